/*
 * Contract for holding a base widget: set, get and restore it, read and set its enabled and
 * visible state, and get or replace its KpfWidgetProperties.
 */
package com.talsalia.mkernel.kpf.mvc;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;

public interface KpfWidgetBind {
    public void setWidget(KpfBaseWidget baseWidget);
    public KpfBaseWidget getWidget();
    public void restoreWidget();
    public void setEnabled(boolean enabled);
    public boolean isEnabled();
    public void setVisible(boolean visible);
    public boolean isVisible();
    public KpfWidgetProperties getProperties();
    public void setProperties(KpfWidgetProperties properties);
}
