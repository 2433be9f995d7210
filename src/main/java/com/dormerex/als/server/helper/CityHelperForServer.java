package com.dormerex.als.server.helper;

import java.sql.SQLException;
import java.util.Map;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

/**
 * The cities (fmcity) on the server side.
 */
public class CityHelperForServer {

	private static ALSLogger logger = ALSLogger.getLogger(CityHelperForServer.class);

	/**
	 * @return the city's name (fmcity.description), or null when the city is unknown
	 */
	public static String loadCityDesc(String ctryCode, String cityCode) {
		String sql = "select description from fmcity where ctrycode = ? and citycode = ?";
		try {
			// Only the first matching row is used, and the codes are compared exactly as given.
			Map row = DAOFactory.getInstance().getFirstMap(new DAOMeta(sql, new SimpleList(ctryCode, cityCode)));
			return row == null ? null : (String) row.get("description");
		} catch (SQLException e) {
			// A read failure is logged and gives null, so callers cannot tell it from an unknown
			// city.
			logger.logError("the city " + ctryCode + "/" + cityCode + " cannot be read", e);
			return null;
		}
	}
}
