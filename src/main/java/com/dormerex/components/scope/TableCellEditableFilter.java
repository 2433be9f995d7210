package com.dormerex.components.scope;

import javax.swing.JTable;

/**
 * Asked by a table before a cell is edited; every filter of the table must allow it.
 */
public interface TableCellEditableFilter {

	/**
	 * @param table the table
	 * @param data the row model of the row
	 * @param row the row in the table
	 * @param col the column in the table
	 * @return true when the cell may be edited
	 */
	boolean isCellEditable(JTable table, Object data, int row, int col);
}
