/*
 * Lets only column 0 of a table be edited, whatever the row or cell data.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.TableCellEditableFilter;

import javax.swing.JTable;

class SummartTableCellDisabledFilter
	implements TableCellEditableFilter {
	public boolean isCellEditable(
		JTable table,
		Object data,
		int row,
		int col) {
		if( col == 0 )
			return true;
		return false;
	}

}
