/*
 * Contract for widgets that expose a KpfSwingFocusWrapper and let callers add or remove AWT focus
 * listeners.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.event.FocusListener;

/**
 * 事件处理组件，注册事件接口
 */
public interface KpfSwingFocusEventHandleWidget {

    public KpfSwingFocusWrapper getFocusWrapper();


    public void addFocusListener(FocusListener focusListener);

    public void removeFocusListener(FocusListener focusListener);

}
