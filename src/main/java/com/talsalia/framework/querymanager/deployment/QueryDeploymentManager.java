/*
 * Declares the storage contract for query configurations. Metadata is listed in full or found by
 * name, then passed back in to read, save or delete the configuration content as raw bytes. Link
 * metadata is fetched by query name. Every operation declares both query manager exception types.
 */
package com.talsalia.framework.querymanager.deployment;

import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryLinkMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

import java.util.List;

public interface QueryDeploymentManager {

	public QueryConfigurationMeta[] loadAllQueries() throws QueryManagerAppException,QueryManagerRuntimeException;
	
	public QueryConfigurationMeta loadQueryByName(String queryName) throws QueryManagerAppException,QueryManagerRuntimeException;
	
	/**
	 * Takes the same metadata type that loadAllQueries and loadQueryByName return, and yields the
	 * stored content as bytes.
	 */
	public byte[] loadQueryConfiguration(QueryConfigurationMeta meta) throws QueryManagerAppException,QueryManagerRuntimeException;
	
	public void saveQueryConfiguration(QueryConfigurationMeta queryConfigurationMeta,byte[]  content) throws QueryManagerAppException,QueryManagerRuntimeException;
	
	public void deleteQueryConfiguration(QueryConfigurationMeta queryConfigurationMeta) throws QueryManagerAppException,QueryManagerRuntimeException;
	
	/**
	 * Unlike the other lookups here, this one returns a List rather than an array.
	 */
	public List<QueryLinkMeta> loadQueryLinkMetas(String queryName) throws QueryManagerAppException,QueryManagerRuntimeException;
}
