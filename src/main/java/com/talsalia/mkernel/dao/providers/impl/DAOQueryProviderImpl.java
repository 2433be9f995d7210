/*
 * Builds DAOQueryMeta objects for SELECT statements from data-dictionary metadata, either as a
 * query by arbitrary field criteria with optional ordering or as a lookup by the primary-key
 * values read from an object. The shorter overloads fill in defaults (all fields, no ordering) and
 * delegate to the full versions. The full versions ask SQLGenerator for the SQL, then collect the
 * parameter values in property order to match the generated placeholders. When convert2Bean is
 * set, each meta also carries the entity's domain class for result mapping.
 */
package com.talsalia.mkernel.dao.providers.impl;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.providers.DAOQueryProvider;
import com.talsalia.mkernel.dao.utilities.SQLGenerator;
import com.talsalia.mkernel.datadict.DataBox;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.impl.DataDictUtilities;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 根据数据字典生成查询用的DAOQueryMeta。
 */
public class DAOQueryProviderImpl implements DAOQueryProvider {

	private DataDictManager dataDictManager;

	private SQLGenerator sqlGenerator;

	private DataBox dataBox;

	/**
	 * When true, query metas are given the entity's domain class as their mapping class.
	 */
	private boolean convert2Bean;

	public DAOQueryMeta findByAnyFields(Map criteria, String entityName)
			throws DAORuntimeException {

		return this.findByAnyFieldsInOrder(criteria, entityName, null);
	}

	/**
	 * When no field list is given, every property of the entity is selected, in declaration order.
	 */
	public DAOQueryMeta findByAnyFieldsInOrder(Map criteria, String entityName,
			String[] orderby) throws DAORuntimeException {
		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
		DataFieldMeta[] properties = objMeta.getProperties();
		List fields = new ArrayList();
		for (int i = 0; i < properties.length; i++) {
			fields.add(properties[i].getName());
		}
		return this.findByAnyFieldsInOrder(criteria, fields, entityName, orderby);
	}

	public DAOQueryMeta findByAnyFields(Map criteria, List fields,
			String entityName) throws DAORuntimeException {

		return this.findByAnyFieldsInOrder(criteria, fields, entityName, null);
	}

	/**
	 * criteria must be non-null, and every key must name a property of the entity. Otherwise the
	 * call fails with "invalid criteria" before any SQL is built.
	 */
	public DAOQueryMeta findByAnyFieldsInOrder(Map criteria, List fields,
			String entityName, String[] orderby) throws DAORuntimeException {
		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
		// 验证criteria的合法性
		Set keySet = criteria.keySet();
		Iterator it = keySet.iterator();
		boolean isCriteriaValidate = true;
		while (it.hasNext()) {
			String criteriaName = (String) it.next();
			DataFieldMeta propertyMeta = objMeta.getPropertyByName(criteriaName);
			if (propertyMeta == null) {
				isCriteriaValidate = false;
				break;
			}
		}
		if (!isCriteriaValidate) {
			throw new DAORuntimeException("invalid criteria");
		}
		String sql = sqlGenerator.generateFindByAnyFieldsSQL(entityName, fields,
				criteria, orderby);
		DAOQueryMeta queryMeta = new DAOQueryMeta(sql, this.constructParams(
				entityName, criteria));

		if (this.convert2Bean) {
			queryMeta.setMappingClass(objMeta.getDomainClass());
		}
		return queryMeta;
	}

	/**
	 * Reads each primary-key value from obj through the DataBox. Given no criteria, the generator
	 * writes one "=?" condition per key property.
	 */
	public DAOQueryMeta findByPk(Object obj, List fields, String entityName)
			throws DAORuntimeException {
		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);

		String[] pks = objMeta.getPrimaryKeyNames();
		Map params = new HashMap();
		for (int i = 0; i < pks.length; i++) {
			Object pkValue = this.dataBox.getData(obj, entityName, objMeta
					.getPropertyByName(pks[i]).getName());
			params.put(objMeta.getPropertyByName(pks[i]).getName(), pkValue);
		}

		String sql = this.sqlGenerator.generateFindByPkSQL(entityName, fields);
		DAOQueryMeta queryMeta = new DAOQueryMeta(sql, this.constructParams(
				entityName, params));
		if (convert2Bean) {
			queryMeta.setMappingClass(objMeta.getDomainClass());
		}
		return queryMeta;
	}

	/**
	 * Adds only non-null criteria values, since generateQuerySQL turns a null value into "is null"
	 * with no placeholder. Example: criteria {name: "A%", status: null} produce "name like ? and
	 * status is null" and the parameters ["A%"].
	 */
	private Object[] constructParams(String entityName, Map criteria) {
		List params = new ArrayList();
		if (criteria != null) {
			DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
			DataFieldMeta[] properties = objMeta.getProperties();
			for (int i = 0; i < properties.length; i++) {
				DataFieldMeta property = properties[i];
				String dbFieldName = DataDictUtilities.getDBFieldName(property);
				if (dbFieldName != null && criteria.get(property.getName()) != null) {
					params.add(criteria.get(property.getName()));
				}
			}
		}
		return (params != null) ? params.toArray() : null;

	}

	/**
	 * A null field list makes the generator select every column.
	 */
	public DAOQueryMeta findByPk(Object obj, String entityName)
			throws DAORuntimeException {

		return this.findByPk(obj, null, entityName);
	}

	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}

	public void setSqlGenerator(SQLGenerator sqlGenerator) {
		this.sqlGenerator = sqlGenerator;
	}

	public void setDataBox(DataBox dataBox) {
		this.dataBox = dataBox;
	}

	public void setConvert2Bean(boolean convert2Bean) {
		this.convert2Bean = convert2Bean;
	}

}
