/*
 * Creates widgets from a type string and a KpfWidgetProperties set, reads properties back out of a
 * widget and builds widget binds. It applies a single property through a bind. It reports minimum
 * sizes, property names and property types per widget, plus the names of the widgets it manages.
 */
package com.talsalia.mkernel.kpf;

import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;

public interface KpfWidgetFactory {
	
	KpfBaseWidget createWidget(String type, KpfWidgetProperties widgetProperties);
	
	int getMinWidth( String type );
	
	int getMinHeight( String type );
	
	KpfWidgetProperties createWidgetProperties(KpfBaseWidget widget);
	
	KpfWidgetBind createWidgetBind(String widgetType, boolean isDefault,KpfWidgetProperties widgetProperties);
	
	void inputXpfWidgetProperties(KpfBaseWidget component, KpfWidgetProperties properties);
	
	void setXpfWidgetProperty( KpfWidgetBind widgetBind, String propertyName, Object value );
	
	String[] getPropertyNames(String widgetName);


	Class getPropertyType(String widgetName, String propertyName);
	
	String[] getManagedWidgetNames(); 

	
}
