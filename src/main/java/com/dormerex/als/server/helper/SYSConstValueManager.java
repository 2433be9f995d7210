package com.dormerex.als.server.helper;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.util.Map;

/**
 * The values of the system constants (code type SYSCONST) for a user, as the conditions and update
 * plans of the setups use them ("SYSVALUE"): the constant is written "SYS_OWNERID", "$SYS_OWNERID"
 * or "@SYS_OWNERID" and stands for the user's value of that name (here the owner id).
 * <p>
 * The names are those of the user's values: userid, ownerid, companyid, languageid,
 * syorgchart_unid ... (for the user the work runs for, the values that came with the event; for
 * another user, the columns of the user's record in syuser); SYS_DATE (also SYS_SYSDATE,
 * SYS_TODAY) is the user's current date.
 */
public class SYSConstValueManager {

	private static ALSLogger logger = ALSLogger.getLogger(SYSConstValueManager.class);

	private static final SYSConstValueManager instance = new SYSConstValueManager();

	private SYSConstValueManager() {
	}

	public static SYSConstValueManager getInstance() {
		return instance;
	}

	/**
	 * @param userID   the user; null for the user the work runs for
	 * @param constKey the constant, e.g. "$SYS_USERID"
	 * @return the user's value of the constant, or null when the user has none
	 */
	public Object getUserConstValues(String userID, String constKey) {
		if (constKey == null) {
			return null;
		}
		String name = constKey.trim();
		// Every leading "$" or "@" is dropped, so "$SYS_OWNERID", "@SYS_OWNERID" and "SYS_OWNERID"
		// all look up the same name.
		while (name.startsWith("$") || name.startsWith("@")) {
			name = name.substring(1);
		}
		// The name is lower-cased before the prefix check, so "SYS_" and "sys_" both drop. Only
		// one prefix goes: "SYS_SYS_DATE" becomes "sys_date".
		name = name.toLowerCase();
		if (name.startsWith("sys_")) {
			name = name.substring(4);
		}
		// A key that is only "$" or "SYS_" leaves no name to look up.
		if (name.length() == 0) {
			return null;
		}
		User user = UserLocalForServer.getUser();
		// An id equal to the current user's counts as the current user, so the values that came
		// with the event are used and syuser is not read.
		boolean currentUser = userID == null || userID.equals(user.getUserID());
		if ("date".equals(name) || "sysdate".equals(name) || "today".equals(name)) {
			// Only the current user gets the date shifted to the client's time zone. Any other
			// user gets the server clock.
			return currentUser ? user.getClientDate() : new java.util.Date();
		}
		// Lookup is by the lower-cased name, so the keys must be lower case.
		Map values = currentUser ? user.getUserInfo() : loadUser(userID);
		return values == null ? null : values.get(name);
	}

	/**
	 * A failing read is logged and gives null, so the caller sees the same result as a user with
	 * no value.
	 */
	private Map loadUser(String userID) {
		try {
			return DAOFactory.getInstance().getFirstMap(
					new DAOMeta("select * from syuser where userid = ?", new SimpleList(userID)));
		} catch (SQLException e) {
			logger.logError("the user " + userID + " cannot be read", e);
			return null;
		}
	}
}
