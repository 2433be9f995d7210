package com.dormerex.als.dao;

import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.transaction.UserTransactionBMT;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Runs the queries and updates of a DAOMeta on the database.
 * <p>
 * While the server user's transaction is active (UserLocalForServer.getUser().getUserTransactionBMT())
 * the work runs on its connection and ends with it; otherwise each call takes a connection of its
 * own and its work is committed when the call ends.
 * <p>
 * Rows come back as maps keyed by the lower-case column names (in select order), values as JDBC
 * gives them, a NUMERIC/DECIMAL without fraction as Long; with an object type set on the DAOMeta,
 * as beans of that type instead.
 * <p>
 * getInstance() and getNoFilterInstance() run the SQL as given: no data filter is defined for
 * this installation, so both do the same.
 */
public class DAOFactory {

	private static final DAOFactory INSTANCE = new DAOFactory();

	private static final DAOFactory NO_FILTER_INSTANCE = new DAOFactory();

	/** where loadDAO finds the data access objects by name */
	public static final String DAO_PACKAGE = "com.dormerex.als.dao.impl.common.";

	/**
	 * One data access object per name for all threads and users, guarded by its own monitor in
	 * loadDAO.
	 */
	private static final Map DAOS = new HashMap();

	static {
		// Loading this class sets up the database before any query; install() logs and returns
		// false when the database cannot be reached, so the class still loads.
		DBConnectionFactory.install();
	}

	protected DAOFactory() {
	}

	public static DAOFactory getInstance() {
		return INSTANCE;
	}

	public static DAOFactory getNoFilterInstance() {
		return NO_FILTER_INSTANCE;
	}

	/**
	 * @param name the simple class name of the data access object, e.g. "DAOForDDSM"
	 * @return the one instance of {@value #DAO_PACKAGE}&lt;name&gt;
	 * @throws IllegalArgumentException when there is no such data access object
	 */
	public static Object loadDAO(String name) {
		synchronized (DAOS) {
			Object dao = DAOS.get(name);
			if (dao == null) {
				try {
					// Needs a no-argument constructor this class can reach; a failed construction
					// is not cached, so the next call tries again.
					dao = Class.forName(DAO_PACKAGE + name).getDeclaredConstructor().newInstance();
				} catch (Exception e) {
					throw new IllegalArgumentException("no data access object \"" + name + "\"", e);
				}
				DAOS.put(name, dao);
			}
			return dao;
		}
	}

	/**
	 * @return the rows
	 */
	public List executeQueryWithoutHeader(DAOMeta meta) throws SQLException {
		// The three list queries are the same: all rows, no header, mapped by the meta's object
		// type.
		return query(meta, 0, 0);
	}

	/**
	 * @return the rows, each a map of its columns (or a bean of the meta's object type)
	 */
	public List executeQueryWithModelData(DAOMeta meta) throws SQLException {
		return query(meta, 0, 0);
	}

	/**
	 * @return the rows for a report
	 */
	public List executeQueryForReport(DAOMeta meta) throws SQLException {
		return query(meta, 0, 0);
	}

	/**
	 * @return the first row, or null when there is none
	 */
	public Map getFirstMap(DAOMeta meta) throws SQLException {
		// Max rows 1 stops after the first row; which row is first depends on the SQL's order by.
		List rows = query(meta, 1, 0);
		return rows.isEmpty() ? null : (Map) rows.get(0);
	}

	/**
	 * One page of the rows.
	 *
	 * @param pageNo   the page, from 1 (a page past the last gives the last)
	 * @param pageSize rows per page; 0 or less gives all rows on one page
	 * @return the page; with no rows, an empty page with current page -1 and 0 pages
	 */
	public PageRecord executeQueryWithModelDataAndWithoutHeader(DAOMeta meta, int pageNo, int pageSize)
			throws SQLException {
		return page(meta, pageNo, pageSize, false);
	}

	/**
	 * Like {@link #executeQueryWithModelDataAndWithoutHeader}, but the page's list starts with the
	 * header: a map of each column name to itself.
	 */
	public PageRecord executeQueryWithPage(DAOMeta meta, int pageNo, int pageSize) throws SQLException {
		return page(meta, pageNo, pageSize, true);
	}

	/**
	 * @return the number of rows changed
	 */
	public int executeUpdate(DAOMeta meta) throws SQLException {
		Connection transaction = getTransactionConnection();
		// Inside an active transaction the update is neither committed nor closed here; it ends
		// with the transaction.
		Connection conn = transaction != null ? transaction : DBConnectionFactory.getConnection();
		try {
			return update(conn, meta);
		} finally {
			// Only a connection of its own is closed; with auto-commit on, its update is already
			// committed.
			if (transaction == null) {
				conn.close();
			}
		}
	}

	/**
	 * Runs the updates in list order, all or none: outside a transaction they are committed
	 * together, and the first failure rolls back those before it.
	 *
	 * @param metas DAOMeta each
	 */
	public void executeBatchUpdate(List metas) throws SQLException {
		Connection transaction = getTransactionConnection();
		// In a transaction the updates join it: nothing is committed or rolled back here, and a
		// failure leaves the earlier updates to the transaction's end.
		if (transaction != null) {
			for (Iterator it = metas.iterator(); it.hasNext();) {
				update(transaction, (DAOMeta) it.next());
			}
			return;
		}
		Connection conn = DBConnectionFactory.getConnection();
		try {
			// Off so that the updates commit together or not at all.
			conn.setAutoCommit(false);
			try {
				for (Iterator it = metas.iterator(); it.hasNext();) {
					update(conn, (DAOMeta) it.next());
				}
				conn.commit();
			} catch (SQLException | RuntimeException e) {
				conn.rollback();
				throw e;
			} finally {
				// Restored before close, so the pooled connection goes back with auto-commit on.
				conn.setAutoCommit(true);
			}
		} finally {
			conn.close();
		}
	}

	/**
	 * @return the connection of the server user's active transaction, or null when there is none
	 */
	public static Connection getTransactionConnection() {
		// Every query and update passes here, so a server user must be set: getUser() is
		// dereferenced.
		UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
		// A transaction that exists but is not active is ignored; the call then takes a connection
		// of its own.
		if (transaction != null && transaction.isActive()) {
			return transaction.getConnection();
		}
		return null;
	}

	/**
	 * Binds the values to the statement's parameters, in order.
	 */
	public static void setParameters(PreparedStatement ps, List params) throws SQLException {
		if (params == null) {
			return;
		}
		for (int i = 0; i < params.size(); i++) {
			Object value = params.get(i);
			// A plain java.util.Date is bound as a Timestamp, keeping its time of day; the
			// java.sql types, its subclasses, go through unchanged.
			if (value instanceof java.util.Date && !(value instanceof java.sql.Date)
					&& !(value instanceof java.sql.Time) && !(value instanceof java.sql.Timestamp)) {
				value = new java.sql.Timestamp(((java.util.Date) value).getTime());
			}
			// JDBC parameters count from 1, the list from 0.
			ps.setObject(i + 1, value);
		}
	}

	/**
	 * Reads the rows from the current position of the result set.
	 *
	 * @param max the most rows to read, 0 for all
	 * @return the rows as maps keyed by the lower-case column names
	 */
	public static List readRows(ResultSet rs, int max) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int count = md.getColumnCount();
		String[] names = columnNames(md);
		List rows = new ArrayList();
		// The limit is checked before next(), so no row past the limit is consumed; max 0 or below
		// reads to the end.
		while ((max <= 0 || rows.size() < max) && rs.next()) {
			Map row = new LinkedHashMap();
			for (int i = 1; i <= count; i++) {
				// Columns with the same label share one key; the later column's value wins.
				row.put(names[i - 1], value(rs.getObject(i)));
			}
			rows.add(row);
		}
		return rows;
	}

	private static String[] columnNames(ResultSetMetaData md) throws SQLException {
		String[] names = new String[md.getColumnCount()];
		for (int i = 0; i < names.length; i++) {
			// Labels, not names, so an alias becomes the key (page() reads count(*) back as
			// "cnt"); lower-cased whatever case the database gives.
			names[i] = md.getColumnLabel(i + 1).toLowerCase();
		}
		return names;
	}

	private static Object value(Object value) throws SQLException {
		if (value instanceof BigDecimal) {
			BigDecimal number = (BigDecimal) value;
			// Only whole numbers become Long: 42 (scale 0) gives 42L, 1E+3 (scale -3) gives 1000L,
			// but 4.20 (scale 2) stays a BigDecimal.
			if (number.scale() <= 0) {
				try {
					return Long.valueOf(number.longValueExact());
				} catch (ArithmeticException e) {
					// too big for a Long: stays as it is
				}
			}
		} else if (value instanceof Clob) {
			Clob clob = (Clob) value;
			// The whole text is read into a String; Clob positions count from 1.
			return clob.getSubString(1, (int) clob.length());
		}
		return value;
	}

	private List query(DAOMeta meta, int max, int skip) throws SQLException {
		Connection transaction = getTransactionConnection();
		Connection conn = transaction != null ? transaction : DBConnectionFactory.getConnection();
		try {
			// On the transaction's connection a query sees that transaction's uncommitted updates.
			PreparedStatement ps = conn.prepareStatement(meta.getSql());
			try {
				if (meta.getFetchSize() > 0) {
					ps.setFetchSize(meta.getFetchSize());
				}
				if (max > 0) {
					// The database need send only the skipped rows and the page: page 3 of 20 rows
					// gives skip 40 and max rows 60.
					ps.setMaxRows(skip + max);
				}
				setParameters(ps, meta.getParams());
				ResultSet rs = ps.executeQuery();
				try {
					// Rows before the page are stepped over here; a result shorter than skip
					// leaves nothing to read.
					for (int i = 0; i < skip && rs.next(); i++) {
						// rows before the page
					}
					return toObjects(readRows(rs, max), meta.getObjectType());
				} finally {
					rs.close();
				}
			} finally {
				ps.close();
			}
		} finally {
			if (transaction == null) {
				conn.close();
			}
		}
	}

	private PageRecord page(DAOMeta meta, int pageNo, int pageSize, boolean withHeader) throws SQLException {
		// The count wraps the SQL as a derived table with the same parameters, so the SQL must
		// work as a subquery; MariaDB requires the alias.
		DAOMeta countMeta = new DAOMeta("select count(*) cnt from (" + meta.getSql() + ") paged", meta.getParams());
		// count(*) always gives one row; Number covers its value whether it arrives as Long or
		// BigDecimal.
		long total = ((Number) ((Map) query(countMeta, 0, 0).get(0)).get("cnt")).longValue();
		PageRecord record = new PageRecord();
		List rows;
		if (total == 0) {
			rows = new ArrayList();
			// No rows gives current page -1 and 0 pages whatever page was asked, the same as a new
			// PageRecord.
			record.setIntPageCurrent(-1);
			record.setIntPageSum(0);
		} else if (pageSize <= 0) {
			rows = query(meta, 0, 0);
			record.setIntPageCurrent(1);
			record.setIntPageSum(1);
		} else {
			// Pages round up: 45 rows of 20 give 3 pages.
			int pages = (int) ((total + pageSize - 1) / pageSize);
			// Out-of-range pages are clamped: 0 or below gives page 1, page 7 of 3 gives page 3.
			int current = Math.min(Math.max(pageNo, 1), pages);
			rows = query(meta, pageSize, (current - 1) * pageSize);
			record.setIntPageCurrent(current);
			record.setIntPageSum(pages);
		}
		if (withHeader) {
			// The header is the list's first element, so the records then start at index 1; it
			// costs a query of its own.
			rows.add(0, header(meta));
		}
		record.setLstPageRecord(rows);
		return record;
	}

	private Map header(DAOMeta meta) throws SQLException {
		Connection transaction = getTransactionConnection();
		Connection conn = transaction != null ? transaction : DBConnectionFactory.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(meta.getSql());
			try {
				// Only the column labels are needed; max rows 0 would mean no limit, so 1 is the
				// least.
				ps.setMaxRows(1);
				setParameters(ps, meta.getParams());
				ResultSet rs = ps.executeQuery();
				try {
					Map header = new LinkedHashMap();
					String[] names = columnNames(rs.getMetaData());
					// Keyed like the rows, by lower-case labels in select order, each label mapped
					// to itself.
					for (int i = 0; i < names.length; i++) {
						header.put(names[i], names[i]);
					}
					return header;
				} finally {
					rs.close();
				}
			} finally {
				ps.close();
			}
		} finally {
			if (transaction == null) {
				conn.close();
			}
		}
	}

	private static int update(Connection conn, DAOMeta meta) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(meta.getSql());
		try {
			setParameters(ps, meta.getParams());
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Turns the row maps into beans of the type, each column into the property of the same name
	 * (case aside); maps stay maps when there is no type or it is a map type.
	 */
	private static List toObjects(List rows, Class type) throws SQLException {
		// A Map type leaves the rows as they are read, LinkedHashMaps, even when it names another
		// Map class.
		if (type == null || Map.class.isAssignableFrom(type)) {
			return rows;
		}
		Map properties = new HashMap();
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(type);
		for (int i = 0; i < descriptors.length; i++) {
			// Read-only properties are left out, so a column of that name is dropped.
			if (descriptors[i].getWriteMethod() != null) {
				// Lower-cased to meet the column keys; of two properties differing only in case,
				// only one is kept.
				properties.put(descriptors[i].getName().toLowerCase(), descriptors[i].getName());
			}
		}
		List beans = new ArrayList(rows.size());
		try {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Map row = (Map) it.next();
				// The type needs a no-argument constructor this class can reach.
				Object bean = type.getDeclaredConstructor().newInstance();
				for (Iterator columns = row.entrySet().iterator(); columns.hasNext();) {
					Map.Entry column = (Map.Entry) columns.next();
					String property = (String) properties.get(column.getKey());
					// A null column leaves the property at the bean's default instead of setting
					// null.
					if (property != null && column.getValue() != null) {
						// copyProperty converts the value to the property's type, e.g. a Long
						// column into an int property.
						BeanUtils.copyProperty(bean, property, column.getValue());
					}
				}
				beans.add(bean);
			}
		} catch (Exception e) {
			// A failure on any row fails the whole list, as an SQLException carrying the cause.
			SQLException failure = new SQLException("rows cannot be made into " + type.getName() + ": " + e);
			failure.initCause(e);
			throw failure;
		}
		return beans;
	}
}
