package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;

import java.util.List;

/**
 * Column metadata plus a handler that supplies the row data for a data grid.
 */
public interface KpfDataGridWModel {
	/**
	 * Event code used when rows are batch imported.
	 */
	public static final int GRID_BATCH_IMPORT_EVENT = 10;
	
	/**
	 * The handler supplies row values; cell reads delegate to it.
	 */
	public void setHandler(KpfDataGridWModelHandler _handler);
	
	public KpfDataGridWModelHandler getHandler();
	
	public boolean isCellError(int rowIndex,int columnIndex);

	/** append a column meta data.*/
	public void addColumn(KpfDataGridColumnWModel columnModel);
	
	/** remove a column meta data.*/
	public void removeColumn(KpfDataGridColumnWModel columnModel);
	
	/** remove all the colums from this manifest.*/
	public void removeAllColumns();
	
	/** set the default columns to this meta manifest Using this interface to initial the grid, the default columns can be removed all afterwards.*/
	public void setDefaultColumns(List<KpfDataGridColumnWModel> defaultColumns);
	
	/**
	 * Columns set through setDefaultColumns, kept so the grid can be reset.
	 */
	public List<KpfDataGridColumnWModel> getDefaultColumns();

	/** request the ids of all the columns.*/
	public List getColumnIds();

	/** get the column by its ID.*/
	public KpfDataGridColumnWModel findColumn(String columnIndex);
	
	/**
	 * Looks a column up by its position index.
	 */
	public KpfDataGridColumnWModel findColumn(int columnIndex); 
	
	/** get the number of total columns.*/
	public int getColumnCount();
	
	/** get the column name by columnIndex.*/
	public String getColumnName(int columnIndex);
	
	/** append a KpfDataGridCellWModel into this manifest.*/
	public void addCellWM(KpfDataGridCellWModel cellWModel);
	
	/** set the data grid is editable or not.*/
	public void setEditable(boolean state);
	
	/** fire a data grid event that (grid models have created).*/
	public void fireGridDataChanged();
	
	/** fire a data grid event that drop rows.*/
	public void fireDataGridRowsDeleted( int start, int end );
	
	/** fire a data grid event that grid data have imported.*/
	public void fireGridDataImported();
}
