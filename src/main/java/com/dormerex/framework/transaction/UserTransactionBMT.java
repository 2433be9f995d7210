package com.dormerex.framework.transaction;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * The transaction of one server-side user, over one JDBC connection.
 * <p>
 * begin() takes a connection from the data source and turns its auto-commit off; commit() and
 * rollback() end the work on that connection and give it back. While a transaction is active,
 * getConnection() hands out that connection, so that all work of the transaction runs on it.
 * The data source is set in one place ({@link #setDataSource(DataSource)}) by the database layer;
 * as long as none is set, a transaction only keeps its status and has no work to commit.
 */
public class UserTransactionBMT implements UserTransaction {

	/**
	 * Static: every user's transaction takes its connection from this one data source.
	 */
	private static DataSource dataSource;

	private Connection connection;

	private int status = Status.STATUS_NO_TRANSACTION;

	/**
	 * Sets where transactions take their connection from.
	 */
	public static void setDataSource(DataSource source) {
		dataSource = source;
	}

	public static DataSource getDataSource() {
		return dataSource;
	}

	public void begin() throws NotSupportedException, SystemException {
		if (isActive()) {
			throw new NotSupportedException("a transaction is already active");
		}
		// Read once, so the null check and the use see the same source.
		DataSource source = dataSource;
		if (source != null) {
			try {
				Connection conn = source.getConnection();
				// The connection is kept only once auto-commit is off; if either call fails, the
				// status stays STATUS_NO_TRANSACTION.
				conn.setAutoCommit(false);
				connection = conn;
			} catch (SQLException e) {
				throw systemException("cannot begin the transaction", e);
			}
		}
		// Without a data source the transaction is active with no connection.
		status = Status.STATUS_ACTIVE;
	}

	public void commit() throws RollbackException, SystemException {
		if (!isActive()) {
			throw new IllegalStateException("no active transaction to commit");
		}
		// A transaction marked for rollback still counts as active; it is rolled back and the
		// commit fails.
		if (status == Status.STATUS_MARKED_ROLLBACK) {
			rollback();
			throw new RollbackException("the transaction was marked for rollback");
		}
		// During the commit isActive() is false.
		status = Status.STATUS_COMMITTING;
		try {
			if (connection != null) {
				connection.commit();
			}
			status = Status.STATUS_COMMITTED;
		} catch (SQLException e) {
			// work that cannot be committed is not left half done
			rollbackConnection();
			throw systemException("commit failed, the transaction was rolled back", e);
		} finally {
			// In every case the connection is given back and getConnection() returns null
			// afterwards.
			release();
		}
	}

	public void rollback() throws SystemException {
		if (!isActive()) {
			throw new IllegalStateException("no active transaction to roll back");
		}
		try {
			if (connection != null) {
				connection.rollback();
			}
			status = Status.STATUS_ROLLEDBACK;
		} catch (SQLException e) {
			// STATUS_UNKNOWN is not active, so a second rollback() throws IllegalStateException.
			status = Status.STATUS_UNKNOWN;
			throw systemException("rollback failed", e);
		} finally {
			release();
		}
	}

	public void setRollbackOnly() {
		if (!isActive()) {
			throw new IllegalStateException("no active transaction");
		}
		status = Status.STATUS_MARKED_ROLLBACK;
	}

	public int getStatus() {
		return status;
	}

	public void setTransactionTimeout(int seconds) {
		// the connection decides how long a statement may take
	}

	/**
	 * @return true between begin() and the end of the transaction
	 */
	public boolean isActive() {
		// Any ended status (committed, rolled back, unknown) lets begin() start again.
		return status == Status.STATUS_ACTIVE || status == Status.STATUS_MARKED_ROLLBACK;
	}

	/**
	 * @return the connection of the active transaction, or null when none is active or no data
	 *         source is set
	 */
	public Connection getConnection() {
		return connection;
	}

	private void rollbackConnection() {
		try {
			// Called only from commit(), where the connection is not null.
			connection.rollback();
			status = Status.STATUS_ROLLEDBACK;
		} catch (SQLException e) {
			status = Status.STATUS_UNKNOWN;
		}
	}

	private void release() {
		Connection conn = connection;
		// Cleared first, so a failing close still leaves no connection behind.
		connection = null;
		if (conn != null) {
			try {
				// The connection is given back with auto-commit on again.
				conn.setAutoCommit(true);
				conn.close();
			} catch (SQLException e) {
				// the connection is given up either way
			}
		}
	}

	private static SystemException systemException(String message, SQLException cause) {
		SystemException e = new SystemException(message + ": " + cause.getMessage());
		// SystemException has no constructor taking a cause.
		e.initCause(cause);
		return e;
	}
}
