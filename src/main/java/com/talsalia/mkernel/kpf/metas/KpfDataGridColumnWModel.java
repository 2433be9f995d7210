/*
 * Holds the settings of one data grid column: field, title, width, visibility, editability, value
 * class, widget names and a free map of extra attributes. When no title is set, the title is
 * looked up through the Swing context's i18n lookup. cloneColumnWM makes a copy with its own
 * attribute map. originalIndex keeps a column's identity when a view reorders its columns.
 */
package com.talsalia.mkernel.kpf.metas;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class KpfDataGridColumnWModel implements Serializable{
    private boolean editable = true;
	private boolean visible = true;
    private String title;
    private int width;
    private String field;
    /**
     * Created eagerly, but setExtensionAtts may replace it with null; setExtensionAtt then
     * recreates an empty map, and getExtensionAtt returns null.
     */
    private Map extensionAtts = new HashMap();
    private Class columnClass;
    private String widgetName;
    private String widgetId;
    private int originalIndex;
	private String headerWidgetName;
    public void setField(String field) {
        this.field = field;
    }
    public String getField() {
        return field;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    public int getWidth() {
        return width;
    }
    public void setVisible(boolean visiable) {
        this.visible = visiable;
    }
    public boolean isVisible() {
        return visible;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    public boolean isEditable() {
        return editable;
    }
    /**
     * Copies editable, visible, title, width, field, widgetName and columnClass. The copy gets a
     * new HashMap with the same attribute entries, so adding attributes to one column leaves the
     * other alone, though the values themselves are shared. widgetId, headerWidgetName and
     * originalIndex are not copied and stay null, null and 0.
     */
    public KpfDataGridColumnWModel cloneColumnWM(){
        KpfDataGridColumnWModel columnWm = new KpfDataGridColumnWModel();
        columnWm.editable = this.editable;
        columnWm.visible = this.visible;
        columnWm.title = this.title;
        columnWm.width = this.width;
        columnWm.field = this.field;
        columnWm.widgetName = this.widgetName;
        columnWm.extensionAtts = new HashMap(this.extensionAtts);
        columnWm.columnClass = columnClass;
        return columnWm;
    }
    /**
     * The fallback never writes to title, so the i18n lookup runs again on each call until
     * setTitle is used. For example, with title null, field "amount" and a lookup that returns
     * null, the result is "amount".
     */
    public String getTitle() {
        // Falls back to the i18n value of the field, then to the field itself
        String _title = this.title;
        if(null == _title){
            _title =KpfSwingContextManager.getAssistantManager().getI18nValue(field);
        }
        if(null == _title)
            _title =  field;
        return _title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    
	public String getWidgetName() {
		return widgetName;
	}
	public void setWidgetName(String widgetName) {
		this.widgetName = widgetName;
	}
	
	/**
	 * @return Returns the columnClass.
	 */
	public Class getColumnClass() {
		return columnClass;
	}
	/**
	 * @param columnClass The columnClass to set.
	 */
	public void setColumnClass(Class columnClass) {
		this.columnClass = columnClass;
	}
	
    public void setExtensionAtts(Map extensionAtts) {
        this.extensionAtts = extensionAtts;
    }
    public int getOriginalIndex() {
        return originalIndex;
    }
    /**
     * Some components will swap the column index(for example,JTable),
     * for some columns which be dragged,it's old index maybe changed.
     * So,each column definition should have a origianlIndex which is unique
     * index in all columns' index.
     * 
     * @param originalIndex unique index in all columns' index
     */
    public void setOriginalIndex(int originalIndex) {
        this.originalIndex = originalIndex;
    }
    public void setExtensionAtt(String propertyName,Object propertyValue){
        // Recreates the map if setExtensionAtts set it to null; a value under an existing key is
        // overwritten.
        if(extensionAtts == null)extensionAtts = new HashMap();
        extensionAtts.put(propertyName,propertyValue);
    }
    public Map getExtensionAtts(){
        // Returns the live map, not a copy, so changes made through it alter this column.
        return extensionAtts;
    }
    public Object getExtensionAtt(String attName){
        // Stays null both when the key is absent and when the map has been set to null.
        Object attValue = null;
        if(extensionAtts != null)
            attValue = extensionAtts.get(attName);
        return attValue;
    }
	public String getHeaderWidgetName() {
		return headerWidgetName;
	}
	public void setHeaderWidgetName(String headerWidgetName) {
		this.headerWidgetName = headerWidgetName;
	}
	public String getWidgetId() {
		return widgetId;
	}
	public void setWidgetId(String widgetId) {
		this.widgetId = widgetId;
	}
    
}
