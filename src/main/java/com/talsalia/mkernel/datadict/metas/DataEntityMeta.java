package com.talsalia.mkernel.datadict.metas;

import java.io.Serializable;

/**
 * 业务对象元数据。
 * 
 * 
 */

public interface DataEntityMeta extends Serializable {
	/**
	 * 获得业务对象元数据名称。
	 * 
	 * @return 业务对象元数据名称。
	 */
	public String getName();

	/**
	 * 获得业务对象(PO)属性元数据集合。
	 * 
	 * @return DataFieldMeta数组。
	 */
	public DataFieldMeta[] getProperties();
	
	/**
	 * 获得业务对象(PO)的数据库表名称：
	 * 
	 * @return 业务对象(PO)的数据库表名称。
	 */
	public String getDBTableName();

	/**
	 * 根据业务对象(PO)的属性名称获得其属性元数据。
	 * 
	 * @param propertyName
	 *            业务对象(PO)的属性名称
	 * @return 属性元数据。
	 */
	public DataFieldMeta getPropertyByName(String propertyName);

	/**
	 * 获得业务对象(PO)的主键属性名称集。
	 * @return 属性名称集
	 */
	public String[] getPrimaryKeyNames();

	/**
	 * 获得业务对象(PO)的外键属性名称集。
	 * @return 属性名称集
	 */
	public String[] getForeignKeyNames();

	/**
	 * 获得业务对象(PO)的需要并发控制的属性名称集。
	 * @return 属性名称集
	 */
	public String[] getLockKeyNames();

	/**
	 * 获得业务对象所对应的Java数据类别。
	 * @return Java数据类别
	 */
	public Class getDomainClass();

}
