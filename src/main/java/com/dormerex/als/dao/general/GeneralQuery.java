package com.dormerex.als.dao.general;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * A query written as SQL text: either whole, or from a table, a select list, an order and a
 * condition ("select fields from table where condition order by orderby"; an empty condition or
 * order is left out).
 */
public class GeneralQuery {

	private String sql;

	/**
	 * Only the two-argument constructor can turn this off; the other constructors always run in
	 * the active transaction when there is one.
	 */
	private boolean inTransaction = true;

	private Connection conn;

	private boolean ownConnection;

	private PreparedStatement ps;

	public GeneralQuery(String sql) {
		this.sql = sql;
	}

	/**
	 * @param inTransaction true to run in the server user's active transaction, false to run on a
	 *                      connection of the query's own
	 */
	public GeneralQuery(String sql, boolean inTransaction) {
		this.sql = sql;
		this.inTransaction = inTransaction;
	}

	public GeneralQuery(String table, String fields, String orderby, String condition) {
		StringBuffer buffer = new StringBuffer("select ");
		// A blank or null select list becomes "*". For example ("job", null, "unid", " ") gives
		// "select * from job order by unid".
		buffer.append(isEmpty(fields) ? "*" : fields).append(" from ").append(table);
		if (!isEmpty(condition)) {
			buffer.append(" where ").append(condition);
		}
		if (!isEmpty(orderby)) {
			buffer.append(" order by ").append(orderby);
		}
		this.sql = buffer.toString();
	}

	public String getSql() {
		return sql;
	}

	/**
	 * @return the rows, as maps keyed by the lower-case column names
	 */
	public List executeQueryWithoutHeader() throws SQLException {
		if (inTransaction) {
			return DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(sql, null));
		}
		// Off the transaction, the result is read in full before closeConn ends the statement and
		// the query's own connection. A failing query still closes them.
		try {
			return DAOFactory.readRows(getPs().executeQuery(), 0);
		} finally {
			closeConn(false);
		}
	}

	/**
	 * @return the statement of the query, on the query's connection; closeConn ends both
	 */
	public PreparedStatement getPs() throws SQLException {
		// The statement is prepared once and kept until closeConn, so repeated calls share it and
		// its connection.
		if (ps == null) {
			ps = connection().prepareStatement(sql);
		}
		return ps;
	}

	/**
	 * @return a new connection of its own, which the caller closes
	 */
	public Connection getConnection2() throws SQLException {
		// This connection is separate from the query's own one; closeConn never touches it.
		return DBConnectionFactory.getConnection();
	}

	/**
	 * Closes the statement, and the connection when it is the query's own (a transaction's
	 * connection ends with the transaction).
	 *
	 * @param commit true to commit the work on the query's own connection before it is closed
	 */
	public void closeConn(boolean commit) {
		try {
			if (ps != null) {
				ps.close();
			}
			if (conn != null && ownConnection) {
				try {
					// JDBC rejects commit in auto-commit mode, and work there is already
					// committed, so commit is only called when auto-commit is off.
					if (commit && !conn.getAutoCommit()) {
						conn.commit();
					}
				} catch (SQLException e) {
					// A failed commit surfaces as unchecked, but the finally below still closes
					// the connection first.
					throw new IllegalStateException("commit failed", e);
				} finally {
					try {
						conn.close();
					} catch (SQLException e) {
						// the connection is given up either way
					}
				}
			}
		} catch (SQLException e) {
			// the statement and connection are given up either way
		} finally {
			// The fields are reset in every case, so a later getPs opens a fresh connection
			// instead of reusing a closed one.
			ps = null;
			conn = null;
		}
	}

	private Connection connection() throws SQLException {
		if (conn == null) {
			// With no active transaction, a query meant for one falls back to a connection of its
			// own, which closeConn then closes.
			Connection transaction = inTransaction ? DAOFactory.getTransactionConnection() : null;
			// ownConnection is decided with the connection, so closeConn never closes a
			// transaction's connection.
			ownConnection = transaction == null;
			conn = ownConnection ? DBConnectionFactory.getConnection() : transaction;
		}
		return conn;
	}

	private static boolean isEmpty(String s) {
		// Whitespace-only text counts as empty, like null.
		return s == null || s.trim().length() == 0;
	}
}
