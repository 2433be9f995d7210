/*
 * Contract for extra logic run against a grid, with a description.
 */
package com.talsalia.mkernel.kpf.impls.swing;

public interface KpfSwingDataGridExtLogicHandler {
    void handleTableLogic(KpfSwingDataGrid dataGrid);
    String getDescription();

}
