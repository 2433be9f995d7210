/*
 * Declares two steps over a query: building a QueryMeta from a QueryConfigurationMeta, and
 * returning a byte array from generateQueryXml for a QueryMeta, both allowed to throw the two
 * query-manager exceptions.
 */
package com.talsalia.framework.querymanager.engine;

import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

public interface QueryManagerEngine{

	public QueryMeta loadQueryMeta(QueryConfigurationMeta queryConfigurationMeta) throws QueryManagerAppException, QueryManagerRuntimeException;

	public byte[] generateQueryXml(QueryMeta queryMeta) throws QueryManagerAppException, QueryManagerRuntimeException;

}
