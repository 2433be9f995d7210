package com.dormerex.als.server.helper;

import com.dormerex.als.server.common.business.User;

/**
 * The scheme codes on the server side: which scheme (set of setup records, e.g. of the DDS setups,
 * type "47") an owner works with.
 * <p>
 * The server knows the scheme codes of the user the work runs for (see
 * {@link UserForServer#getSchemeCode(String)}); an owner other than the user's own has none here.
 */
public class SchemeCodeHelperForServer {

	private SchemeCodeHelperForServer() {
	}

	/**
	 * @param ownerID  the owner; null for the user's own
	 * @param codeType the scheme code type, e.g. "47"
	 * @return the scheme code of the type, or null when the owner has none here
	 */
	public static String getSchemeCode(String ownerID, String codeType) {
		User user = UserLocalForServer.getUser();
		// Only the current user's own owner has scheme codes here. Any other owner gets null, with
		// no lookup.
		if (ownerID == null || ownerID.equals(user.getOwnerID())) {
			return user.getSchemeCode(codeType);
		}
		return null;
	}
}
