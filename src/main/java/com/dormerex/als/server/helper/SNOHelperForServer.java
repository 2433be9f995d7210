package com.dormerex.als.server.helper;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gives out the sequence numbers (sno) of the rows under one parent: one more than the highest
 * sno of the rows of the table that meet the condition, 1 for the first.
 * <p>
 * The count is taken in the server user's active transaction, so rows inserted earlier in the
 * same transaction are counted.
 */
public class SNOHelperForServer {

	private SNOHelperForServer() {
	}

	/**
	 * @param tableName the table of the rows, as the calling code names it
	 * @param condition the rows of the same parent, as the calling code writes it (e.g.
	 *                  "syddshdrunid=12")
	 * @return the next sno
	 * @throws IllegalStateException when the rows cannot be read
	 */
	public static Integer getNewSNO(String tableName, String condition) {
		// The table name and condition go into the SQL text as they are, so they must be valid SQL
		// for this statement.
		String sql = "select max(sno) maxsno from " + tableName;
		if (condition != null && condition.trim().length() > 0) {
			sql += " where " + condition;
		}
		List rows;
		try {
			rows = DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(sql, new ArrayList()));
		} catch (SQLException e) {
			throw new IllegalStateException("no sno for " + tableName + ": " + e.getMessage(), e);
		}
		// max over no rows is null, so the first row under a parent gets 1; snos 1, 2 and 5 give
		// 6.
		Object max = rows.isEmpty() ? null : ((Map) rows.get(0)).get("maxsno");
		return Integer.valueOf(max == null ? 1 : ((Number) max).intValue() + 1);
	}
}
