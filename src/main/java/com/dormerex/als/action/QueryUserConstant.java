package com.dormerex.als.action;

import java.sql.SQLException;
import java.util.Map;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

/**
 * The constants of the user the work runs for (syuserconst: a value per constant type and number).
 */
public class QueryUserConstant {

	private static ALSLogger logger = ALSLogger.getLogger(QueryUserConstant.class);

	/**
	 * @return the user's constant of the type and number, or null when there is none
	 */
	public static String getConstant(String constType, Integer sno) {
		String sql = "select constvalue from syuserconst where userid = ? and consttype = ? and sno = ?";
		try {
			// getFirstMap reads at most one row, and the SQL has no order, so with duplicate
			// (userid, consttype, sno) rows the one returned is not defined.
			Map row = DAOFactory.getInstance().getFirstMap(new DAOMeta(sql,
					new SimpleList(UserLocalForServer.getUser().getUserID(), constType, sno)));
			return row == null ? null : (String) row.get("constvalue");
		} catch (SQLException e) {
			// A failed read is logged and answered like a missing constant, so callers cannot tell
			// the two apart.
			logger.logError("the user constant " + constType + " cannot be read", e);
			return null;
		}
	}
}
