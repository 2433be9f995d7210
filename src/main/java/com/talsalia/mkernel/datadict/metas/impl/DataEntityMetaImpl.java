/*
 * Holds one entity's metadata: name, table name, domain class name, fields and index definitions.
 * Fields live in an insertion-ordered map keyed by name. addProperty keeps the primary-key,
 * foreign-key and lock name arrays in step with the flags of each added field. The table name and
 * the domain class are resolved on first request. cloneObject rebuilds a copy by feeding cloned
 * fields back through addProperty, so the name arrays are derived again rather than copied.
 */
package com.talsalia.mkernel.datadict.metas.impl;

import com.talsalia.mkernel.datadict.impl.DataDictUtilities;
import com.talsalia.mkernel.datadict.metas.DataEntityIndexMeta;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 对象元数据实现类。
 * 
 */
public class DataEntityMetaImpl implements DataEntityMeta {
	
	/**
	 * Keeps insertion order; putting an existing name replaces the value but keeps its original
	 * position.
	 */
	private ListOrderedMap properties = new ListOrderedMap();
	/**
	 * These arrays start empty, and each addition allocates a new array through ArrayUtils.add.
	 */
	private String[] primaryKeyNames = new String[0];
	private String[] foreignKeyNames = new String[0];
	private String[] lockKeyNames = new String[0];
	private List indexMetas = new ArrayList();
	
	private String dbTableName;
	private String domainObjName;
	private Class domainClass;
	/**
	 * 业务对象元数据名称。
	 */
	private String name;
	
	/**
	 * @see com.talsalia.mkernel.datadict.metas.DataEntityMeta#getPrimaryKeyNames()
	 */
	public String[] getPrimaryKeyNames(){
		// Returns the internal array itself, so a caller writing into it changes this metadata.
		return primaryKeyNames;
	}
	
	/**
	 * @see com.talsalia.mkernel.datadict.metas.DataEntityMeta#getForeignKeyNames()
	 */
	public String[] getForeignKeyNames(){
		return this.foreignKeyNames;
	}
	
	/**
	 * @see com.talsalia.mkernel.datadict.metas.DataEntityMeta#getLockKeyNames()
	 */
	public String[] getLockKeyNames(){
		return this.lockKeyNames;
	}
	
	/**
	 * @see com.talsalia.mkernel.datadict.metas.DataEntityMeta#getDBTableName()
	 */
	public String getDBTableName(){
		// A null or empty table name is replaced by the entity name and stored, e.g. name "Order"
		// with no table gives "Order" on this and every later call.
		if ( StringUtils.isEmpty(dbTableName) ){
			dbTableName = name;
		}
		return dbTableName;
	}
	/**
	 * 设置业务对象(PO)对应的表名称。
	 * @param databaseTableName 业务对象(PO)对应的表名称
	 */
	public void setDBTableName(String databaseTableName){
		this.dbTableName = databaseTableName;
	}

	/**
	 * @see com.talsalia.mkernel.datadict.metas.DataEntityMeta#getDomainClass()
	 */
	public Class getDomainClass() {
		// The class is loaded once and cached; if loading fails it stays null and the next call
		// tries again.
		if ( this.domainClass == null ){
			try {
				this.domainClass = Class.forName(this.domainObjName );
			} catch (ClassNotFoundException e) {
				// domainClass stays null
			}
		}
		return domainClass;
	}
	
	/**
	 * 设置业务对象(PO)对应的Java数据类名称。
	 * @param domainObjName Java数据类名称。
	 */
	public void setDomainObjName(String domainObjName){
		this.domainObjName=domainObjName;
	}
	
	/**
	 * 设置本对象元数据的名称。
	 * @param name 对象元数据的名称
	 */
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 * @see com.talsalia.mkernel.datadict.metas.DataEntityMeta#getName()
	 */
	public String getName(){
		return this.name;
	}
	
	/**
	 * 添加对象元数据(PO)对应的索引元数据定义。
	 * @param indexMeta 对象元数据(PO)对应的索引元数据定义
	 */
	public void addIndexMetas(DataEntityIndexMeta indexMeta){
		this.indexMetas.add(indexMeta);
	}
	
	/**
	 * 获得对象元数据(PO)所有索引元数据集合。
	 * @return 对象元数据(PO)所有索引元数据集合
	 */
	public List getIndexMetas(){
		return this.indexMetas;
	}
	
	/**
	 * 添加数据字段元数据至对象元数据中。
	 * 
	 * @param property
	 *            数据字段元数据。
	 */
	public void addProperty(DataFieldMeta property) {
		properties.put(property.getName(), property);
		// Fields flagged fk also go into primaryKeyNames. Duplicates are checked only against that
		// array, so re-adding "orgId" (fk) leaves both arrays at ["orgId"]. Lock names are not
		// deduplicated and would list it twice.
		if( (property.isPk() || property.isFk()) && !ArrayUtils.contains(primaryKeyNames, property.getName())){
			primaryKeyNames = (String[])ArrayUtils.add(primaryKeyNames,property.getName());
			if ( property.isFk() ){
				foreignKeyNames = (String[])ArrayUtils.add(foreignKeyNames,property.getName());
			}
		}
		if( property.isNeedLock()){
			lockKeyNames = (String[])ArrayUtils.add(lockKeyNames, property.getName());
		}
	}
	
	/**
	 * 克隆本对象。
	 * @return 克隆本对象
	 */
	public DataEntityMeta cloneObject(){
		// Copies the raw dbTableName field, which may still be null. Index metas and any loaded
		// domain class are not carried over.
		DataEntityMetaImpl meta = new DataEntityMetaImpl();
		meta.setName(this.name);
		meta.setDBTableName(this.dbTableName);
		meta.setDomainObjName(this.domainObjName);
		
		// Walking keyList keeps the original field order, and addProperty rebuilds the key arrays
		// for the copy.
		Iterator it = properties.keyList().iterator();
		while( it.hasNext() ){
			meta.addProperty(DataDictUtilities.clonePropertyMeta((DataFieldMeta)properties.get(it.next() )));
		}
		return meta;
	}

	/**
	 * 根据属性名称获得属性元数据。
	 * 
	 * @param propertyName
	 *            属性名称
	 * @return 属性元数据。
	 */
	public DataFieldMeta getPropertyByName(String propertyName) {
		// Returns null for a name that was never added.
		return (DataFieldMeta) properties.get(propertyName);
	}

	/**
	 * 获得本对象元数据下属性元数据集合。
	 * @return 本对象元数据下属性元数据数组。
	 */
	public DataFieldMeta[] getProperties() {
		// Builds a new array on each call, in insertion order, holding the same field instances as
		// the map.
		DataFieldMeta[] _properties = new DataFieldMeta[properties.size()];
		int i = 0;
		List keySet = properties.keyList();
		for(Iterator it = keySet.iterator(); it.hasNext(); ){
			DataFieldMeta property = (DataFieldMeta) properties.get(it.next());
			_properties[i] = property;
			i++;
		}
		return _properties;
	}
}
