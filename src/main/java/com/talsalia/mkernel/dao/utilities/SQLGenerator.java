/*
 * Writes the SQL text for the DAO providers from data-dictionary metadata: insert, select, update
 * and delete statements for a named entity, with "?" placeholders throughout. Columns and
 * conditions follow the entity's property order, or the primary-key name order for delete, and the
 * providers rely on that order when they build their parameter arrays. Both find methods share one
 * private select builder and only choose its arguments. The dataDictManager must be set before any
 * call.
 */
package com.talsalia.mkernel.dao.utilities;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.impl.DataDictUtilities;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SQLGenerator {
	
	private DataDictManager dataDictManager;

	/**
	 * 生成插入SQL
	 */
	public String generateInsertSQL(String entityName) {

		// Every property becomes one column and one placeholder, with commas only between items.
		// Example: fields ID and NAME on table T give "insert into T (ID,NAME)  values(?,?)".
		DataEntityMeta objMeta = this.dataDictManager
				.getEntityMeta(entityName);
		DataFieldMeta[] properties = objMeta.getProperties();
		StringBuffer sb = new StringBuffer("insert into ");
		sb.append(objMeta.getDBTableName());
		sb.append(" (");
		StringBuffer values = new StringBuffer("(");
		for (int i = 0; i < properties.length; i++) {
			DataFieldMeta property = properties[i];
			String dbFieldName = DataDictUtilities.getDBFieldName(property);

			sb.append(dbFieldName);
			values.append("?");
			if (i < properties.length - 1) {
				sb.append(",");
				values.append(",");
			}
		}
		values.append(")");
		sb.append(")  values");
		sb.append(values);
		return sb.toString();
	}
	

	/**
	 * For each property present as a criteria key, a String value containing "%" gives "like ?", a
	 * null value gives "is null", and anything else gives "=?". Each condition ends with " and ".
	 * When criteria is null, primary keys become "=?" conditions instead, which is how findByPk
	 * gets its WHERE clause.
	 */
	private String generateQuerySQL(String entityName, List fields,
			Map criteria, String[] orderby) throws DAORuntimeException {
		DataEntityMeta objMeta = this.dataDictManager
				.getEntityMeta(entityName);
		DataFieldMeta[] properties = objMeta.getProperties();
		StringBuffer sb = new StringBuffer("select ");
		StringBuffer fieldsSb = new StringBuffer();
		StringBuffer criteriaSql = new StringBuffer();

		for (int i = 0; i < properties.length; i++) {
			DataFieldMeta property = properties[i];
			String dbFieldName = DataDictUtilities.getDBFieldName(property);
			// 如果有过滤器，则缺省采用等号(=)比较，如果以后要做其他的处理，需要另行处理
			// FIXME 怎么应对除了= 之外的比较？？？
			if (criteria != null) {
				if (criteria.containsKey(property.getName())) {
					criteriaSql.append(dbFieldName);
					boolean skipConcat = false;
					if (property.getType().equals("java.lang.String")) {
						// 有通配符，因此需要用Like而不是=

						if (String.valueOf(criteria.get(property.getName()))
								.indexOf("%") != -1) {
							criteriaSql.append(" like ? and ");
							// 避免后面再拼接一个等号，因为已经用Like处理了
							skipConcat = true;

						} else if (criteria.get(property.getName()) == null) {
							// 注意
							// 此处是因为我们需要判断某个字段是否为空时，通过设置为null，如
							// map.put("msgType",null)
							// 这时我们期望的sql是msgType is null,而不是msgType
							// =null
							// 如果你设计某个字段为null，不要这么做，应该把这个字段从map里移除
							// 比如map.remove("name")
							criteriaSql.append(" is null and ");
							skipConcat = true;

						}
					}

					if (!skipConcat) {
						if (criteria.get(property.getName()) != null) {
							criteriaSql.append("=? and ");

						} else {
							// 此处是因为我们需要判断某个字段是否为空时，通过设置为null，如
							// map.put("msgType",null)
							// 这时我们期望的sql是msgType is null,而不是msgType
							// =null
							// 如果你设计某个字段为null，不要这么做，应该把这个字段从map里移除
							// 比如map.remove("name")
							criteriaSql.append(" is null and ");

						}
					}
				}

			} else {
				// 如果criteria参数为null，则缺省拿主键作为过滤条件
				if (property.isPk()) {
					criteriaSql.append(dbFieldName);
					criteriaSql.append("=? and ");
				}
			}

			// Without a field list, every column is selected in property order. A given list is
			// emitted in its own order after the loop, and an unknown name throws
			// DAORuntimeException.
			if (fields == null) {
				fieldsSb.append(dbFieldName);
				if (i < properties.length - 1) {

					fieldsSb.append(",");
				}
			}

		}

		if (fields != null) {
			Iterator it = fields.iterator();
			while (it.hasNext()) {
				String field = (String) it.next();

				DataFieldMeta property = objMeta.getPropertyByName(field);
				if (property == null) {
					throw new DAORuntimeException(field + " can not be found in "
							+ entityName);
				}
				String dbFieldName = DataDictUtilities.getDBFieldName(property);

				fieldsSb.append(dbFieldName);
				if (it.hasNext()) {

					fieldsSb.append(",");
				}
			}

		}

		sb.append(fieldsSb);
		sb.append(" from ");
		sb.append(objMeta.getDBTableName());

		if (criteria != null && criteria.size() > 0
				|| !StringUtilities.isEmpty(criteriaSql)) {
			sb.append(" where ");

			// The last 5 characters are the trailing " and " left by the final condition.
			sb.append(criteriaSql.substring(0, criteriaSql.length() - 5));

		}

		if (orderby != null && orderby.length > 0) {
			sb.append(" order by ");
			// Order-by entries are joined with commas and inserted as given, without being mapped
			// to database field names.
			sb.append(StringUtilities.combineString(orderby, ","));

		}

		return sb.toString();
	}

	public String generateFindByPkSQL(String entityName, List fields)
			throws DAORuntimeException {
		return this.generateQuerySQL(entityName, fields, null, null);
	}

	/**
	 * 
	 * 根据任意字段生成查询SQL，可指定排序字段
	 * 
	 * @throws DAORuntimeException -
	 *             字段在实体中不存在
	 */
	public String generateFindByAnyFieldsSQL(String entityName, List fields,
			Map criteria, String[] orderby) throws DAORuntimeException {
		return this.generateQuerySQL(entityName, fields, criteria, orderby);
	}

	/**
	 * Non-key columns become "col=?" in the SET clause unless ignoreNullValueField is true and the
	 * name is in nullValueFieldsName. Key columns form the WHERE clause. nullValueFieldsName must
	 * be non-null. Example: id (key), name and age, with age listed and ignoring on, give "update
	 * T set name=? where id=?".
	 */
	public String generateUpdateSQL(String entityName,
			List nullValueFieldsName, boolean ignoreNullValueField) {
		DataEntityMeta objMeta = this.dataDictManager
				.getEntityMeta(entityName);
		DataFieldMeta[] properties = objMeta.getProperties();
		StringBuffer sb = new StringBuffer("update ");
		sb.append(objMeta.getDBTableName());
		sb.append(" set ");
		StringBuffer primaryKeyValues = new StringBuffer();
		for (int i = 0; i < properties.length; i++) {
			DataFieldMeta property = properties[i];
			if (!property.isPk()) {
				if (!nullValueFieldsName.contains(property.getName())
						|| !ignoreNullValueField) {
					String dbFieldName = DataDictUtilities
							.getDBFieldName(property);

					sb.append(dbFieldName);
					sb.append("=");
					sb.append("?");
					sb.append(",");
				}
			} else {
				String dbFieldName = DataDictUtilities.getDBFieldName(property);
				primaryKeyValues.append(dbFieldName);
				primaryKeyValues.append("=");
				primaryKeyValues.append("?");
				primaryKeyValues.append(" and ");
			}
		}

		// Drops the trailing comma after the last SET item.
		String _sql = sb.substring(0, sb.length() - 1);

		String _primaryKeySql = primaryKeyValues.substring(0, primaryKeyValues
				.length() - 5);

		return _sql + " where " + _primaryKeySql;
	}
	
	public String generateDeleteSQL(String entityName) {
		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
		String[] pkNames = objMeta.getPrimaryKeyNames();
		// Conditions follow getPrimaryKeyNames order, the same order in which the persistence
		// provider's delete binds its values.
		StringBuffer sb = new StringBuffer("delete from");
		sb.append(" ");
		sb.append(objMeta.getDBTableName());
		sb.append(" where ");
		for (int i = 0; i < pkNames.length; i++) {
			String pkName = pkNames[i];
			DataFieldMeta propertyMeta = objMeta.getPropertyByName(pkName);
			String dbFieldName = DataDictUtilities.getDBFieldName(propertyMeta);
			sb.append(dbFieldName);
			sb.append("=?");
			if (i < pkNames.length - 1) {
				sb.append(" and ");
			}
		}
		return sb.toString();

	}

	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}

}
