/*
 * Wraps one KpfSwingDataGrid in the scroll pane from the base class and passes most grid
 * operations straight to it. Both constructors go through init, which builds the scroll pane, puts
 * the grid in its viewport at the centre, and adds the console only for an editable container. The
 * editable flag is kept here as well as being given to the grid, but setEditable later changes
 * only this container's flag.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfDataGridWModel;

import java.awt.event.MouseListener;

/**
 * KpfSwingDataGridContainer<br/>
 * Object from this class contains JTable and basic methods for manipulating it<br/>
 */
public class KpfSwingDataGridContainer extends KpfSwingBaseDataGridContainer {

	protected  KpfSwingDataGrid dataGrid;
	protected boolean editable;

	public KpfSwingDataGridContainer() {
		init(false);
	}

	public KpfSwingDataGridContainer(boolean editable) {
		init(editable);
	}

	protected void init(boolean editable) {
		setDoubleBuffered(true);
		initScrollPane();

		// The grid has to exist before any forwarding method is called, since none of them check
		// it for null.
		dataGrid = new KpfSwingDataGrid(editable);
		scrPane.setViewportView(dataGrid);
		add(scrPane, "Center");

		this.editable = editable;

		// The console is built only here, so a container created as read-only never gets one, even
		// after setEditable(true).
		if (editable) {
		    initConsole();
		}
	}

	public void setEnabled(boolean enabled) {
		dataGrid.setEnabled(enabled);
		// The add and remove row buttons may be absent, so they are toggled only when both are
		// set, while the grid itself is always toggled.
		if (btnAddRow != null && btnRemoveRow != null) {
			btnAddRow.setEnabled(enabled);
			btnRemoveRow.setEnabled(enabled);
		}
	}
	public KpfSwingDataGrid getDataGrid() {
		return dataGrid;
	}

	public int getSelectedColumn() {
		return dataGrid.getSelectedColumn();
	}

	public int getSelectedRow() {
		return dataGrid.getSelectedRow();
	}

	public void setTableCellFocus(int rowIndex, int columnIndex) {
		dataGrid.setTableCellFocus(rowIndex, columnIndex);
	}

	public void scrollToCell(int rowIndex, int colIndex) {
		dataGrid.scrollToCell(rowIndex, colIndex);
	}


	public KpfDataGridWModel getDataGridWM() {
		return  dataGrid.getDataGridWM();
	}

	public void refreshColumns() {
		dataGrid.refreshColumns();
	}

	public void setAutoResizeMode(int mode) {
		dataGrid.setAutoResizeMode(mode);
	}

    public void hideColumn(String columnID) {
        dataGrid.hideColumn(columnID);
    }

	public String getWidgetName() {
		// Reads and writes the grid's field directly rather than keeping a separate copy here.
		return  dataGrid.widgetName;
	}
	public void setWidgetName(String widgetName) {
		dataGrid.widgetName = widgetName;
	}

	public void registerTableCellEditor(String columnId, KpfBaseDataWidget widget) {
		dataGrid.registerTableCellEditor(columnId, widget);
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;

	}

	/**
	 * Listeners go to the grid, not to this container, so they receive clicks made on the table
	 * itself.
	 */
	public void addMouseListener(MouseListener l) {
		dataGrid.addMouseListener(l);
	}

	public void setDisableAdvanceFeature(boolean disableAdvanceFeature) {
		dataGrid.setDisableAdvanceFeature(disableAdvanceFeature);
	}

}
