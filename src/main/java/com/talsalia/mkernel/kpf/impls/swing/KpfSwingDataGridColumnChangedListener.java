package com.talsalia.mkernel.kpf.impls.swing;

/**
 * <p>This interface will be used to save the column state of a KpfSwingDataGrid.</p>
 */
public interface KpfSwingDataGridColumnChangedListener {

    /**
     * <p>This method will be executed after the ColumnMargin was changed or a column
     * was moved.</p>
     *
     * @param dataGrid  the dataGrid from where the column event was triggered.
     */
    public void notifyColumnChanged(KpfSwingDataGrid dataGrid);

}
