package com.dormerex.als.dao.general;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * A query with its parameter values.
 */
public class GeneralPlainQuery {

	private DAOMeta meta;

	public GeneralPlainQuery(String sql, List params) {
		this.meta = new DAOMeta(sql, params);
	}

	/**
	 * @return the rows, as maps keyed by the lower-case column names
	 */
	public List executeQueryWithoutHeader() throws SQLException {
		// Runs in the server user's active transaction when there is one.
		return DAOFactory.getInstance().executeQueryWithoutHeader(meta);
	}

	/**
	 * @return a new connection of its own, which the caller closes
	 */
	public Connection getConnection2() throws SQLException {
		// Not the transaction's connection: work on it is committed on its own, outside any active
		// transaction.
		return DBConnectionFactory.getConnection();
	}
}
