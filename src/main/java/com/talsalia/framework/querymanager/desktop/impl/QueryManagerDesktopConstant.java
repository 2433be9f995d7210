package com.talsalia.framework.querymanager.desktop.impl;

/**
 * <p>
 * Query manager desktop constants definition.
 * </p>
 */
public interface QueryManagerDesktopConstant {
	/**
	 * Message key for a missing from value.
	 */
	public static final String WARNING_FROMVALUE_REQUIRED = "WARNING_QUERY_0001";
	public static final String QUERYMANAGER_OTHERS = "QueryManagerOthers";
}
