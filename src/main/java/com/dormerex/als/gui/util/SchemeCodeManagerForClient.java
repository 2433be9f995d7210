package com.dormerex.als.gui.util;

/**
 * The scheme codes of the signed-in user: the code sets (of the code tables, of the password
 * strategies ...) that the user's company works with. The user's settings give them as
 * "schemecode.&lt;type&gt;.&lt;sub type&gt;", "schemecode.&lt;type&gt;" and "schemecode" for
 * every other type; the most specific one that is set applies.
 */
public class SchemeCodeManagerForClient {

	private SchemeCodeManagerForClient() {
	}

	/**
	 * @param type the type of the code set, e.g. "46" for the password strategies
	 */
	public static String getSchemeCode(String type) {
		// With no sub type only "schemecode.<type>" and then "schemecode" are looked up.
		return getSchemeCode(type, null);
	}

	/**
	 * @param subType the sub type within the type, e.g. "MOVETYPE" of the code tables, or null
	 */
	public static String getSchemeCode(String type, String subType) {
		UserProfileForClient user = UserProfileForClient.getInstance();
		Object code = null;
		// Example for type "46" and sub type "MOVETYPE": "schemecode.46.MOVETYPE" is tried, then
		// "schemecode.46", then "schemecode".
		if (subType != null) {
			code = user.getUserInfo("schemecode." + type + "." + subType);
		}
		if (code == null) {
			code = user.getUserInfo("schemecode." + type);
		}
		if (code == null) {
			code = user.getUserInfo("schemecode");
		}
		// Null when none of the keys is set. A value that is not a String throws
		// ClassCastException here.
		return (String) code;
	}
}
