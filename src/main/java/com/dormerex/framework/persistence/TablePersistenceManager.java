package com.dormerex.framework.persistence;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The records of one table, as maps keyed by the lower-case column names.
 * <p>
 * Written values are taken from the keys of the map that are columns of the table (other keys are
 * left out; an empty string is no value for a column that holds no text); find criteria must all
 * be columns. The work runs in the server user's active transaction, or on its own when there is
 * none.
 */
public class TablePersistenceManager implements PersistenceManager {

	private final String table;

	private String[] pkFields;

	/** column name -> java.sql.Types */
	private Map columns;

	/**
	 * @param pkFields the fields of the primary key, or null to read them from the database
	 */
	public TablePersistenceManager(String table, String[] pkFields) {
		// The table and key field names are kept in lower case, like the column names read from
		// the metadata.
		this.table = table.toLowerCase();
		if (pkFields != null) {
			this.pkFields = new String[pkFields.length];
			for (int i = 0; i < pkFields.length; i++) {
				this.pkFields[i] = pkFields[i].toLowerCase();
			}
		}
	}

	public String getTable() {
		return table;
	}

	public Map findByPK(Map attributeFields) throws PersistenceException {
		// A key field without a value gives null, without a query.
		Map key = keyOf(attributeFields);
		if (key == null) {
			return null;
		}
		List rows = find(key, null, null, null);
		// With the full key given, there is at most one row.
		return rows.isEmpty() ? null : (Map) rows.get(0);
	}

	public Object findBeanByPK(Map attributeFields) throws PersistenceException {
		return findByPK(attributeFields);
	}

	public List findByAnyFields(Map attributeFields) throws PersistenceException {
		return find(attributeFields, null, null, null);
	}

	/**
	 * The records have no related records filled in: the map of a record holds its columns.
	 */
	public List findByAnyFields(Map filterFields, boolean isFillOneToMore) throws PersistenceException {
		return find(filterFields, null, null, null);
	}

	public List findByAnyFieldsWithOrder(Map filterFields, List orderFields) throws PersistenceException {
		return find(filterFields, null, orderFields, null);
	}

	public List findByAnyFieldsWithOrder(Map filterFields, List orderFields, boolean isFillOneToMore)
			throws PersistenceException {
		return find(filterFields, null, orderFields, null);
	}

	/**
	 * @param orderType "asc" or "desc", for every order field
	 */
	public List findByAnyFieldsWithOrder(Map filterFields, List orderFields, String orderType)
			throws PersistenceException {
		return find(filterFields, null, orderFields, orderType);
	}

	public List findByAnyFieldsWithOrder(Map filterFields, List orderFields, String orderType,
			boolean isFillOneToMore) throws PersistenceException {
		return find(filterFields, null, orderFields, orderType);
	}

	public List findAnyFieldsByAnyFields(Map attributeFields, List fieldNames) throws PersistenceException {
		return find(attributeFields, fieldNames, null, null);
	}

	public List findAnyFieldsByAnyFields(Map attributeFields, List fieldNames, List orderFields)
			throws PersistenceException {
		return find(attributeFields, fieldNames, orderFields, null);
	}

	/**
	 * @param groupFunction an aggregate over the records of each group (e.g. "count(*)"), selected
	 *                      after the fields
	 */
	public List findAnyFieldsByAnyFields(Map attributeFields, List fieldNames, String groupFunction,
			List groupFields) throws PersistenceException {
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("select ");
		sql.append(columnList(fieldNames));
		// The aggregate goes into the SQL text as it is, not checked as a column.
		if (groupFunction != null && groupFunction.trim().length() > 0) {
			sql.append(", ").append(groupFunction);
		}
		sql.append(" from ").append(table).append(where(attributeFields, params, false));
		if (groupFields != null && !groupFields.isEmpty()) {
			sql.append(" group by ").append(columnList(groupFields));
		}
		return query(sql.toString(), params);
	}

	public void insert(Map fieldsValue) throws PersistenceException {
		List names = new ArrayList();
		List params = new ArrayList();
		for (Iterator it = fieldsValue.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String name = String.valueOf(entry.getKey()).toLowerCase();
			// Keys that differ only in case name one column, and the first one the map yields
			// wins, so "Code" and "CODE" give one value.
			if (columns().containsKey(name) && !names.contains(name)) {
				names.add(name);
				params.add(value(name, entry.getValue()));
			}
		}
		// With no column given, this throws instead of running an insert without columns.
		if (names.isEmpty()) {
			throw new PersistenceException("no column of " + table + " is given");
		}
		StringBuffer sql = new StringBuffer("insert into ").append(table).append(" (");
		StringBuffer marks = new StringBuffer();
		for (int i = 0; i < names.size(); i++) {
			sql.append(i == 0 ? "" : ", ").append(names.get(i));
			marks.append(i == 0 ? "?" : ", ?");
		}
		sql.append(") values (").append(marks).append(")");
		update(sql.toString(), params);
	}

	/**
	 * Sets the given columns of the record of the key in the map.
	 *
	 * @throws PersistenceException when the map lacks a key field or no record has the key
	 */
	public void update(Map fieldsValue) throws PersistenceException {
		Map key = keyOf(fieldsValue);
		// A table without a primary key gives an empty key. That is refused, as the update would
		// otherwise reach every record.
		if (key == null || key.isEmpty()) {
			throw new PersistenceException("the key " + java.util.Arrays.asList(pkFields()) + " of " + table + " is not given");
		}
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("update ").append(table).append(" set ");
		int count = 0;
		for (Iterator it = fieldsValue.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String name = String.valueOf(entry.getKey()).toLowerCase();
			// Key fields are not set; they only pick the record.
			if (columns().containsKey(name) && !key.containsKey(name)) {
				sql.append(count++ == 0 ? "" : ", ").append(name).append(" = ?");
				params.add(value(name, entry.getValue()));
			}
		}
		// With nothing to set, this returns without checking that the record exists.
		if (count == 0) {
			return;
		}
		sql.append(where(key, params, false));
		// No record changed counts as no record having the key.
		if (update(sql.toString(), params) == 0) {
			throw new PersistenceException("no record of " + table + " has the key " + key);
		}
	}

	/**
	 * Updates the record from the bean's properties of the same names as the columns.
	 */
	public void update(Object obj) throws PersistenceException {
		if (obj instanceof Map) {
			update((Map) obj);
			return;
		}
		try {
			// describe also gives the property "class", which is no column and so is left out.
			update(PropertyUtils.describe(obj));
		} catch (PersistenceException e) {
			// This is rethrown unwrapped, so its message reaches the caller as it is.
			throw e;
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	/**
	 * Deletes the record of the key in the map.
	 *
	 * @throws PersistenceException when the map lacks a key field
	 */
	public void delete(Map attributeFields) throws PersistenceException {
		Map key = keyOf(attributeFields);
		if (key == null || key.isEmpty()) {
			throw new PersistenceException("the key " + java.util.Arrays.asList(pkFields()) + " of " + table + " is not given");
		}
		List params = new ArrayList();
		// The number of deleted records is not checked, so deleting a record that does not exist
		// passes.
		update("delete from " + table + where(key, params, false), params);
	}

	/**
	 * Not offered by a table's persistence: a record is changed by update or delete.
	 */
	public void doVoid(Map compositeMap) throws PersistenceException {
		throw new PersistenceException("doVoid is not offered by the persistence of " + table);
	}

	/**
	 * @param sqlList the updates, DAOMeta each, run all or none
	 */
	public void batchUpdate(List sqlList) throws PersistenceException {
		try {
			DAOFactory.getInstance().executeBatchUpdate(sqlList);
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
	}

	public void batchDelete(List sqlList) throws PersistenceException {
		batchUpdate(sqlList);
	}

	/**
	 * @return the key fields with their values from the map, or null when one has no value
	 */
	private Map keyOf(Map fields) throws PersistenceException {
		Map lower = new LinkedHashMap();
		for (Iterator it = fields.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Names are lower-cased to match the key fields. Of "CODE" and "code", the one the map
			// yields last wins.
			lower.put(String.valueOf(entry.getKey()).toLowerCase(), entry.getValue());
		}
		String[] pk = pkFields();
		Map key = new LinkedHashMap();
		for (int i = 0; i < pk.length; i++) {
			Object value = lower.get(pk[i]);
			// An empty string counts as no value. A table without key fields gives an empty map,
			// not null.
			if (value == null || "".equals(value)) {
				return null;
			}
			key.put(pk[i], value);
		}
		return key;
	}

	private List find(Map filter, List fieldNames, List orderFields, String orderType) throws PersistenceException {
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("select ").append(columnList(fieldNames)).append(" from ").append(table);
		sql.append(where(filter, params, true));
		if (orderFields != null && !orderFields.isEmpty()) {
			// One direction for every field: "desc" in any case is descending, anything else
			// ascending.
			String direction = "desc".equalsIgnoreCase(orderType == null ? null : orderType.trim()) ? " desc" : "";
			sql.append(" order by ");
			for (int i = 0; i < orderFields.size(); i++) {
				// Order fields must be columns; an unknown name throws before the query.
				sql.append(i == 0 ? "" : ", ").append(column(orderFields.get(i))).append(direction);
			}
		}
		return query(sql.toString(), params);
	}

	/**
	 * @return " where a = ? and b is null ..." for the fields (empty for none)
	 */
	private String where(Map fields, List params, boolean valuesAsGiven) throws PersistenceException {
		if (fields == null || fields.isEmpty()) {
			return "";
		}
		StringBuffer where = new StringBuffer(" where ");
		int count = 0;
		for (Iterator it = fields.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Filter names must be columns. Insert and update leave other keys out, but a filter
			// throws on them.
			String name = column(entry.getKey());
			where.append(count++ == 0 ? "" : " and ");
			// "= null" matches nothing in SQL, hence "is null". No parameter is added, so the
			// parameters stay aligned with the "?" marks.
			if (entry.getValue() == null) {
				where.append(name).append(" is null");
			} else {
				where.append(name).append(" = ?");
				params.add(value(name, entry.getValue()));
			}
		}
		return where.toString();
	}

	private String columnList(List fieldNames) throws PersistenceException {
		if (fieldNames == null || fieldNames.isEmpty()) {
			return "*";
		}
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < fieldNames.size(); i++) {
			list.append(i == 0 ? "" : ", ").append(column(fieldNames.get(i)));
		}
		return list.toString();
	}

	/**
	 * @throws PersistenceException when the name is no column of the table
	 */
	private String column(Object field) throws PersistenceException {
		String name = String.valueOf(field).trim().toLowerCase();
		if (!columns().containsKey(name)) {
			throw new PersistenceException(table + " has no column \"" + field + "\"");
		}
		return name;
	}

	/**
	 * @return the value as the column takes it: a date as a timestamp, an empty string as no value
	 *         where the column holds no text
	 */
	private Object value(String column, Object value) throws PersistenceException {
		// A plain java.util.Date is no JDBC type, so it becomes a Timestamp with the same
		// milliseconds.
		if (value instanceof java.util.Date && !(value instanceof java.sql.Date)
				&& !(value instanceof java.sql.Timestamp) && !(value instanceof java.sql.Time)) {
			return new java.sql.Timestamp(((java.util.Date) value).getTime());
		}
		// An empty string becomes null for a column that holds no text, such as a number or a date
		// column, which could not take "".
		if ("".equals(value)) {
			int type = ((Integer) columns().get(column)).intValue();
			if (type != Types.CHAR && type != Types.VARCHAR && type != Types.LONGVARCHAR && type != Types.CLOB
					&& type != Types.NCHAR && type != Types.NVARCHAR && type != Types.LONGNVARCHAR) {
				return null;
			}
		}
		return value;
	}

	/**
	 * The columns and key fields are read once per instance. They are set only after a successful
	 * read, so a failure is retried on the next call.
	 */
	private synchronized Map columns() throws PersistenceException {
		if (columns == null) {
			Map read = new LinkedHashMap();
			List keys = new ArrayList();
			try {
				Connection conn = DBConnectionFactory.getConnection();
				try {
					DatabaseMetaData md = conn.getMetaData();
					// the name as it is, not as a pattern ("_" matches any character there)
					String escape = md.getSearchStringEscape();
					String pattern = table.replace("_", escape + "_").replace("%", escape + "%");
					ResultSet rs = md.getColumns(conn.getCatalog(), null, pattern, null);
					while (rs.next()) {
						read.put(rs.getString("COLUMN_NAME").toLowerCase(), Integer.valueOf(rs.getInt("DATA_TYPE")));
					}
					rs.close();
					if (pkFields == null) {
						// getPrimaryKeys takes the table name itself, not a pattern, so it needs
						// no escaping.
						rs = md.getPrimaryKeys(conn.getCatalog(), null, table);
						while (rs.next()) {
							keys.add(rs.getString("COLUMN_NAME").toLowerCase());
						}
						rs.close();
					}
				} finally {
					// The connection is closed in finally, also when reading the metadata fails.
					conn.close();
				}
			} catch (SQLException e) {
				throw new PersistenceException(e);
			}
			// No columns found means the lookup found no table of that name.
			if (read.isEmpty()) {
				throw new PersistenceException("there is no table " + table);
			}
			if (pkFields == null) {
				// A table without a primary key gives an empty array here, and update and delete
				// then refuse to run.
				pkFields = (String[]) keys.toArray(new String[keys.size()]);
			}
			columns = read;
		}
		return columns;
	}

	private String[] pkFields() throws PersistenceException {
		// columns() fills pkFields when it is still null, so it must run first.
		columns();
		return pkFields;
	}

	private List query(String sql, List params) throws PersistenceException {
		try {
			return DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(sql, params));
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
	}

	private int update(String sql, List params) throws PersistenceException {
		try {
			return DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, params));
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
	}
}
