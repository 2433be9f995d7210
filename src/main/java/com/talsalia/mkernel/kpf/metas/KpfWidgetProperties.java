/*
 * Holds a widget's name and id and a map of named property values, which can be set and read one
 * at a time or replaced whole.
 */
package com.talsalia.mkernel.kpf.metas;

import java.util.HashMap;
import java.util.Map;

public class KpfWidgetProperties {
    private String widgetName;
	private String widgetId;
    private Map dynamicProperties = new HashMap();
    
    public Map getProperties(){
        // getProperties and getDynamicProperties return the same live map, so changes through
        // either affect this object.
        return dynamicProperties;
    }
    public String getWidgetName(){
        return widgetName;
    }
	public String getWidgetId() {
		return widgetId;
	}
	public void setWidgetId(String widgetId) {
		this.widgetId = widgetId;
	}
    public void setPropertyValue(String propertyName,Object propertyValue){
        dynamicProperties.put(propertyName,propertyValue);
    }
    public Map getDynamicProperties() {
        return dynamicProperties;
    }
    public void setDynamicProperties(Map dynamicProperties) {
        // The map must be non-null, since setPropertyValue and getPropertyValue use it without a
        // check.
        this.dynamicProperties = dynamicProperties;
    }
    public Object getPropertyValue(String propertyName){
        return dynamicProperties.get(propertyName);
    }
    
    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }
}
