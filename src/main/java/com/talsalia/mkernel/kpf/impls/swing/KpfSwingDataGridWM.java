/*
 * Adapts a KpfDataGridWModelHandler to Swing's TableModel. Columns are kept in an
 * insertion-ordered map keyed by field, so a column index is its position in that map and the
 * column name is the field key, while row count, values and errors come from the handler.
 * Editability combines the grid flag, the column flag and every registered cell model. Every
 * change notice goes out as a TableModelEvent through one dispatch method.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfDataGridCellWModel;
import com.talsalia.mkernel.kpf.KpfDataGridWModel;
import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.utilities.CollectionUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.FastArrayList;
import org.apache.commons.collections.map.ListOrderedMap;

public class KpfSwingDataGridWM implements TableModel, KpfDataGridWModel {

	private  ListOrderedMap columns = new ListOrderedMap();
	private  List listenerList = new FastArrayList();

	// constants
	public final static int VALUE_IMPORT = 1;

	private KpfDataGridWModelHandler handler;

	private boolean editable = false;
	private List cellWMs = new ArrayList();
	private List<KpfDataGridColumnWModel> defaultColumns;



	public void addColumn(KpfDataGridColumnWModel column) {
		columns.put(column.getField(), column);
		// Records the position at the time of adding: the third column added gets 2.
		column.setOriginalIndex(columns.keyList().size()-1);
	}
	public void removeColumn(KpfDataGridColumnWModel columnWm) {
		// Columns after the removed one move down one position, but their recorded original index
		// stays the same.
		columns.remove(columnWm.getField());
	}

	public void addCellWM(KpfDataGridCellWModel cellWM) {
		CollectionUtilities.safeAdd(cellWMs, cellWM);
	}


	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	
	public void removeAllColumns() {
	    columns.clear();
	}

    public void setHandler(KpfDataGridWModelHandler handler) {
        this.handler = handler;
    }

    public KpfDataGridWModelHandler getHandler() {
        return handler;
	}

	public int getColumnCount() {
		return columns.size();
	}

	public int getRowCount() {
        KpfDataGridWModelHandler _handler = getHandler();
        // With no handler the table shows zero rows; the value methods below assume a handler is
        // set.
        if (_handler != null)
    		return getHandler().getRowCount();
        else
            return 0;
	}

	/**
	 * Worked case: grid editable, column editable, and two cell models where the second refuses,
	 * gives false. When the grid flag is false the result is false whatever the column and cell
	 * models say. With both flags true and no cell models, it is true.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		boolean _editable = editable;
		KpfDataGridColumnWModel columnWm = (KpfDataGridColumnWModel)columns.getValue(columnIndex);
		if (!columnWm.isEditable()) {
			_editable = false;
		} else if (!CollectionUtils.isEmpty(cellWMs) && editable) {
				// every cell model has to allow editing
				for (Iterator it = cellWMs.iterator(); it.hasNext();) {
					KpfDataGridCellWModel cellWM = (KpfDataGridCellWModel) it.next();
					_editable = cellWM.isCellEditable(rowIndex, columnWm);
					if (!_editable) break;
				}
		}
		return _editable;
	}

	public Class getColumnClass(int columnIndex) {
		return ((KpfDataGridColumnWModel)columns.getValue(columnIndex)).getColumnClass();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		KpfDataGridColumnWModel columnWM = (KpfDataGridColumnWModel) columns.getValue(columnIndex);
		return getHandler().getValueAt(rowIndex,columnWM);
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		KpfDataGridColumnWModel columnWM = (KpfDataGridColumnWModel) columns.getValue(columnIndex);
		getHandler().setValueAt(value,rowIndex,columnWM);

		// A single-cell event follows the handler's write, so views redraw only that cell.
		fireTableCellUpdated(rowIndex,columnIndex);
	}

	private void fireTableCellUpdated(int rowIndex, int columnIndex) {
		fireGridWidgetChanged(new TableModelEvent(this, rowIndex, rowIndex, columnIndex));
	}

	/**
	 * The name is the field key, not a display title.
	 */
	public String getColumnName(int columnIndex) {
		return  columns.keyList().get(columnIndex).toString();
	}


	public void addTableModelListener(TableModelListener l) {
		CollectionUtilities.safeAdd(listenerList,l);
	}

	public void removeTableModelListener(TableModelListener l) {
		if (listenerList.contains(l))	listenerList.remove(l);
	}

	public void fireGridDataChanged() {
		fireGridWidgetChanged(new TableModelEvent(this));
	}

	public void fireGridDataImported() {
		// Covers rows 0 to rowCount-1; with no rows the last row is -1.
		fireGridWidgetChanged(new TableModelEvent(this, 0, getRowCount()-1, getColumnCount()-1, GRID_BATCH_IMPORT_EVENT));
	}

	private void fireGridWidgetChanged(TableModelEvent event) {
		//Notify listeners
		int size = listenerList.size();
		// Listeners are called from the last added to the first.
		for(int i = size - 1; i >= 0; i--) {
			Object listener = listenerList.get(i);
			// Entries that are not TableModelListeners are skipped.
			if(listener instanceof TableModelListener) {
				((TableModelListener) listener).tableChanged(event);
			}
		}

	}
	public void fireDataGridRowsDeleted(int firstRow, int lastRow) {
		fireGridWidgetChanged(new TableModelEvent(this,firstRow,lastRow,TableModelEvent.ALL_COLUMNS,TableModelEvent.DELETE));

	}
	public void fireDataGridRowsUpdated(final int inFirstRow, final int inLastRow) {
        // Posted with invokeLater, so listeners hear of the update later on the event thread, even
        // when this is already called there.
        SwingUtilities.invokeLater(new Runnable () {
            public void run ()
            {
                fireGridWidgetChanged(new TableModelEvent(KpfSwingDataGridWM.this,inFirstRow,inLastRow,TableModelEvent.ALL_COLUMNS,TableModelEvent.UPDATE));
            }
        });
	}

	public void fireDataGridRowsInserted(int inFirstRow, int inLastRow) {
		fireGridWidgetChanged(new TableModelEvent(this,inFirstRow,inLastRow,TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
	}

	public void fireDataGridStructureChanged() {
		// A HEADER_ROW event tells listeners that the column structure changed, not just the data.
		fireGridWidgetChanged(new TableModelEvent(this,TableModelEvent.HEADER_ROW));
	}

	public List getColumnIds() {
		return columns.keyList();
	}

	/**
	 * Lookup by field key, or by position in the method below.
	 */
	public KpfDataGridColumnWModel findColumn(String columnId) {
		return (KpfDataGridColumnWModel) columns.get(columnId);
	}

	public KpfDataGridColumnWModel findColumn(int columnIndex) {
		return  (KpfDataGridColumnWModel) columns.getValue(columnIndex);
	}

	public boolean isCellError(int row, int columnIndex) {
		KpfDataGridColumnWModel columnWM = (KpfDataGridColumnWModel) columns.getValue(columnIndex);
		return getHandler().isCellError(row,columnWM);
	}

	protected int sortByColumn(String colID, boolean sortAscending, int oldSelectionIndex) {
    	// The column id is turned into its position and then its model before the handler sorts.
    	int columnIndex = columns.keyList().indexOf(colID);
    	KpfDataGridColumnWModel columnWM = (KpfDataGridColumnWModel) columns.getValue(columnIndex);
		return getHandler().sortByColumn(columnWM,sortAscending,oldSelectionIndex);
	}

	public void setDefaultColumns(List<KpfDataGridColumnWModel> columns) {
		// The list is stored as given and returned as is by getDefaultColumns.
		this.defaultColumns = columns;
	}

	@Override
	public List<KpfDataGridColumnWModel> getDefaultColumns() {
		return defaultColumns;
	}


}
