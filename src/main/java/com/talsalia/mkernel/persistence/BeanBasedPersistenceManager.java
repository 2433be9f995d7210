package com.talsalia.mkernel.persistence;

import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

/**
 * persistence manager.
 */
public interface BeanBasedPersistenceManager {

	/**
	 * according pk find one persistent bean.
	 * @param pk
	 * @return Object persistent bean.
	 */
	public <T> T findByPK(Object pk) throws PersistenceException;
	
	/**
	 * according pk find one persistent bean.
	 * @param pk
	 * @param beanClass persistent bean'Class.
	 * @return Object persistent bean.
	 */
	public <T> T findByPK(Object pk, Class<T> beanClass) throws PersistenceException;
	
	/**
	 * according anyfields find one persistent bean.
	 * @param bean
	 * @return T[]
	 */
	public <T> T[] findByAnyFields(Object bean)  throws PersistenceException;
	
	/**
	 * according anyfields find one persistent bean.
	 * @param bean
	 * @param fieldNames
	 * @param fieldValues
	 * @return T[]
	 */
	public <T> T[] findByAnyFields(Object bean, String[] fieldNames, String[] fieldValues)  throws PersistenceException;
	
	/**
	 * according anyfields find one persistent bean.
	 * @param bean
	 * @param beanClass
	 * @return T[]
	 */
	public <T> T[] findByAnyFields(Object bean, Class<T> beanClass)  throws PersistenceException;
	
	/**
	 * according anyfields find one persistent bean.
	 * @param bean
	 * @param fieldNames
	 * @param fieldValues
	 * @return T[]
	 */
	public <T> T[] findByAnyFields(Object bean, Class<T> beanClass, String[] fieldNames, String[] fieldValues)  
	throws PersistenceException;
	
	/**
	 * bean grains.
	 * @param bean
	 * @return
	 * @throws PersistenceException
	 */
	public <T>T insert(Object bean) throws PersistenceException ;
	
	/**
	 * bean grains.
	 * @param bean 
	 * @throws PersistenceException 更新bean之前，查找bean的时候抛出的异常.
	 */
	public void update(Object bean,String[] fields) throws PersistenceException ;
	
	/**
	 * delete persistent bean.
	 * @param pk
	 * @throws PersistenceException 会话中找不到bean的相应pk时.
	 */
	public void deleteByPK(Object pk) throws PersistenceException;
	
	/**
	 * delete persistent bean.
	 * @param bean 假设bean为T类型对象，有属性business1，business2,区分bean中属性是否为 null
	 * 如果属性值不为null，表示使用此值作为删除条件. 属性为Null 或值为 "" ，值为 -1 ， 不作为删除条件
	 * 删除操作为 Delete from T where business1 = ? and business2 = ?
	 * @throws PersistenceException 会话中找不到bean的相应pk时.
	 */
	public void deleteByAnyFields(Object bean) throws PersistenceException;
	
	/**
	 * 除了除主键属性的其它属性中，属性值不为Null 且 不为 "" 或 -1 - 的非主键属性作为更新条件
	 * bean grains. 
	 * @param bean
	 * @throws PersistenceException
	 */
	public void updateWithoutNullValue(Object bean) throws PersistenceException;
	
	/**
	 * 除了除主键属性 和 在 在fields里出现的属性外的其它属性中，属性值不为Null 且 "" 且 -1 的非主键属性作为更新条件
	 * bean grains. 
	 * @param bean
	 * @param fields
	 * @throws PersistenceException
	 */
	public void updateWithoutNullValue(Object bean, String[] fields)
	throws PersistenceException;
	
	/**
	 * @param beans Object[] 实体对象数组
	 * @param fields [][]attribute 每个对象需要更新的属性数组
	 * @throws PersistenceException
	 */
	public void batchUpdate(Object[] beans, String[][] fields) 
	throws PersistenceException ;
	
	/**
	 * @param beans Object[] 实体对象数组
	 * @throws PersistenceException
	 */
	public void batchUpdateWithoutNullValue(Object[] beans) 
	throws PersistenceException ;
	
	/**
	 * @param beans Object[] 实体对象数组
	 * @param fields String[][]需要更新的非主键属性，不出现在fields里，且有值的属性作为更新条件
	 * @throws PersistenceException
	 */
	public void batchUpdateWithoutNullValue(Object[] beans, String[][] fields) 
	throws PersistenceException ;
	
	/**
	 * @param beans
	 * @throws PersistenceException
	 */
	public void batchInsert(Object[] beans) 
	throws PersistenceException;
	
	
}
