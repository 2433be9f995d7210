/*
 * Tests the binding behaviour that plug-ins rely on, using real models. The first test binds three
 * widgets to a PasswordStrategyModel and checks both directions, including type conversion, the
 * empty value and the blank-required marking. The second shows that a row's property changes and
 * controls climb to the model above and its controller, and that setFireChanged can silence or
 * resend them. The third imports maps into a BuyingTariffCommModel and binds an STable to its row
 * list. It then checks rows, selection, cell edits, adding, deleting and export.
 */
package com.dormerex.components.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.meta.ColumnDefinition;
import com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy.PasswordStrategyModel;
import com.talsalia.kff.ratemgmt.desktop.buyingrate.BuyingTariffCommIncludeModel;
import com.talsalia.kff.ratemgmt.desktop.buyingrate.BuyingTariffCommModel;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.scopemvc.controller.basic.BasicController;
import org.scopemvc.core.Control;
import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.ModelChangeListener;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.STable;

/**
 * The binding rules the plug-ins rest on: widgets show and write back the property they are bound
 * to, changes of rows reach the listeners of the model above them, and a table follows the list of
 * row models it is bound to.
 */
class ScopeBindingTest {

	/** Runs the steps on the Swing event thread, as the widgets are used, and waits for them. */
	private static void onEventThread(Runnable steps) throws Exception {
		try {
			SwingUtilities.invokeAndWait(steps);
		} catch (InvocationTargetException e) {
			// A failed assertion is an Error, not an Exception, so it arrives wrapped in a new
			// Exception whose cause is that Error.
			throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : new Exception(e.getCause()));
		}
	}

	@Test
	void widgetsShowTheBoundPropertyAndWriteTheEditBack() throws Exception {
		final PasswordStrategyModel model = new PasswordStrategyModel();
		final SFormattedTextField name = new SFormattedTextField(0, 50);
		final SNumberFormattedTextField minlen = new SNumberFormattedTextField(4, 0);
		final SDormerexCheckBox checkdict = new SDormerexCheckBox();
		onEventThread(new Runnable() {
			public void run() {
				name.setSelectorString("name");
				name.setBoundModel(model);
				minlen.setSelectorString("minlen");
				minlen.setBoundModel(model);
				checkdict.setSelectorString("checkdict");
				checkdict.setBoundModel(model);

				// A model setter alone must update the bound field's text.
				model.setName("strict");
				assertEquals("strict", name.getText());
				// The model was never given minlen, so the shown 6 comes from its own initial
				// value.
				assertEquals("6", minlen.getText(), "the model's default minimum length is shown");

				name.setText("loose");
				// The field's text "12" must reach the model as Integer 12, not as a String.
				minlen.setText("12");
				checkdict.setSelected(true);
				assertEquals("loose", model.getName());
				assertEquals(Integer.valueOf(12), model.getMinlen(), "typed text is written as the property's type");
				assertEquals(Integer.valueOf(1), model.getCheckdict(), "a ticked box writes 1 into a number property");

				// Checked in a second invokeAndWait, so whatever the edit queues on the event
				// thread has run before the field is read back.
				minlen.setText("");
			}
		});
		onEventThread(new Runnable() {
			public void run() {
				assertEquals("0", minlen.getText(), "the setter stores 0 for an empty value and the field shows it");

				// blank required properties are marked, a filled one loses its mark
				name.setText("");
				// The list names the property to check, and the blank name must still appear among
				// the collected values.
				Map values = model.collectValuesAsMap(null, Arrays.asList(new String[] { "name" }));
				assertTrue(values.containsKey("name"), "a blank required value is still collected");
				assertTrue(model.hasErrorField());
				// While a required value is blank, the field's tooltip carries the CANNOT_BLANK
				// text.
				assertEquals(MapBasedModel.CANNOT_BLANK, name.getToolTipText());
				name.setText("again");
				model.collectValuesAsMap(null, Arrays.asList(new String[] { "name" }));
				// Collecting again after a value is filled clears the model's error state.
				assertFalse(model.hasErrorField());
			}
		});
	}

	@Test
	void changesAndControlsOfRowsReachTheModelAndControllerAbove() {
		BuyingTariffCommModel comm = new BuyingTariffCommModel();
		final List<ModelChangeEvent> heard = new ArrayList<ModelChangeEvent>();
		comm.addModelChangeListener(new ModelChangeListener() {
			public void modelChanged(ModelChangeEvent event) {
				heard.add(event);
			}
		});
		final List<String> controls = new ArrayList<String>();
		// Records each control's ID and marks it handled, which is how the test sees that the
		// row's control got this far.
		BasicController controller = new BasicController() {
			protected void doHandleControl(Control control) {
				controls.add(control.getID());
				control.markHandled();
			}
		};
		// Binding the controller to comm is what lets rows below find it through
		// findControllerBoundModel.
		controller.setModel(comm);
		comm.addCommInclude();
		BuyingTariffCommIncludeModel row = comm.getCurrcomminclude();
		// Discards the events fired while the row was added, so the counts below start at zero.
		heard.clear();

		row.setCommdesc("steel");
		assertEquals(1, heard.size());
		assertSame(row, heard.get(0).getModel());
		// The event names the row itself as its model and the changed property as the last part of
		// its selector.
		assertEquals("commdesc", heard.get(0).getSelector().getLast().getName());
		assertSame(comm, row.findControllerBoundModel());
		row.issueControl("loadRevisions");
		assertEquals(Arrays.asList(new String[] { "loadRevisions" }), controls);

		// with firing off nothing is heard; turning it on again with notify sends one change
		comm.setFireChanged(false, false);
		row.setCommdesc("iron");
		// The count stays 1 because no event was heard while firing was off.
		assertEquals(1, heard.size());
		comm.setFireChanged(true, true);
		// Turning firing back on with notify sends one event with a null selector, not a replay of
		// the missed change.
		assertEquals(2, heard.size());
		assertNull(heard.get(1).getSelector());
	}

	@Test
	void tableFollowsTheListOfRowModels() {
		BuyingTariffCommModel comm = new BuyingTariffCommModel();
		Map include = new HashMap();
		include.put("hscode", "7208");
		include.put("sno", Long.valueOf(1));
		Map data = new HashMap();
		data.put("vchdrunid", Integer.valueOf(5));
		// Rows are imported as plain maps inside a modifiable ArrayList.
		data.put("buyingTariffCommIncludes", new ArrayList(Arrays.asList(new Object[] { include })));
		comm.importValuesFromMap(data);
		// The Integer 5 in the map is stored as Long 5.
		assertEquals(Long.valueOf(5), comm.getVchdrunid(), "imported values take the property's type");

		STable table = new STable();
		table.setColumns(new ColumnDefinition[] { new ColumnDefinition("hscode", "hscode", null, 120),
				new ColumnDefinition("commdesc", "commdesc", "100", 600) });
		// The row model class wraps each imported map. The current selector links the table's
		// selection to currcomminclude, and the selector string names the list.
		table.setRowModelClass(BuyingTariffCommIncludeModel.class);
		table.setCurrentSelectorString("currcomminclude");
		table.setSelectorString("buyingTariffCommIncludes");
		table.setBoundModel(comm);

		assertEquals(1, table.getRowCount());
		BuyingTariffCommIncludeModel imported = (BuyingTariffCommIncludeModel) table.getRowModel(0);
		// The Long 1 in the map becomes Integer 1 on the row model.
		assertEquals(Integer.valueOf(1), imported.getSno());
		assertEquals("7208", table.getValueAt(0, 0));

		comm.addCommInclude();
		assertEquals(2, table.getRowCount());
		// addCommInclude appends a row and makes it current, so the table selects index 1.
		assertEquals(1, table.getSelectedRow(), "the new current row is selected");
		assertEquals("I", ((BuyingTariffCommIncludeModel) table.getRowModel(1)).getInex(),
				"a row made by insertRow ran its initNew");

		table.setRowSelectionInterval(0, 0);
		// Selection also flows the other way: selecting row 0 sets the model's current row.
		assertSame(imported, comm.getCurrcomminclude(), "selecting a line sets the current row");
		// Column 1 is bound to commdesc, so editing that cell writes the row model's property.
		table.setValueAt("flat steel", 0, 1);
		assertEquals("flat steel", imported.getCommdesc());

		comm.delCommInclude();
		assertEquals(1, table.getRowCount());
		Map exported = comm.collectValuesAsMap();
		// The exported list must contain exactly the one row left after the delete.
		assertEquals(1, ((List) exported.get("buyingTariffCommIncludes")).size());
	}
}
