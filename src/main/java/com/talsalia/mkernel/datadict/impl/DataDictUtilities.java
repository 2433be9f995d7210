/*
 * Static helpers for the data dictionary that work on field metadata: one builds a field-by-field
 * copy, and one resolves the database column name.
 */
package com.talsalia.mkernel.datadict.impl;

import com.talsalia.mkernel.datadict.metas.DataFieldMeta;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 内部工具。
 * 
 */
public class DataDictUtilities {

	/**
	 * 工具类，直接拒绝构造。
	 */
	private DataDictUtilities() {};
	
	/**
	 * Builds a new DataFieldMeta and copies each listed attribute into it through its getter and
	 * setter pair; DataEntityMetaImpl.cloneObject uses it for every field.
	 */
	public static DataFieldMeta clonePropertyMeta(DataFieldMeta dataFieldMeta){
		DataFieldMeta newDataFieldMeta = new DataFieldMeta();
		newDataFieldMeta.setNullable(dataFieldMeta.isNullable());
		newDataFieldMeta.setPk(dataFieldMeta.isPk());
		newDataFieldMeta.setFk(dataFieldMeta.isFk());
		newDataFieldMeta.setName(dataFieldMeta.getName());
		newDataFieldMeta.setDbFieldName(dataFieldMeta.getDbFieldName());
		newDataFieldMeta.setType(dataFieldMeta.getType());
		newDataFieldMeta.setNsDocType(dataFieldMeta.getNsDocType());
		newDataFieldMeta.setNumberGeneratorType(dataFieldMeta.getNumberGeneratorType());
		newDataFieldMeta.setNsKey(dataFieldMeta.getNsKey());
		newDataFieldMeta.setFieldNameInDomainObj(dataFieldMeta.getFieldNameInDomainObj());
		newDataFieldMeta.setNeedLock(dataFieldMeta.isNeedLock());
		newDataFieldMeta.setAdviser(dataFieldMeta.getAdviser());
		return newDataFieldMeta;
	}
	
	/**
	 * StringUtils.isEmpty is true for both null and "", so in either case the logical name is
	 * used; e.g. dbFieldName null and name "amount" gives "amount".
	 */
	public static String getDBFieldName(DataFieldMeta dataFieldMeta){
		String dbFieldname = dataFieldMeta.getDbFieldName();
		if ( StringUtils.isEmpty(dbFieldname) ){
			dbFieldname = dataFieldMeta.getName();
		}
		return dbFieldname;
	}
}
