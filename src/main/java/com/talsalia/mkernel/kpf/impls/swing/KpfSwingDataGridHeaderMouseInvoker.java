/*
 * Contract for handling a mouse press on a grid header, given the grid and event.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.event.MouseEvent;

/**
 * Contains Mouse event processor.
 */
public interface KpfSwingDataGridHeaderMouseInvoker {

    public void mousePressed(KpfSwingDataGrid dataGrid, MouseEvent evt);
}
