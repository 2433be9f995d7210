package com.dormerex.als.dao.general;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DBConnectionFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Statements run as text, without parameters (DDL such as creating or dropping a trigger). They
 * run on the server user's active transaction's connection, or on a connection of their own when
 * there is none; as on Oracle, DDL commits the work before it.
 */
public class GeneralSQLBatchUpdate {

	public GeneralSQLBatchUpdate() {
	}

	public void excuteSqlWithStatement(String sql) throws SQLException {
		Connection transaction = DAOFactory.getTransactionConnection();
		Connection conn = transaction != null ? transaction : DBConnectionFactory.getConnection();
		try {
			Statement statement = conn.createStatement();
			try {
				statement.execute(sql);
			} finally {
				statement.close();
			}
		} finally {
			// Only a connection opened here is closed; the transaction's connection stays open for
			// the rest of the transaction.
			if (transaction == null) {
				conn.close();
			}
		}
	}
}
