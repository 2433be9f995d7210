package com.dormerex.als.dao.general;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;

import java.sql.SQLException;
import java.util.List;

/**
 * An update with its parameter values; it runs in the server user's active transaction, or on
 * its own when there is none.
 */
public class GeneralPlainUpdate {

	private DAOMeta meta;

	public GeneralPlainUpdate(String sql, List params) {
		// The SQL and parameter list are fixed here, so each call of executeUpdate runs the same
		// statement with the same values again.
		this.meta = new DAOMeta(sql, params);
	}

	/**
	 * @return the number of rows changed
	 */
	public int executeUpdate() throws SQLException {
		return DAOFactory.getInstance().executeUpdate(meta);
	}
}
