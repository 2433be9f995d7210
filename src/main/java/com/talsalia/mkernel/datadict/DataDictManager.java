/*
 * Contract for a registry of data-dictionary entity metadata. It is configured from a context
 * object, then answers lookups for entities, field types, field classes, localized descriptions
 * and adviser parameters, and can clear its cache.
 */
package com.talsalia.mkernel.datadict;

import com.talsalia.mkernel.datadict.metas.DataEntityMeta;

import java.util.List;
import java.util.Map;

public interface DataDictManager {
	public void registerConfigurationContext(Object configurationContext);

	public DataEntityMeta getEntityMeta(String entityName);
	
	public Map getLocalDesc(String schemaName,List<String> fieldsName);
	
	public String getPropertyType(String schemaName,String fieldName);
	
	public Class getPropertyClass(String schemaName,String fieldName);	
	
	public String[] getManagedEntityNames();

    public Map getPropertyAdviserParameter(String objectName, String propertyName);

    public Map getPropertyAdviserParameter(String adviserParameters);

    public void clearCache();
}
