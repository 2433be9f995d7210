package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;
import java.util.Collection;

/**
 * Pairs a result set with the category metas it was loaded for; both start as null.
 */
public class QueryResultSetDto implements Serializable {
	private Collection resultSet;
	private QueryCategoryMeta[] queryCategoryMetas;

	/**
	 * @return the resultSet
	 */
	public Collection getResultSet() {
		return resultSet;
	}

	/**
	 * @param resultSet the resultSet to set
	 */
	public void setResultSet(Collection resultSet) {
		this.resultSet = resultSet;
	}

	/**
	 * @return the queryCategoryMetas
	 */
	public QueryCategoryMeta[] getQueryCategoryMetas() {
		return queryCategoryMetas;
	}

	/**
	 * @param queryCategoryMetas the queryCategoryMetas to set
	 */
	public void setQueryCategoryMetas(QueryCategoryMeta[] queryCategoryMetas) {
		this.queryCategoryMetas = queryCategoryMetas;
	}
}
