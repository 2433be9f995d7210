/*
 * Checks KPF widgets once the bus has started KPF. The assistant manager the bus returns is the
 * one KpfSwingContextManager holds, and the style manager reports en_US. A grid fed with map rows
 * paints alternating and selected rows in the style's colors, and console buttons take texts from
 * the resource file. Two further tests cover sorting after a column drag and re-adding tree
 * children after clearing.
 */
package com.talsalia.mkernel.kpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.talsalia.mkernel.kpf.impls.KpfDataGridWModelHandlerWithBean;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridContainer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridWM;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/**
 * KPF started from the bus: the first lookup of a KPF service runs its lifecycle, which sets the
 * locale, loads conf/kpf/KpfDefault_Style.xml and conf/kpf/resource_en_US.properties and hands the
 * assistant manager to the widgets; a data grid then paints its rows in the colors of that style.
 */
class KpfComponentLifecycleTest {

	@Test
	void busStartsKpfAndTheDataGridPaintsInTheLoadedStyle() {
		Object assistantManager = MKernelBusFactory.getBus().getService("assistantManager");
		assertNotNull(assistantManager);
		// assertSame shows that the bus and the context manager share one instance, not two equal
		// ones.
		assertSame(assistantManager, KpfSwingContextManager.getAssistantManager());
		KpfStyleManager styleManager = (KpfStyleManager) MKernelBusFactory.getBus().getService("styleManager");
		assertEquals(new Locale("en", "US"), styleManager.getLocale());

		KpfSwingDataGridContainer container = new KpfSwingDataGridContainer();
		// Each row is a map, and the handler reads a column's field name as a map key.
		List rows = new ArrayList();
		for (int i = 0; i < 2; i++) {
			Map row = new HashMap();
			row.put("name", "row" + i);
			rows.add(row);
		}
		KpfDataGridWModelHandlerWithBean handler = new KpfDataGridWModelHandlerWithBean();
		handler.setBeanCollection(rows);
		((KpfSwingDataGridWM) container.getDataGridWM()).setHandler(handler);
		KpfDataGridColumnWModel column = new KpfDataGridColumnWModel();
		column.setField("name");
		container.getDataGridWM().addColumn(column);
		// The columns and then the data change are pushed to the grid before any row is rendered.
		container.refreshColumns();
		container.getDataGridWM().fireGridDataChanged();
		KpfSwingDataGrid grid = container.getDataGrid();

		// Grid_Bkg_C1 = 255,255,255 and Grid_Bkg_C2 = 0xEEF3FA in the default style
		assertEquals(new Color(255, 255, 255), background(grid, 0));
		// Row 0 gets the first background and row 1 the second, so rows alternate by index.
		assertEquals(new Color(0xEE, 0xF3, 0xFA), background(grid, 1));
		grid.setRowSelectionInterval(1, 1);
		// Once row 1 is selected it takes the selection color instead of its alternate background.
		assertEquals(new Color(0x31, 0x6A, 0xC5), background(grid, 1));

		// the console buttons take their texts from conf/kpf/resource_en_US.properties
		container.setAccesoryActionID("addRow", "removeRow");
		List texts = new ArrayList();
		// Only JButtons are collected, in panel order, so the expected list also fixes the button
		// order.
		for (Component c : container.getConsolePanel().getComponents()) {
			if (c instanceof JButton) {
				texts.add(((JButton) c).getText());
			}
		}
		assertEquals(List.of("Add Row", "Remove Row"), texts);
	}

	@Test
	void sortingAfterAColumnWasDraggedFocusesTheClickedColumn() {
		// The service lookup starts KPF before the grid is built.
		MKernelBusFactory.getBus().getService("assistantManager");
		KpfSwingDataGrid grid = new KpfSwingDataGrid();
		List rows = new ArrayList();
		for (String name : new String[] { "b", "a" }) {
			Map row = new HashMap();
			row.put("name", name);
			row.put("code", name.toUpperCase());
			rows.add(row);
		}
		KpfDataGridWModelHandlerWithBean handler = new KpfDataGridWModelHandlerWithBean();
		handler.setBeanCollection(rows);
		((KpfSwingDataGridWM) grid.getDataGridWM()).setHandler(handler);
		for (String field : new String[] { "name", "code" }) {
			KpfDataGridColumnWModel column = new KpfDataGridColumnWModel();
			column.setField(field);
			grid.getDataGridWM().addColumn(column);
		}
		grid.refreshColumns();
		grid.getDataGridWM().fireGridDataChanged();

		// "name" dragged behind "code", then its header clicked: the header gives its model index
		grid.moveColumn(0, 1);
		grid.sortByColumn(0);
		assertEquals(1, grid.getSelectedColumn());
	}

	@Test
	void aChildAddedToTheRootAfterTheTreeWasClearedIsShown() {
		KpfSwingTreeWidget tree = new KpfSwingTreeWidget();
		KpfSwingTreeNodeImpl root = new KpfSwingTreeNodeImpl();
		tree.setDataValue(root);
		root.setFireModeChanged(true);
		root.addChild(new KpfSwingTreeNodeImpl());
		// The tree is cleared after the root already has a child and fires model changes.
		tree.clearAllNodes();

		KpfSwingTreeNodeImpl child = new KpfSwingTreeNodeImpl();
		root.addChild(child);
		// Only the child added after clearing is present, so the earlier child does not return.
		assertEquals(1, root.getChildCount());
		assertSame(child, root.getChildAt(0));
	}

	private static Color background(KpfSwingDataGrid grid, int row) {
		// prepareRenderer applies the grid's row coloring, so the background of column 0 in that
		// row is what would be painted.
		Component cell = grid.prepareRenderer(grid.getCellRenderer(row, 0), row, 0);
		return new Color(cell.getBackground().getRGB());
	}
}
