/*
 * Describes one query as a serializable bean: naming and table strings, the SQL text, the
 * selected, order-by and sort field arrays, the root of a criteria tree, and the names of the
 * query and post-query services. Each getter returns the stored array or object itself, so a
 * caller that changes it changes this QueryMeta.
 */
package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;

public class QueryMeta implements Serializable {
	private String name;
	private String root;
	private String realtable;
	private String description;
	private String querySql;
	/**
	 * All three field arrays start null, so code reading them must handle a query with no fields,
	 * order-by or sort entries set.
	 */
	private QueryDataFieldMeta[] fieldMetas;
	/**
	 * Root of the QueryCriteriaMeta tree; it stays null until setCriteriaMeta is called.
	 */
	private QueryCriteriaMeta criteriaMeta;
	private QueryDataFieldMeta[] orderByMetas;
	private QueryDataFieldMeta[] sortMetas;
	/**
	 * Plain strings; nothing here checks them or resolves them to services.
	 */
	private String queryService;
	private String postQueryService;
	private String tableDesc;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRoot() {
		return root;
	}

	public void setRoot(String root) {
		this.root = root;
	}

	public QueryDataFieldMeta[] getFieldMetas() {
		return fieldMetas;
	}

	public void setFieldMetas(QueryDataFieldMeta[] fieldMetas) {
		this.fieldMetas = fieldMetas;
	}

	public QueryDataFieldMeta[] getOrderByMetas() {
		return orderByMetas;
	}

	public void setOrderByMetas(QueryDataFieldMeta[] orderByMetas) {
		this.orderByMetas = orderByMetas;
	}

	public QueryDataFieldMeta[] getSortMetas() {
		return sortMetas;
	}

	public void setSortMetas(QueryDataFieldMeta[] sortMetas) {
		this.sortMetas = sortMetas;
	}

	public String getQuerySql() {
		return querySql;
	}

	public void setQuerySql(String querySql) {
		this.querySql = querySql;
	}

	public String getQueryService() {
		return queryService;
	}

	public void setQueryService(String queryService) {
		this.queryService = queryService;
	}

	public String getPostQueryService() {
		return postQueryService;
	}

	public void setPostQueryService(String postQueryService) {
		this.postQueryService = postQueryService;
	}

	public QueryCriteriaMeta getCriteriaMeta() {
		return criteriaMeta;
	}

	public void setCriteriaMeta(QueryCriteriaMeta criteriaMeta) {
		this.criteriaMeta = criteriaMeta;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public String getRealtable() {
		return realtable;
	}

	public void setRealtable(String realtable) {
		this.realtable = realtable;
	}

	public String getTableDesc() {
		return tableDesc;
	}

	public void setTableDesc(String tableDesc) {
		this.tableDesc = tableDesc;
	}
}
