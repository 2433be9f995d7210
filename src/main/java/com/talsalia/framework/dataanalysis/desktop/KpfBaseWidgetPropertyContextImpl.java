/*
 * Abstract base for a property editor context that reads and writes the properties of one widget.
 * The properties come either from setWidgetProperties or from the bind given to setWidgetBind, and
 * property names and types come from the widget factory. The optional enhancer takes priority: it
 * supplies the property names outright, fills in values and types the properties and factory lack,
 * and takes over writes completely. A write without an enhancer updates the stored properties,
 * pushes the value to the bound widget through the factory, and calls the handler before and
 * after.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.kpf.KpfWidgetDynamicPropertyContextEhancer;
import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;

/**
 * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext
 * basic property editor context for a widget
 *
 */
public abstract class KpfBaseWidgetPropertyContextImpl 
                                implements KpfPropertyEditorContext
{
    
    /**
     * widgetFactory used to look up property names and types
     */
    protected KpfWidgetFactory widgetFactory;
    
    /**
     * a Collection of properties: each widget has its own properties set
     */
    protected KpfWidgetProperties widgetProperties; 

    /**
     * this is the link Between the UI showing the properties
     * and the UI component
     */
    protected KpfWidgetBind widgetBind;

    /**
     * supplies the dynamic properties of a widget
     */
    protected KpfWidgetDynamicPropertyContextEhancer ehancer;
    
    /**
     * if set, this handler is called before and after each changed property
     */
    protected KpfDesignerPropertyCtxHandler propertyEditorCtxHandler;
    
    
    public KpfWidgetBind getWidgetBind() {
        return widgetBind;
    }

    /**
     * Keeps widgetProperties in step with the bind; a null bind also clears the properties, so
     * methods that read them need a new bind or setWidgetProperties first.
     */
    public void setWidgetBind(final KpfWidgetBind widgetBind) {
        this.widgetBind = widgetBind;
        if (widgetBind == null) {
            this.widgetProperties = null;
        } else {
            this.widgetProperties = widgetBind.getProperties();
        }
    }

    /**
     * Replaces the properties without touching the bind, so they can differ from the bind's own
     * properties.
     */
    public void setWidgetProperties(final KpfWidgetProperties widgetProperties) {
        this.widgetProperties = widgetProperties;
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#getWidgetName()
     */
    public String getWidgetName() {
        return widgetProperties.getWidgetName();
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#getPropertyNames()
     */
    public String[] getPropertyNames() {
        // When an enhancer is set, its list is the answer, and the factory list is used only
        // without one; with neither an enhancer nor properties the result is null.
        if    (ehancer != null) {
            return ehancer.getPropertyNames(widgetProperties);
        }
        if    (widgetProperties != null) {
            return widgetFactory.getPropertyNames(widgetProperties.getWidgetName());
        }
        return null;
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#getPropertyDescriptions()
     */
    public String[] getPropertyDescriptions() {
        return null;
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#getPropertyValue(java.lang.String)
     */
    public Object getPropertyValue(final String propertyName) {
        Object propertyValue = widgetProperties.getPropertyValue(propertyName);
        // The stored value wins; the enhancer is asked only when it is null, which also covers a
        // property that was stored as null.
        if    ((propertyValue == null) && (ehancer != null)) {
            propertyValue = ehancer.getPropertyValue(widgetProperties, propertyName);
        }
        return propertyValue;
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#setPropertyValue(java.lang.String, java.lang.Object)
     */
    public void setPropertyValue(final String propertyName, final Object propertyValue) {

        // With an enhancer the write goes to it alone: the stored properties, the widget and the
        // handler are not touched here.
        if    (ehancer != null) {
            ehancer.setPropertyValue(widgetProperties, propertyName, propertyValue);
        } 
        else 
        {
           
            // The before callback needs both a bind and a handler, so an unbound context never
            // notifies the handler.
            if ((widgetBind != null) && (propertyEditorCtxHandler != null)) {
                propertyEditorCtxHandler.beforeRefreshWidget(propertyName, propertyValue);
            }
            
            // The value is stored before the factory applies it, so the properties already hold it
            // when the widget changes.
            widgetProperties.setPropertyValue(propertyName, propertyValue);
            if    (widgetBind != null) 
            {
                widgetFactory.setXpfWidgetProperty(widgetBind, propertyName, propertyValue);
                if (propertyEditorCtxHandler != null) {
                    // Called only after the factory has set the property on the bound widget.
                    propertyEditorCtxHandler.refreshWidget();
                }

            }
        }
    }
    
    /**
     * @param propertyEditorCtxHandler The propertyEditorCtxHandler to set.
     */
    public void setPropertyEditorCtxHandler(KpfDesignerPropertyCtxHandler propertyEditorCtxHandler) {
        this.propertyEditorCtxHandler = propertyEditorCtxHandler;
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#getDefaultPropertyValue(java.lang.String)
     */
    public Object getDefaultPropertyValue(final String propertyName) {
        return null;
    }

    /*
     * @see com.talsalia.mkernel.kpf.KpfPropertyEditorContext#getPropertyClass(java.lang.String)
     */
    public Class getPropertyClass(final String propertyName) {
        // The factory's type comes first; the enhancer is asked only by property name, without the
        // widget's properties.
        Class clazz = widgetFactory.getPropertyType(widgetProperties.getWidgetName(), propertyName);
        if    ((clazz == null) && (ehancer != null)) {
            clazz = ehancer.getPropertyClass(propertyName);
        }
        return clazz;
    }


    /**
     * @param widgetFactory The widgetFactory to set.
     */
    public void setWidgetFactory(final KpfWidgetFactory widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    /**
     * @param ehancer The ehancer to set.
     */
    public void setEhancer(final KpfWidgetDynamicPropertyContextEhancer ehancer) {
        this.ehancer = ehancer;
    }

}
