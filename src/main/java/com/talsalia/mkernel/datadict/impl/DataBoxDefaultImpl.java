/*
 * Reads and writes object fields either directly by property name or through the data dictionary,
 * which maps a dictionary field to the object's property name. Map inputs use the given name as
 * the key in every overload and never consult the dictionary, while other objects go through
 * ClassUtilities. The entity-aware overloads need setDataDictManager to be called first.
 */
package com.talsalia.mkernel.datadict.impl;

import com.talsalia.mkernel.datadict.DataBox;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class DataBoxDefaultImpl implements DataBox {
	
	private DataDictManager dataDictManager;
	
	public Object getData(Object obj, String propertyName) {
		if(obj instanceof Map){
			return ((Map)obj).get(propertyName);
		}else{
			return ClassUtilities.getPropertyValue(obj, propertyName);
		}
	}

	public Object getData(Object obj, String entityName, String propertyName) {
		if(obj instanceof Map){
			return ((Map)obj).get(propertyName); 
		}

		// Requires the entity and the field to be registered in the dictionary. The property name
		// comes from the field meta, or, when that is empty, is derived from the field's database
		// column name.
		DataEntityMeta entityMeta = dataDictManager.getEntityMeta(entityName);
		DataFieldMeta property = entityMeta.getPropertyByName(propertyName);
		
		String propertyDomainName = property.getFieldNameInDomainObj();
		
		if(StringUtils.isEmpty(propertyDomainName)){
			propertyDomainName = StringUtilities.recoverIllegalPropertyName(DataDictUtilities.getDBFieldName(property));
		}
		
		return getData(obj, propertyDomainName);
	}
	
	public void setData(Object obj, String propertyName,Object value) {
		if(obj instanceof Map){
			((Map)obj).put(propertyName, value);
		}else{
			ClassUtilities.setValue(obj, propertyName, value);
		}		
	}	
	
	public void setData(Object obj, String entityName, String propertyName,
			Object value) {
		// Maps are written under the given name as-is, matching the Map branch of the entity-aware
		// getData.
		if(obj instanceof Map){
			((Map)obj).put(propertyName,value); 
		}else{
			DataEntityMeta entityMeta = dataDictManager.getEntityMeta(entityName);
			DataFieldMeta property = entityMeta.getPropertyByName(propertyName);
			
			String propertyDomainName = property.getFieldNameInDomainObj();
			
			if(StringUtils.isEmpty(propertyDomainName)){
				propertyDomainName = StringUtilities.recoverIllegalPropertyName(DataDictUtilities.getDBFieldName(property));
			}
			
			setData(obj, propertyDomainName, value);
		}
	}	
	
	/**
	 * @param dataDictManager the dataDictManager to set
	 */
	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}
}
