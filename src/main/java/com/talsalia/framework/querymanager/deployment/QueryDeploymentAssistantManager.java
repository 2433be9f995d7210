/*
 * Declares accessors for a language setting and a server home path, plus a lookup of query names
 * by application name.
 */
package com.talsalia.framework.querymanager.deployment;

import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

public interface QueryDeploymentAssistantManager {

	public String getLanguage();
	
	public String getServerHome();
	
	/**
	 * Returns as an array the query names applied to the given application name.
	 */
	public String[] loadAppliedQueryNames(String appName) throws QueryManagerRuntimeException,QueryManagerAppException;
}
