/*
 * Makes every cell read-only: isCellEditable ignores its arguments and returns false.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.TableCellEditableFilter;

import javax.swing.JTable;

class TableCellDisabledFilter
	implements TableCellEditableFilter {
	public boolean isCellEditable(
		JTable table,
		Object data,
		int row,
		int col) {
		return false;
	}

}
