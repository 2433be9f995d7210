/*
 * Contract for reading and writing one field of a map or domain object, optionally resolving the
 * field through a data-dictionary entity.
 */
package com.talsalia.mkernel.datadict;

/**
 * 数据管理器
 *
 * 实现表结构和对象结构之间自动转译
 */
public interface DataBox {
	
	public Object getData(Object obj,String fieldNameInDomainObj);
	
	public Object getData(Object obj,String entityName,String fieldNameInDomainObj);
	
	public void setData(Object obj,String fieldNameInDomainObj,Object value);
	
	public void setData(Object obj,String entityName,String fieldNameInDomainObj,Object value);
}
