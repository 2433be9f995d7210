/*
 * Handles a click on a grid column header by flipping that column's header checkbox and then
 * writing the new state into that column for every row. It gets the column model from the clicked
 * column index, looks up the header widget by the column's field, and stops if that widget is not
 * a checkbox. The row writes are queued on the Swing event thread.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfDataGridEventHandler;
import com.talsalia.mkernel.kpf.KpfDataGridEventSource;
import com.talsalia.mkernel.kpf.KpfDataGridWModelHandler;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

public class KpfSwingDataGridDefaultHandler implements KpfDataGridEventHandler {

    public void mouseClicked(KpfDataGridEventSource kpfDataGridEventSource) {
	    final KpfSwingDataGrid datagrid = (KpfSwingDataGrid) kpfDataGridEventSource.getEventSource();
	    KpfSwingHeaderCellRenderer _headerRenderer = datagrid.getHeaderRenderer();
	    final KpfSwingDataGridWM _dataGridModel = (KpfSwingDataGridWM)datagrid.getDataGridWM();
        int column = kpfDataGridEventSource.getCurrentColumn();
        // The current column is used as a position in the model's column order.
        final KpfDataGridColumnWModel columnWModel = _dataGridModel.findColumn(column);
        KpfBaseDataWidget dataWidget = _headerRenderer.getHeaderWidget(columnWModel.getField());
        if (dataWidget == null || !(dataWidget instanceof JCheckBox)) return;
        boolean selected = !((JCheckBox) dataWidget).isSelected();
        ((JCheckBox) dataWidget).setSelected(selected);
        // A final copy is needed so the anonymous Runnable can read the value.
        final boolean finalSelected = selected;

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                KpfDataGridWModelHandler handler = _dataGridModel.getHandler();
                // The row count is read when the task runs, not at click time; each row's update
                // event is itself posted later.
                int rowCount = handler.getRowCount();
                for (int i=0 ; i<rowCount; i++) {
                    handler.setValueAt(finalSelected, i, columnWModel);
                    _dataGridModel.fireDataGridRowsUpdated(i, i);
                }
            }
        });


    }


}
