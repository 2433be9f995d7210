package com.dormerex.als.server.helper;

/**
 * The scheme codes of the user the work runs for, by code type (e.g. "3" for the tax codes).
 */
public class SchemeCodeManagerForServer {

	/**
	 * This is the helper with a null owner: always the user of the current thread.
	 */
	public static String getSchemeCode(String codeType) {
		return UserLocalForServer.getUser().getSchemeCode(codeType);
	}
}
