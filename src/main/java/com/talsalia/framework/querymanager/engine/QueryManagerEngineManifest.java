/*
 * Holds two shared string constants, NORECORD and RESULTSET.
 */
package com.talsalia.framework.querymanager.engine;

public interface QueryManagerEngineManifest {
	public static final String NORECORD="NoRecord";
	public static final String RESULTSET="ResultSet";
}
