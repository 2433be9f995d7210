/*
 * Tests combo boxes against the database that @BeforeAll installs and signs in to. The code-combo
 * test builds a CodeCombox inside a throwaway frame on the event thread and opens its popup. It
 * finds the popup's JTable by searching the showing windows, picks a row through
 * getSelectedRecord, and then checks the bound ServiceRow. The field-combo test calls loadData
 * directly and shows nothing.
 */
package com.dormerex.components.comboxs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.components.comboxs.code.CodeCombox;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleMap;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * The combos list the rows of their drop table source, loaded through the event
 * "droptable.load" from the database, and write the picked row into the model.
 */
class ComboxDropListTest {

	/** A row of a service, as the DDS setup's combos edit it. */
	public static class ServiceRow extends MapBasedModel {
		/**
		 * The property names that the combos' selector strings and push targets address.
		 */
		private String servicetype;

		private String description;

		private String tablename;

		public String getServicetype() {
			return servicetype;
		}

		public void setServicetype(String servicetype) {
			this.servicetype = servicetype;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getTablename() {
			return tablename;
		}

		public void setTablename(String tablename) {
			this.tablename = tablename;
		}
	}

	@BeforeAll
	static void database() {
		// The connection, the transaction's data source and the sign-in are all needed before any
		// combo loads rows.
		DBConnectionFactory.install();
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		UserProfileForClient.getInstance().signIn();
	}

	private static void onEventThread(Runnable steps) throws Exception {
		try {
			SwingUtilities.invokeAndWait(steps);
		} catch (InvocationTargetException e) {
			// A checked or runtime exception from the steps is rethrown unchanged. A failed
			// assertion, being an Error, arrives wrapped in an Exception.
			throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : new Exception(e.getCause()));
		}
	}

	/** The list of the open popup, in whichever window shows it. */
	private static JTable findList() {
		for (Window w : Window.getWindows()) {
			// Window.getWindows also lists windows that are not showing, so only showing windows
			// are searched.
			JTable t = w.isShowing() ? findTable(w) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Searches depth first and returns the first JTable it meets, so it would return an unrelated
	 * table if that one were found earlier.
	 */
	private static JTable findTable(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTable) {
				return (JTable) child;
			}
			if (child instanceof Container) {
				JTable t = findTable((Container) child);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	@Test
	void aCodeListShowsTheCodesOfItsTypeAndThePickGoesIntoTheModel() throws Exception {
		final ServiceRow row = new ServiceRow();
		onEventThread(new Runnable() {
			public void run() {
				CodeCombox combo = new CodeCombox(new PlugInView(), "DDSTYPE");
				combo.setSelectorString("servicetype");
				combo.setBoundModel(row);
				// The push target copies column 1 of the picked row into the model's description
				// property.
				combo.setPushTarget(new SimpleMap("description", Integer.valueOf(1)));
				JFrame frame = new JFrame();
				try {
					frame.getContentPane().add(combo);
					frame.pack();
					frame.setVisible(true);
					// The combo is packed into a visible frame first, so its popup has a place to
					// show.
					combo.showPopup();
					JTable list = findList();
					assertEquals(5, list.getRowCount(), "the DDSTYPE codes of scheme STD");
					assertEquals("ACTIONLOG", list.getValueAt(0, 0), "in their sort order");
					// Selects the third row, index 2. The MouseEvent that follows is a single
					// click at (1, 1) from the list, with no modifiers.
					list.setRowSelectionInterval(2, 2);
					combo.getSelectedRecord(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0L, 0, 1, 1, 1, false));
				} finally {
					// Disposed in finally, so a failed check does not leave the frame open.
					frame.dispose();
				}
				// Checked after the frame is gone, because the picked values must already be in
				// the model.
				assertEquals("LOGICUPDATE", row.getServicetype());
				assertEquals("Logic update", row.getDescription(), "column 1 is pushed into the description");
			}
		});
	}

	@Test
	void aFieldListFollowsItsTableAndType() {
		ServiceRow row = new ServiceRow();
		LogicFieldCombox fields = new LogicFieldCombox(new PlugInView(), "tablename");
		fields.setBoundModel(row);
		// While the bound model's tablename property is empty, loadData returns no rows.
		assertEquals(0, fields.loadData().getRowCount(), "nothing before a table is chosen");

		row.setTablename("sypwdstrategy");
		DefaultTableModel columns = fields.loadData();
		assertTrue(columns.getRowCount() > 5);
		for (int i = 0; i < columns.getRowCount(); i++) {
			// Column 0 holds field names qualified with their table's name.
			assertTrue(((String) columns.getValueAt(i, 0)).startsWith("sypwdstrategy."));
		}

		// With the extra false argument and no table chosen, more rows come back than the single
		// table's.
		LogicFieldCombox anyTable = new LogicFieldCombox(new PlugInView(), "tablename", false);
		anyTable.setBoundModel(new ServiceRow());
		assertTrue(anyTable.loadData().getRowCount() > columns.getRowCount(), "the fields of every table");

		DefaultTableModel texts = new LogicFieldCombox(new PlugInView(), "%%|String").loadData();
		assertTrue(texts.getRowCount() > 0);
		for (int i = 0; i < texts.getRowCount(); i++) {
			// Column 2 holds each field's Java type, and with this selector every row must be
			// java.lang.String.
			assertEquals("java.lang.String", texts.getValueAt(i, 2));
		}
	}
}
