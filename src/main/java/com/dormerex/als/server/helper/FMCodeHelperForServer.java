package com.dormerex.als.server.helper;

import java.sql.SQLException;
import java.util.Map;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

/**
 * The system codes (fmcode) on the server side.
 */
public class FMCodeHelperForServer {

	private static ALSLogger logger = ALSLogger.getLogger(FMCodeHelperForServer.class);

	/**
	 * @return the code's row (codetype, schemecode, code, description ...), or null when there is none
	 */
	public static Map loadCodeInfo(String codeType, String code, String schemeCode) {
		String sql = "select * from fmcode where codetype = ? and code = ? and schemecode = ?";
		try {
			// Code type, code and scheme must all match; a null scheme matches nothing under SQL
			// equality.
			return DAOFactory.getInstance().getFirstMap(new DAOMeta(sql, new SimpleList(codeType, code, schemeCode)));
		} catch (SQLException e) {
			// A read failure is logged and looks to the caller like a missing code.
			logger.logError("the code " + codeType + "/" + code + " cannot be read", e);
			return null;
		}
	}
}
