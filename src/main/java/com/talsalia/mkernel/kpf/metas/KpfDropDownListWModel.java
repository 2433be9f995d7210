/*
 * Describes a drop-down list: display columns kept in insertion order and keyed by field, data
 * filters keyed by filter id, flags for pagination, i18n rendering, validation, filtering and
 * editing, and the name and service of a data source manager. Callers build it with
 * addDropDownColumn and addDataFilter, then look columns and filters up by id. The value column is
 * either marked when added or resolved on first request to the first visible column.
 * cloneDropDownListWM copies the structure so it can be reused.
 */
package com.talsalia.mkernel.kpf.metas;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

public class KpfDropDownListWModel{
    private String name;
    private String valueColumnID;
    private String keyColumnID;
    private boolean needPagination;
    private boolean i18nRenderered;
    private boolean needValidation = true;
    private boolean needFilter = true;
    private boolean editable = true;
    private String dataSourceManagerName;
    private String dataSourceManagerService;
    /**
     * Keyed by column field. A ListOrderedMap is used so that iteration, the value-column fallback
     * and cloning all follow the order in which columns were added.
     */
    private ListOrderedMap columns = new ListOrderedMap();
    private ListOrderedMap filterColumns = new ListOrderedMap();
    public void setName(String name) {
        this.name = name;
    }
    public void setNeedPagination(boolean needPagination) {
        this.needPagination = needPagination;
    }
    public void setI18nRenderered(boolean i18nRenderered) {
        this.i18nRenderered = i18nRenderered;
    }
    public void addDropDownColumn(KpfDataGridColumnWModel columnWM){
        addDropDownColumn(columnWM,false,false);
    }
    public void addDropDownColumn(KpfDataGridColumnWModel columnWM,boolean isValueColumn,boolean isKeyColumn){
        // A second column with the same field replaces the first under that key and keeps the
        // key's original position.
        columns.put(columnWM.getField(),columnWM);
        // Both flags may be true for one column, and a later flagged column overrides an earlier
        // one.
        if(isValueColumn)
            valueColumnID = columnWM.getField();
        if(isKeyColumn)
        	keyColumnID = columnWM.getField();
    }
    public String getDropDownListName(){
        return name;
    }
    public String getValueColumnID(){
        // Empty means null or "". The chosen field is stored in valueColumnID, so the choice
        // sticks even if visibility changes later. For example, columns code (hidden) then name
        // (visible) yield "name". With no visible column, the field keeps its empty value.
        if(StringUtils.isEmpty(valueColumnID)){
            //First visible column will be value column
            for(Iterator it = columns.keyList().iterator();it.hasNext();){
                String columnID = (String)it.next();
                KpfDataGridColumnWModel columnWM = (KpfDataGridColumnWModel)columns.get(columnID);
                if(!columnWM.isVisible())continue;
                valueColumnID = columnWM.getField();
                break;
            }
        }
        return valueColumnID;
    }
    public boolean needPagination(){
        return needPagination;
    }
    public boolean i18nRenderered(){
        return i18nRenderered;
    }
    public Collection getDropDownColumnIDs(){
        return columns.keyList();
    }
    public Collection getFilterColumnIDs(){
        return filterColumns.keyList();
    }
    public KpfDataGridColumnWModel findColumnById(String columnID){
        return (KpfDataGridColumnWModel)columns.get(columnID);
    }
    public KpfDataFilter findFilterById(String columnID){
        return (KpfDataFilter)filterColumns.get(columnID);
    }
    /**
     * Copies name, valueColumnID, needPagination, i18nRenderered and keyColumnID. In the copy,
     * needValidation, needFilter and editable return to true, and the data source manager name and
     * service are null.
     */
    public KpfDropDownListWModel cloneDropDownListWM(){
        KpfDropDownListWModel newWM = new KpfDropDownListWModel();
        newWM.name = this.name;
        newWM.valueColumnID = this.valueColumnID;
        newWM.needPagination = this.needPagination;
        newWM.i18nRenderered = this.i18nRenderered;
        newWM.keyColumnID = this.keyColumnID;
        for(Iterator it = columns.keyList().iterator();it.hasNext();){
            String columnID = (String)it.next();
            KpfDataGridColumnWModel column = (KpfDataGridColumnWModel)columns.get(columnID);
            // Each column is copied through cloneColumnWM, so column changes in the copy do not
            // reach the original.
            newWM.columns.put(columnID,column.cloneColumnWM());
        }
        for(Iterator it = filterColumns.keyList().iterator();it.hasNext();){
            String filterID = (String)it.next();
            KpfDataFilter dataFilter = (KpfDataFilter)filterColumns.get(filterID);
            // Filters are added as the same instances, not through cloneDataFilter, so both models
            // share them.
            newWM.filterColumns.put(filterID,dataFilter);
        }
        return newWM;
    }
    public void addDataFilter(KpfDataFilter dataFilter){
        // A filter whose id is already present replaces the earlier one.
        this.filterColumns.put(dataFilter.getFilterId(),dataFilter);
    }
    public void setNeedValidation(boolean needValidation) {
        this.needValidation = needValidation;
    }
    public boolean needValidation() {
        return needValidation;
    }
    public void setNeedFilter(boolean needFilter) {
        this.needFilter = needFilter;
    }
    public boolean needFilter() {
        return needFilter;
    }
    
    public void setDataSourceManagerName(String dsName){
    	this.dataSourceManagerName = dsName;
    }
    public String getDataSourceManagerName(){
    	return this.dataSourceManagerName;
    }
	public String getKeyColumnID() {
		return keyColumnID;
	}
	public void setKeyColumnID(String keyColumnID) {
		this.keyColumnID = keyColumnID;
	}
	public String getDataSourceManagerService() {
		return dataSourceManagerService;
	}
	public void setDataSourceManagerService(String dataSourceManagerService) {
		this.dataSourceManagerService = dataSourceManagerService;
	}
	public boolean isEditable() {
		return editable;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
    
}
