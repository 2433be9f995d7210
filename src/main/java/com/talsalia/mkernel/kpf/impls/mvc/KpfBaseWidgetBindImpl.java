/*
 * setWidget only stores the reference and does not apply the recorded flags. After a new widget is
 * attached, call restoreWidget so that the widget matches isEnabled and isVisible. The properties
 * field is only stored and returned here.
 */
package com.talsalia.mkernel.kpf.impls.mvc;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;

/**
 * <b>KpfBaseWidgetBindImpl</b>是组件绑定的基本实现：保存绑定的组件、组件属性以及组件的可用/可见状态。
 * <br>状态先记在绑定中，有组件时同时设给组件；restoreWidget把记下的状态重新设给组件。
 */
public class KpfBaseWidgetBindImpl implements KpfWidgetBind {

    /**
     * 绑定的组件
     */
    protected KpfBaseWidget widget;

    /**
     * 组件属性
     */
    protected KpfWidgetProperties properties;

    /**
     * Both flags start true, so restoreWidget on a binding that was never changed leaves its
     * widget enabled and visible.
     */
    private boolean enabled = true;

    private boolean visible = true;

    public void setWidget(KpfBaseWidget widget) {
        this.widget = widget;
    }

    public KpfBaseWidget getWidget() {
        return widget;
    }

    /**
     * 将绑定中记下的可用、可见状态重新设给组件。
     */
    public void restoreWidget() {
        if (widget != null) {
            widget.setEnabled(enabled);
            widget.setVisible(visible);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (widget != null) {
            widget.setEnabled(enabled);
        }
    }

    /**
     * Returns the recorded flag, which can differ from the widget if the widget was changed
     * directly.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (widget != null) {
            widget.setVisible(visible);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public KpfWidgetProperties getProperties() {
        return properties;
    }

    public void setProperties(KpfWidgetProperties properties) {
        this.properties = properties;
    }
}
