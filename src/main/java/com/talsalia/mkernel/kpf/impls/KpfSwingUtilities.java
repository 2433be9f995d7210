/*
 * Static helpers that edit the bean list behind a data grid and then fire the matching grid-model
 * event so the view refreshes. Each helper casts the grid's handler to
 * KpfDataGridWModelHandlerWithBean.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid;

import java.util.ArrayList;
import java.util.List;

public class KpfSwingUtilities {

	public static void appendDataGridRow(Object rowModel,KpfSwingDataGrid dataGrid){
		int selectionIndex = dataGrid.getSelectedRow();
		KpfDataGridWModelHandlerWithBean dataGridWmHandler = (KpfDataGridWModelHandlerWithBean)dataGrid.getDataGridWM().getHandler();
		List collection = dataGridWmHandler.getBeanCollection();
		if(collection == null){
			collection = new ArrayList();
			dataGridWmHandler.setBeanCollection(collection);
		}
		// A row is inserted just after the selection. If row 2 is selected, it goes to index 3;
		// with no selection, it is appended. A full data-imported event is then fired.
		if (selectionIndex != -1){
			collection.add(selectionIndex + 1, rowModel);
		}else{
			collection.add(rowModel);
		}
		dataGrid.getDataGridWM().fireGridDataImported();
	}
	
	public static void removeDataGridRow(Object rowModel,KpfSwingDataGrid dataGrid){
		KpfDataGridWModelHandlerWithBean dataGridWmHandler = (KpfDataGridWModelHandlerWithBean)dataGrid.getDataGridWM().getHandler();
		List collection = dataGridWmHandler.getBeanCollection();
		// The row is found by equals, and when it is missing, indexOf gives -1, which the overload
		// below ignores. The bean collection must already exist.
		removeDataGridRow(collection.indexOf(rowModel), dataGrid);
	}
	
	public static void removeDataGridRow(int index,KpfSwingDataGrid dataGrid){
		// -1 is a no-op, while any other out-of-range index makes List.remove throw.
		if (index!= -1){
			KpfDataGridWModelHandlerWithBean dataGridWmHandler = (KpfDataGridWModelHandlerWithBean)dataGrid.getDataGridWM().getHandler();
			List collection = dataGridWmHandler.getBeanCollection();
			collection.remove(index);
			// The event covers exactly the one removed index, passed as both start and end.
			dataGrid.getDataGridWM().fireDataGridRowsDeleted(index, index);
		}
	}
	
	
}
