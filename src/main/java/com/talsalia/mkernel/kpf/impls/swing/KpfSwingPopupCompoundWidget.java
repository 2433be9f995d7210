/*
 * Gives access to the pop-up component of a compound widget.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import javax.swing.JComponent;

public interface KpfSwingPopupCompoundWidget {
    /**
     * 取得弹出窗口控件
     */
    public JComponent getPopUpComponent();
}
