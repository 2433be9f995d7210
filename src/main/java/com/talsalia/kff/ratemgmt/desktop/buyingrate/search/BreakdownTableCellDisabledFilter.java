/*
 * Editing filter for a table that makes only column 0 editable, in every row, and ignores the
 * table and data arguments.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.components.scope.TableCellEditableFilter;

import javax.swing.JTable;

/**
 * Allows editing only in the first column.
 */
class BreakdownTableCellDisabledFilter
	implements TableCellEditableFilter
{
	public boolean isCellEditable(JTable table, Object data, int row, int col){

		if(col==0){
		
			return true;
		}

		return false;
	}
}
