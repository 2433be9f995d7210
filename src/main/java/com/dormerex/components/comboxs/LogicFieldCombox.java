package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

import javax.swing.table.DefaultTableModel;

/**
 * Drop-down list of the fields of the logical tables (drop table source "logicfield"): each row is
 * the field as "table.column", then its description and its Java type.
 * <p>
 * The table is given as the selector of the property in the view's model that holds it (e.g.
 * "currdds.tablename"), or as a table name pattern with "%" ("%%" for every table); after a "|"
 * may follow the simple name of the Java type the fields must have, e.g. "%%|String" for the text
 * fields of every table.
 */
public class LogicFieldCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	private final boolean tableRequired;

	private final String tableSelector;

	public LogicFieldCombox(SubView view, String table) {
		this(view, table, true);
	}

	/**
	 * @param table the selector of the table, or a table name pattern, optionally followed by
	 *            "|" and a type
	 * @param tableRequired true: nothing is listed while no table is chosen; false: the fields of
	 *            every table are listed then
	 */
	public LogicFieldCombox(SubView view, String table, boolean tableRequired) {
		super();
		this.tableRequired = tableRequired;
		setDropTableSource("logicfield", view);
		// A null table is read as "", a selector with nothing to filter on.
		String spec = table == null ? "" : table.trim();
		int bar = spec.indexOf('|');
		if (bar >= 0) {
			String type = spec.substring(bar + 1).trim();
			if (type.length() > 0) {
				// A simple name gets "java.lang." in front, so "String" becomes
				// "java.lang.String". A name with a dot is kept as it is.
				addConstCondition("datatype", type.indexOf('.') < 0 ? "java.lang." + type : type);
			}
			// The type part is cut off before deciding whether the rest is a pattern or a
			// selector.
			spec = spec.substring(0, bar).trim();
		}
		// A "%" makes it a fixed LIKE pattern. tableSelector stays null, so loadData never holds
		// the rows back.
		if (spec.indexOf('%') >= 0) {
			addConstCondition("tablename", spec);
			tableSelector = null;
		} else {
			// Otherwise it is read from the model, and loadData waits for a table to be chosen.
			tableSelector = spec;
			addFilterCondition("tablename", spec);
		}
	}

	/** No rows while the table the fields belong to is required and not chosen yet. */
	public DefaultTableModel loadData() {
		// Only the selector form waits; a pattern always lists.
		if (tableRequired && tableSelector != null) {
			Object table = getConditions().get("tablename");
			// A missing or blank table gives an empty table without loading any rows.
			if (table == null || table.toString().trim().length() == 0) {
				return new DefaultTableModel();
			}
		}
		return super.loadData();
	}
}
