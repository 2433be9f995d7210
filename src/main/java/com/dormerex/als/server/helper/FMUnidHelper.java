package com.dormerex.als.server.helper;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.exceptions.GenericServiceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Gives out the unids (record keys) of the tables: each name (a table name such as
 * "SYDDSHDR", or a document type) counts up from 1 in the table syunid.
 * <p>
 * The count is taken in the server user's active transaction, so a key drawn for work that is
 * rolled back is given out again; outside a transaction it is taken in a transaction of its own.
 */
public class FMUnidHelper {

	/**
	 * One statement creates the row at 1 for a new name or adds 1 to it. This only works when
	 * tablename is a primary or unique key.
	 */
	private static final String NEXT_SQL = "insert into syunid (tablename, lastunid) values (?, 1) "
			+ "on duplicate key update lastunid = lastunid + 1";

	private static final String READ_SQL = "select lastunid from syunid where tablename = ?";

	private FMUnidHelper() {
	}

	/**
	 * @param name the table (or document type) the key is for; the case does not matter
	 * @return the next unid of the name
	 * @throws GenericServiceException when no key can be drawn
	 */
	public static Long getUnid(String name) throws GenericServiceException {
		if (name == null || name.trim().length() == 0) {
			throw new GenericServiceException("no name to draw a unid for");
		}
		// Upper-cased so that "jobdoc" and "JOBDOC" share one count.
		String key = name.trim().toUpperCase();
		try {
			Connection transaction = DAOFactory.getTransactionConnection();
			// Inside the active transaction, the count commits or rolls back together with the
			// work.
			if (transaction != null) {
				return next(transaction, key);
			}
			Connection conn = DBConnectionFactory.getConnection();
			try {
				// Otherwise the increment and the read are committed together at once.
				conn.setAutoCommit(false);
				try {
					Long unid = next(conn, key);
					conn.commit();
					return unid;
				} catch (SQLException e) {
					conn.rollback();
					throw e;
				} finally {
					// Auto-commit is restored before closing, also after a failure.
					conn.setAutoCommit(true);
				}
			} finally {
				conn.close();
			}
		} catch (SQLException e) {
			throw new GenericServiceException("no unid for " + key + ": " + e.getMessage(), e);
		}
	}

	private static Long next(Connection conn, String key) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(NEXT_SQL);
		try {
			ps.setString(1, key);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
		// The read runs on the same connection and transaction as the increment, so it returns
		// this caller's own count.
		ps = conn.prepareStatement(READ_SQL);
		try {
			ps.setString(1, key);
			ResultSet rs = ps.executeQuery();
			try {
				// After the upsert the row must exist. Having none is treated as a failure.
				if (!rs.next()) {
					throw new SQLException("syunid has no row for " + key);
				}
				return Long.valueOf(rs.getLong(1));
			} finally {
				rs.close();
			}
		} finally {
			ps.close();
		}
	}
}
