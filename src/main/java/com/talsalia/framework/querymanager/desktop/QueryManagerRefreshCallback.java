/*
 * Callback given to criterion containers. refreshQueryResult reruns the query with the current
 * criteria, while refreshCurrentQuery reloads the query from a configuration and may throw the
 * query manager's exceptions.
 */
package com.talsalia.framework.querymanager.desktop;

import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

public interface QueryManagerRefreshCallback {
	public void refreshQueryResult();
	public void refreshCurrentQuery(QueryConfigurationMeta queryConfigurationMeta) throws QueryManagerAppException, QueryManagerRuntimeException;
}
