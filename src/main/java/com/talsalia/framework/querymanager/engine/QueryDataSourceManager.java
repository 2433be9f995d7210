/*
 * Declares the data-source side of the query manager: loading query metadata into
 * QueryMetaLoadingDto results, singly or in batches, loading categories, and loading result data
 * either raw or wrapped with its categories. Every method except loadSqlFromBDMQueryMeta declares
 * both query-manager exceptions.
 */
package com.talsalia.framework.querymanager.engine;

import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMetaLoadingDto;
import com.talsalia.framework.querymanager.dtos.QueryResultSetDto;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

import java.util.Collection;

public interface QueryDataSourceManager {

	QueryMetaLoadingDto loadQueryMeta(QueryMeta queryMeta) throws QueryManagerAppException, QueryManagerRuntimeException;

	/**
	 * Batch form that takes configuration beans rather than QueryMeta objects.
	 */
	QueryMetaLoadingDto[] batchLoadQueryCategoryInfo(QueryConfigurationMeta[] queryConfigurationMetas) throws QueryManagerAppException, QueryManagerRuntimeException;
    
	public QueryMetaLoadingDto[] batchLoadQueryCategoryInfoByQueryMeta(QueryMeta[] qms)throws QueryManagerAppException, QueryManagerRuntimeException;

    public QueryMetaLoadingDto loadQueryCategoryInfo(QueryMeta queryMeta) throws QueryManagerAppException, QueryManagerRuntimeException;

	/**
	 * Returns a QueryResultSetDto, which pairs the result collection with a category array, while
	 * loadQueryResult returns only the collection.
	 */
	public QueryResultSetDto loadQueryData(QueryCategoryMeta queryCategoryMeta, QueryMeta queryMeta) throws QueryManagerAppException, QueryManagerRuntimeException;

	QueryCategoryMeta[] loadQueryCategories(QueryMeta queryMeta) throws QueryManagerAppException, QueryManagerRuntimeException;

	Collection<?> loadQueryResult(QueryCategoryMeta queryCategoryMeta, QueryMeta queryMeta) throws QueryManagerAppException, QueryManagerRuntimeException;
	
	/**
	 * Declares only BDMException, not the query-manager exceptions, so callers handle it
	 * separately.
	 */
	public String loadSqlFromBDMQueryMeta(QueryMeta queryMeta) throws BDMException;
}
