package com.dormerex.als.gui.plugins.common.search;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.framework.locale.LocaleFactory;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import org.scopemvc.view.swing.SButton;

/**
 * The finder: a window listing the records a search found. Choosing one (double click or OK)
 * hands it to the screen that opened the finder, which loads it; the list stays with that screen
 * for its previous / next buttons.
 */
public class CommonSearchController extends PlugInController {

	/** Control of choosing the selected record. */
	public static final String CONTROL_SELECT = "select";

	/** Control of closing the finder without a choice. */
	public static final String CONTROL_CANCEL = "cancel";

	private final ModulePlugInController opener;

	private final List records;

	private final JTable table;

	/**
	 * @param opener the screen that gets the chosen record
	 * @param meta the search, for its columns and title
	 * @param records what the search found (Maps)
	 */
	public CommonSearchController(ModulePlugInController opener, final CommonSearchMeta meta,
			final List records) {
		this.opener = opener;
		this.records = records;
		// The opener is the caller, so the finder belongs to the screen that opened it.
		this.caller = opener;
		table = new JTable(new AbstractTableModel() {
			public int getRowCount() {
				// The model reads the list it was given, not a copy, at each call, so the rows
				// follow that list.
				return records.size();
			}

			public int getColumnCount() {
				return meta.getColumns().size();
			}

			public String getColumnName(int column) {
				// Labels are keys of the opener's bundle. With no opener view, the key itself
				// shows.
				String label = (String) ((Map) meta.getColumns().get(column)).get("label");
				return openerText(label);
			}

			public Object getValueAt(int row, int column) {
				Object field = ((Map) meta.getColumns().get(column)).get("field");
				return ((Map) records.get(row)).get(field);
			}
		});
		table.setName("tblSearchResult");
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The table built its columns from the model, in the order of the search's columns. Each
		// width must be an Integer, which CommonSearchMeta always puts.
		for (int i = 0; i < meta.getColumns().size(); i++) {
			table.getColumnModel().getColumn(i).setPreferredWidth(
					((Integer) ((Map) meta.getColumns().get(i)).get("width")).intValue());
		}
		if (!records.isEmpty()) {
			// The first row is chosen so that OK works at once. An empty list leaves no row
			// chosen, and OK then does nothing.
			table.setRowSelectionInterval(0, 0);
		}
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					// A double click acts as OK.
					issueCommand(CONTROL_SELECT, null);
				}
			}
		});
		final PlugInView view = new PlugInView() {
			private static final long serialVersionUID = 1L;

			public SButton[] getDefaultDialogButton() {
				_ok_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_OK"));
				_ok_button.setControlID(CONTROL_SELECT);
				_ok_button.setController(getController());
				_cancel_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_CANCEL"));
				_cancel_button.setControlID(CONTROL_CANCEL);
				_cancel_button.setController(getController());
				return new SButton[] { _ok_button, _cancel_button };
			}
		};
		view.init();
		view.add(new JScrollPane(table), BorderLayout.CENTER);
		view.setTitle(meta.getTitle() == null ? null : openerText(meta.getTitle()));
		view.setDisplayMode(PlugInView.DISPLAY_DIALOG);
		setView(view);
		setPopup(true);
	}

	private String openerText(String key) {
		return opener.getView() == null ? key : opener.getView().getLocalStr(key);
	}

	/**
	 * @return the record of the list's selected line, or null
	 */
	public Map getSelectedRecord() {
		int row = table.getSelectedRow();
		// No sorter is set on the table, so the selected view row is also the index into the
		// records.
		return row < 0 ? null : (Map) records.get(row);
	}

	/**
	 * @return the finder's list
	 */
	public JTable getTable() {
		return table;
	}

	protected void doCommand(String cmdID, Map mapArgs) {
		if (CONTROL_SELECT.equals(cmdID)) {
			int row = table.getSelectedRow();
			if (row >= 0) {
				// The finder closes before the opener loads the record. The opener gets the whole
				// list and the row, so its previous / next buttons can move through it.
				shutdown();
				opener.loadRecord(records, row);
			}
		} else if (CONTROL_CANCEL.equals(cmdID)) {
			shutdown();
		}
	}

	/**
	 * The finder has nothing to save.
	 */
	protected boolean doSave() {
		return false;
	}

	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
	}
}
