package com.dormerex.als.util;

import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.StringUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * The descriptions ({@link TableMeta}) of the database tables: their columns with the Java type,
 * size and decimal digits of each, and their primary key columns. A table is read from the
 * database's metadata (JDBC DatabaseMetaData) the first time it is asked for and kept from then on.
 * <p>
 * Column types are given as the Java types the data dictionary gives the columns: text as
 * java.lang.String; numbers with decimal digits as java.math.BigDecimal and without them as
 * java.lang.Integer (up to 8 digits) or java.lang.Long; dates and times as java.util.Date.
 */
public class TableMetaPool {

	private static final ALSLogger logger = ALSLogger.getLogger(TableMetaPool.class);

	private static final TableMetaPool instance = new TableMetaPool();

	/** lower-case table name -> TableMeta */
	private final Map tableMetas = new ConcurrentHashMap();

	private TableMetaPool() {
	}

	public static TableMetaPool getInstance() {
		return instance;
	}

	/**
	 * The table of the name (any case), read from the database when it is not in the pool yet;
	 * null when the database has no such table or cannot be read.
	 */
	public TableMeta loadTableMeta(String tableName) {
		if (StringUtil.isEmpty(tableName)) {
			return null;
		}
		// Lower case, so "JOB" and "job" share one entry.
		String key = tableName.toLowerCase();
		TableMeta tableMeta = (TableMeta) tableMetas.get(key);
		// Two threads may both read a missing table; the later put wins, and both entries describe
		// the same table.
		if (tableMeta == null) {
			try {
				tableMeta = readTableMeta(tableName);
			} catch (SQLException e) {
				logger.logError("cannot read the metadata of table " + tableName, e);
			}
			// A table that is not found is not stored, so every later call asks the database
			// again.
			if (tableMeta != null) {
				tableMetas.put(key, tableMeta);
			}
		}
		return tableMeta;
	}

	/**
	 * The same as {@link #loadTableMeta(String)}.
	 */
	public TableMeta getTableMeta(String tableName) {
		return loadTableMeta(tableName);
	}

	/**
	 * True when the field, given as "table.column", is a text column of a known table.
	 */
	public boolean isStringColumn(String tableField) {
		if (StringUtil.isEmpty(tableField) || tableField.indexOf('.') == -1) {
			return false;
		}
		return isStringColumn(StringUtil.splitFirst(tableField, "."), StringUtil.splitSecond(tableField, "."));
	}

	/**
	 * True when the column of the table is a text column.
	 */
	public boolean isStringColumn(String tableName, String fieldName) {
		ColumnMeta columnMeta = getColumnMeta(tableName, fieldName);
		return columnMeta != null && String.class.getName().equals(columnMeta.getTypeName());
	}

	/**
	 * The defined length of the column of the table; 0 when it is unknown.
	 */
	public int getDefFieldLength(String tableName, String fieldName) {
		ColumnMeta columnMeta = getColumnMeta(tableName, fieldName);
		// Also 0 when the driver gives no COLUMN_SIZE.
		return columnMeta == null || columnMeta.getColumnSize() == null ? 0 : columnMeta.getColumnSize().intValue();
	}

	private ColumnMeta getColumnMeta(String tableName, String fieldName) {
		TableMeta tableMeta = loadTableMeta(tableName);
		return tableMeta == null ? null : tableMeta.getColumnMeta(fieldName);
	}

	/**
	 * The connection the metadata is read over: one from the data source of the database layer.
	 */
	private Connection getConnection() throws SQLException {
		DataSource dataSource = UserTransactionBMT.getDataSource();
		if (dataSource == null) {
			throw new SQLException("no data source is set");
		}
		return dataSource.getConnection();
	}

	/**
	 * Reads the table's columns and primary key; the name is tried as given, in lower and in upper
	 * case. Null when the table has no columns under any of them.
	 */
	private TableMeta readTableMeta(String tableName) throws SQLException {
		Connection conn = getConnection();
		// The connection is closed in finally, on the early return too.
		try {
			DatabaseMetaData metaData = conn.getMetaData();
			String catalog = conn.getCatalog();
			// E.g. "Job" is tried as "Job", "job", "JOB", since databases store unquoted names in
			// upper or lower case; the first name with columns wins.
			String[] names = { tableName, tableName.toLowerCase(), tableName.toUpperCase() };
			for (int i = 0; i < names.length; i++) {
				List columns = new ArrayList();
				String dbTableName = readColumns(metaData, catalog, names[i], columns);
				if (dbTableName != null) {
					// The primary key is read under the name the database gave, since
					// getPrimaryKeys takes an exact name, not a pattern.
					return new TableMeta(columns, readPkNames(metaData, catalog, dbTableName));
				}
			}
			return null;
		} finally {
			conn.close();
		}
	}

	/**
	 * Adds the columns of the table to the list; gives the table's name as the database writes it,
	 * or null when it has no columns.
	 */
	private String readColumns(DatabaseMetaData metaData, String catalog, String tableName, List columns)
			throws SQLException {
		String dbTableName = null;
		// the name is a search pattern: its wildcards are escaped
		String escape = metaData.getSearchStringEscape();
		String pattern = tableName;
		if (escape != null) {
			// The escape itself is doubled first, or the escapes added for "_" and "%" would be
			// doubled too. E.g. with "\", "job_no" becomes "job\_no"; without it "_" would match
			// any character and let columns of "jobxno" in.
			pattern = pattern.replace(escape, escape + escape).replace("_", escape + "_").replace("%", escape + "%");
		}
		ResultSet rs = metaData.getColumns(catalog, null, pattern, "%");
		try {
			while (rs.next()) {
				// Every row is of the same table, so the last one's name stands for all.
				dbTableName = rs.getString("TABLE_NAME");
				Integer size = toInteger(rs.getObject("COLUMN_SIZE"));
				Integer digits = toInteger(rs.getObject("DECIMAL_DIGITS"));
				// Column names are kept lower case, as the pool's keys are.
				columns.add(new ColumnMeta(rs.getString("COLUMN_NAME").toLowerCase(),
						getTypeName(rs.getInt("DATA_TYPE"), size, digits), size, digits));
			}
		} finally {
			rs.close();
		}
		return dbTableName;
	}

	private List readPkNames(DatabaseMetaData metaData, String catalog, String tableName) throws SQLException {
		// KEY_SEQ -> column name, so that the names come in key order
		Map pkNames = new TreeMap();
		ResultSet rs = metaData.getPrimaryKeys(catalog, null, tableName);
		try {
			while (rs.next()) {
				// The names are lower case, like the column names.
				pkNames.put(Integer.valueOf(rs.getInt("KEY_SEQ")), rs.getString("COLUMN_NAME").toLowerCase());
			}
		} finally {
			rs.close();
		}
		return new ArrayList(pkNames.values());
	}

	private static Integer toInteger(Object value) {
		// Anything that is no Number gives null, e.g. DECIMAL_DIGITS of a text column.
		return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
	}

	/**
	 * The Java type name of a column of the JDBC type (java.sql.Types).
	 */
	private static String getTypeName(int dataType, Integer size, Integer digits) {
		switch (dataType) {
		case Types.CHAR:
		case Types.VARCHAR:
		case Types.LONGVARCHAR:
		case Types.NCHAR:
		case Types.NVARCHAR:
		case Types.LONGNVARCHAR:
		case Types.CLOB:
		case Types.NCLOB:
			return String.class.getName();
		case Types.NUMERIC:
		case Types.DECIMAL:
			// E.g. NUMERIC(10,2) gives BigDecimal, NUMERIC(8,0) Integer, NUMERIC(9,0) Long, and an
			// unknown size Long.
			if (digits != null && digits.intValue() > 0) {
				return BigDecimal.class.getName();
			}
			return size != null && size.intValue() < 9 ? Integer.class.getName() : Long.class.getName();
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
			return Integer.class.getName();
		case Types.BIGINT:
			return Long.class.getName();
		case Types.REAL:
			return Float.class.getName();
		case Types.FLOAT:
		case Types.DOUBLE:
			return Double.class.getName();
		case Types.DATE:
		case Types.TIME:
		case Types.TIMESTAMP:
			return Date.class.getName();
		case Types.BIT:
		case Types.BOOLEAN:
			return Boolean.class.getName();
		default:
			// A type not listed gives java.lang.Object.
			return Object.class.getName();
		}
	}
}
