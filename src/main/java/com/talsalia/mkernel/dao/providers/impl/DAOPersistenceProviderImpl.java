/*
 * Turns a business entity into a DAOBaseMeta that holds an insert, update or delete statement plus
 * its positional parameter values, and leaves running it to the caller. Each operation looks up
 * the entity's field metadata in the data dictionary, reads the field values from the object
 * through the DataBox, checks the required values and asks SQLGenerator for the matching SQL.
 * Parameter arrays walk the same property or primary-key order the generator uses, so each value
 * lines up with its placeholder. The four collaborators are set through setters and are used
 * without null checks, so they must be set before any operation runs.
 */
package com.talsalia.mkernel.dao.providers.impl;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.providers.DAOPersistenceProvider;
import com.talsalia.mkernel.dao.utilities.SQLGenerator;
import com.talsalia.mkernel.datadict.DataBox;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.impl.DataDictUtilities;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.numsys.NumberingService;
import com.talsalia.mkernel.numsys.exceptions.NumberServiceException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 *序列化MKernel业务实体对象,生成用于持久化的DaoMeta，具体持久化操作交给persistence
 *执行。
 *
 *  
 */
public class DAOPersistenceProviderImpl implements DAOPersistenceProvider {

	private DataDictManager dataDictManager;

	private DataBox dataBox;

	private SQLGenerator sqlGenerator;

	/**
	 * Used only to log numbering-service failures during insert.
	 */
	private TraceProducer tracer;

	/**
	 * A primary-key or non-nullable field whose value is null or empty is first filled from its
	 * numbering service, when one is configured. The insert is rejected if the value is still
	 * empty after that.
	 */
	public DAOBaseMeta insert(Object obj, String entityName) throws DAORuntimeException {

		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
		DataFieldMeta[] properties = objMeta.getProperties();
		Map params = new HashMap();

		for (int i = 0; i < properties.length; i++) {
			DataFieldMeta property = properties[i];
			Object value = this.dataBox.getData(obj, entityName, property.getName());

			if ((property.isPk() || !property.isNullable())
					&& ObjectUtilities.isNullOrEmpty(value, property.getType())) {
				// The generator type names a service looked up on the MKernel bus. When there is
				// no name, or no such service is registered, the field goes straight to the
				// emptiness check below.
				String generateName = property.getNumberGeneratorType();
				if (!StringUtils.isEmpty(generateName)) {
					NumberingService generator = (NumberingService) MKernelBusFactory
							.getBus().getService(generateName);
					if (generator != null) {
						String docType = property.getNsDocType();
						if (docType == null) {
							// 使用数据实体类型
							docType = entityName.toUpperCase();
						}
						String key = property.getNsKey();
						String numberType = property.getType();
						try {
							value = generator.generateNumber(docType, key, numberType,
									obj);
							// The generated value is written back into the caller's object, so the
							// entity carries its new number after insert returns.
							this.dataBox.setData(obj, property.getName(), value);
						} catch (NumberServiceException e) {
							// A numbering failure is only logged; value stays as it was and the
							// null-or-empty check below decides whether to throw.
							tracer.logError("Number service exception, property name is "
									+ property.getName(), e);
						}
						// This line also runs after a numbering failure, and then it writes back
						// the unchanged value.
						this.dataBox.setData(obj, entityName, property.getName(), value);

					}
				}
				// 经过了编号生成器处理还是值为空，那么只能抛出异常了
				if (ObjectUtilities.isNullOrEmpty(value, property.getType())) {
					throw new DAORuntimeException(property.getName()
							+ " can not be null!");

				}

			}

			// Every property is added, including null values of nullable fields, because
			// constructParams with a null selector keeps each key that is present and has a
			// database field name.
			params.put(property.getName(), value);
		}

		String sql = this.sqlGenerator.generateInsertSQL(entityName);
		// A null selector makes constructParams emit the values in property order, which is the
		// order generateInsertSQL lists the columns.
		return new DAOBaseMeta(sql, this.constructParams(entityName, params, null));

	}

	public DAOBaseMeta update(Object obj, String entityName) throws DAORuntimeException {

		return this.executeUpdate(obj, entityName, false);

	}

	/**
	 * Shared by update and updateWithoutNullValue. When ignoreNullValue is true, non-nullable
	 * fields are not checked, and non-key fields whose value is exactly null are left out of both
	 * the SET clause and the parameters. An empty but non-null value is still written.
	 */
	private DAOBaseMeta executeUpdate(Object obj, String entityName, boolean ignoreNullValue)
			throws DAORuntimeException {
		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
		DataFieldMeta[] properties = objMeta.getProperties();
		Map params = new HashMap();
		List nullValueFieldNames = new ArrayList();

		for (int i = 0; i < properties.length; i++) {
			DataFieldMeta property = properties[i];

			Object value = this.dataBox.getData(obj, entityName, property.getName());
			// 主键总是被处理的，无论ignoreNullValue 如何设置
			if (property.isPk() && ObjectUtilities.isNullOrEmpty(value, property.getType())) {
				// 主键值不允许为空，抛出异常
				throw new DAORuntimeException(property.getName() + " can not be null!");
			}

			// 所有的非空字段值在ignoreNullValue值为false才会被处理
			if (!property.isNullable() && !ignoreNullValue
					&& ObjectUtilities.isNullOrEmpty(value, property.getType())) {
				throw new DAORuntimeException(property.getName() + " can not be null!");

			}
			// 主键总是被处理
			if (property.isPk()) {
				params.put(property.getName(), value);
			} else {
				// 值不为空或值为空但是不忽略空值字段的都会被保存，满足这个条件的字段不需要被过滤，而是要更新
				if (!(ignoreNullValue && value == null)) {
					params.put(property.getName(), value);
				}

				// 值为空并且忽略空值字段的都被保存下来，稍后过滤，不保存到DB中
				if (ignoreNullValue && value == null) {
					// These names let generateUpdateSQL drop the same columns, which keeps
					// placeholders and parameters in step.
					nullValueFieldNames.add(property.getName());
				}
			}
		}
		String sql = this.sqlGenerator.generateUpdateSQL(entityName, nullValueFieldNames,
				ignoreNullValue);

		// Non-key values (selector 0) come first for the SET placeholders, then key values
		// (selector 1) for the WHERE clause. Example: properties id (key), name and age, with age
		// null and ignoreNullValue true, give "update T set name=? where id=?" and parameters
		// [name, id].
		return new DAOBaseMeta(sql, ArrayUtils.addAll(this.constructParams(entityName,
				params, new Integer(0)), this.constructParams(entityName, params, new Integer(1))));
	}

	/**
	 * Picks values from criteria in the entity's property order and skips properties without a
	 * database field name. A null pk keeps every present key, 1 keeps key fields only, and 0 keeps
	 * non-key fields only. containsKey is used, so a key mapped to null still yields a null
	 * parameter. Returns null only when criteria is null.
	 */
	private Object[] constructParams(String entityName, Map criteria, Integer pk) {
		List params = null;
		if (criteria != null) {
			params = new ArrayList();
			DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
			DataFieldMeta[] properties = objMeta.getProperties();
			for (int i = 0; i < properties.length; i++) {
				DataFieldMeta property = properties[i];
				String dbFieldName = DataDictUtilities.getDBFieldName(property);
				if (dbFieldName != null && criteria.containsKey(property.getName())) {
					if (pk == null) {
						params.add(criteria.get(property.getName()));
					} else if (new Integer(1).equals(pk) && property.isPk()) {
						params.add(criteria.get(property.getName()));
					} else if (!property.isPk() && new Integer(0).equals(pk)) {
						params.add(criteria.get(property.getName()));
					}
				}
			}
		}
		return (params != null) ? params.toArray() : null;

	}

	/**
	 * Binds only primary-key values, in getPrimaryKeyNames order, which is the order
	 * generateDeleteSQL writes its conditions. Any empty key value aborts with
	 * DAORuntimeException.
	 */
	public DAOBaseMeta delete(Object obj, String entityName) throws DAORuntimeException {

		DataEntityMeta objMeta = this.dataDictManager.getEntityMeta(entityName);
		String pkNames[] = objMeta.getPrimaryKeyNames();
		Object[] params = new Object[pkNames.length];
		for (int i = 0; i < pkNames.length; i++) {
			String pkName = pkNames[i];
			DataFieldMeta property = objMeta.getPropertyByName(pkName);
			Object value = this.dataBox.getData(obj, entityName, property.getName());
			if (ObjectUtilities.isNullOrEmpty(value, property.getType())) {
				throw new DAORuntimeException(property.getName() + " can not be null!");
			}
			params[i] = value;
		}
		String sql = this.sqlGenerator.generateDeleteSQL(entityName);
		return new DAOBaseMeta(sql, params);
	}

	public DAOBaseMeta updateWithoutNullValue(Object obj, String entityName)
			throws DAORuntimeException {

		return this.executeUpdate(obj, entityName, true);

	}

	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}

	public void setDataBox(DataBox dataBox) {
		this.dataBox = dataBox;
	}

	public void setSqlGenerator(SQLGenerator sqlGenerator) {
		this.sqlGenerator = sqlGenerator;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

}
