package com.talsalia.mkernel.persistence;

import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.util.List;
import java.util.Map;

/**
 * persistence manager.
 */
public interface PersistenceManager {
	/**
	 * according pk find one persistent bean.
	 * @param attributeFields
	 * @return Object persistent bean.
	 */
	public Map findByPK(Map attributeFields) throws PersistenceException;

	/**
	 * according pk find one persistent bean. if unionPK erro.
	 * @param attributeFields
	 * @return Object persistent bean.
	 */
	public Object findBeanByPK(Map attributeFields) throws PersistenceException;

	/**
	 * according AnyFields find one persistent bean.
	 * @param attributeFields
	 * @return List
	 */
	public List findByAnyFields(Map attributeFields) throws PersistenceException;

	/**
	 * @param filterFields
	 * @param isFillOneToMore fill one to more 
	 * @return List
	 */
	public List findByAnyFields(Map filterFields, boolean isFillOneToMore) throws PersistenceException;
	
	/**
	 * @param filterFields
	 * @param orderFields
	 * @return List
	 */
	public List findByAnyFieldsWithOrder(Map filterFields, List orderFields) throws PersistenceException;
	
	/**
	 * @param filterFields
	 * @param orderFields
	 * @param isFillOneToMore fill one to more 
	 * @return List
	 */
	public List findByAnyFieldsWithOrder(Map filterFields, List orderFields, boolean isFillOneToMore) throws PersistenceException;

	/**
	 * @param filterFields
	 * @param orderFields
	 * @param orderType
	 * @return List
	 */
	public List findByAnyFieldsWithOrder(Map filterFields, 
		List orderFields, String orderType) throws PersistenceException;

	/**
	 * @param filterFields
	 * @param orderFields
	 * @param orderType
	 * @param isFillOneToMore fill one to more 
	 * @return List
	 */
	public List findByAnyFieldsWithOrder(Map filterFields, 
			List orderFields, String orderType, boolean isFillOneToMore) throws PersistenceException;
	
	/**
	 * according attribute fields find any fields.
	 * @param attributeFields
	 * @param fieldNames
	 * @return List
	 */
	public List findAnyFieldsByAnyFields(Map attributeFields, List fieldNames) throws PersistenceException;

	/**
	 * according attribute fields find any fields and order by orderFields.
	 * @param attributeFields
	 * @param fieldNames
	 * @param orderFields
	 * @return List
	 */
	public List findAnyFieldsByAnyFields(
		Map attributeFields,
		List fieldNames,
		List orderFields) throws PersistenceException;

	/**
	 * according attribute fields find any fields and group by groupFields.
	 * @param attributeFields
	 * @param fieldNames
	 * @param groupFunction
	 * @param groupFields
	 * @return List
	 */
	public List findAnyFieldsByAnyFields(
		Map attributeFields,
		List fieldNames,
		String groupFunction,
		List groupFields) throws PersistenceException;
		
	/**
	 * insert any fields value into persistence.
	 * @param fieldsValue table fields array.
	 */
	public void insert(Map fieldsValue) throws PersistenceException;

	/**
	 * update any fields .
	 * @param fieldsValue
	 */
	public void update(Map fieldsValue) throws PersistenceException;

	/**
	 * Takes the bean itself rather than a field map. A Map-typed argument resolves to update(Map),
	 * while one typed as Object resolves here even if it holds a Map.
	 */
	public void update(Object obj) throws PersistenceException;
 
	/**
	 * delete persistent bean.
	 * @param attributeFields
	 */
	public void delete(Map attributeFields) throws PersistenceException;

	/**
	 * a direct query method for DB .
	 * @param compositeMap
	 */
	public void doVoid(Map compositeMap) throws PersistenceException;

	/**
	 * batch updates.
	 * @param sqlList
	 */
	public void batchUpdate(List sqlList) throws PersistenceException;
	
	/**
	 * batch delete through batch updates 
	 * @param sqlList
	 */
	public void batchDelete(List sqlList) throws PersistenceException;

}
