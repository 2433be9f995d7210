package com.talsalia.framework.dataanalysis.desktop;

/**
 * Callback around property changes of a bound widget.
 *
 */
public interface KpfDesignerPropertyCtxHandler 
{
    /**
     * called before a property is set, so a handler can act on the widget first
     * 
     * @param propertyName
     * @param propertyValue
     */
    public void beforeRefreshWidget(String propertyName, Object propertyValue);

    /**
     * called after a property has been set on the widget
     */
    public void refreshWidget();
}
