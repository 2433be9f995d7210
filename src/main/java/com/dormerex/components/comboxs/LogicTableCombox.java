package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the logical tables (drop table source "logictable"), the tables whose records
 * the conditions and update plans name: each row is the table name, then its description.
 */
public class LogicTableCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param tableName pattern of the table names listed (SQL LIKE, e.g. "sy%"); empty for all
	 */
	public LogicTableCombox(SubView view, String tableName) {
		super();
		setDropTableSource("logictable", view);
		// A null or empty pattern adds no condition, so every table is listed.
		if (tableName != null && tableName.length() > 0) {
			addConstCondition("tablename", tableName);
		}
	}
}
