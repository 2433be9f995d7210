/*
 * Row data access for a grid: cell reads and writes by row index and column model, row count,
 * per-cell error flags, and sorting by a column given a row, returning an int.
 */
package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;

public interface KpfDataGridWModelHandler {
	public Object getValueAt(int rowIndex,KpfDataGridColumnWModel _col);
	
	public void setValueAt(Object value, int rowIndex,KpfDataGridColumnWModel _col);
	
	public int getRowCount();
	
	public boolean isCellError(int rowIndex,KpfDataGridColumnWModel _col);
	
	public int sortByColumn(KpfDataGridColumnWModel _col,boolean isAscending, int row);
}
