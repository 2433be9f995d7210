package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;
import java.util.Collection;

/**
 * Result of loading one query: its meta, its categories and the rows for the first category only.
 */
public class QueryMetaLoadingDto implements Serializable {
	private QueryMeta queryMeta;
	private boolean criteriaRequired;
	private QueryCategoryMeta[] queryCategoryMetas;
	/**
	 * A raw Collection, so the element type is not checked at compile time.
	 */
	private Collection resultSetOfFirstCategory;
	/**
	 * @return the criteriaRequired
	 */
	public boolean isCriteriaRequired() {
		return criteriaRequired;
	}
	/**
	 * @param criteriaRequired the criteriaRequired to set
	 */
	public void setCriteriaRequired(boolean criteriaRequired) {
		this.criteriaRequired = criteriaRequired;
	}
	/**
	 * @return the queryMeta
	 */
	public QueryMeta getQueryMeta() {
		return queryMeta;
	}
	/**
	 * @param queryMeta the queryMeta to set
	 */
	public void setQueryMeta(QueryMeta queryMeta) {
		this.queryMeta = queryMeta;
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
	
	public Collection getResultSetOfFirstCategory() {
		return resultSetOfFirstCategory;
	}
	
	public void setResultSetOfFirstCategory(Collection resultSetOfFirstCategory) {
		this.resultSetOfFirstCategory = resultSetOfFirstCategory;
	}
}
