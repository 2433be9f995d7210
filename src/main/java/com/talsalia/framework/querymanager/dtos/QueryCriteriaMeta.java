/*
 * Models a tree of query criteria: each node holds criterion entries, child nodes and a selection
 * string, all null until their setters run.
 */
package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;
import java.util.List;

public class QueryCriteriaMeta implements Serializable {
	private List<QueryCriterionMeta> criterionMetas;
	/**
	 * Nesting the same type lets criteria go to any depth; code walking it must stop at a null or
	 * empty list.
	 */
	private List<QueryCriteriaMeta> nestedCriteria;
	private String selection;

	public List<QueryCriterionMeta> getCriterionMetas() {
		return criterionMetas;
	}

	public void setCriterionMetas(List<QueryCriterionMeta> criterionMetas) {
		this.criterionMetas = criterionMetas;
	}

	public List<QueryCriteriaMeta> getNestedCriteria() {
		return nestedCriteria;
	}

	public void setNestedCriteria(List<QueryCriteriaMeta> nestedCriteria) {
		this.nestedCriteria = nestedCriteria;
	}

	public String getSelection() {
		return selection;
	}

	public void setSelection(String selection) {
		this.selection = selection;
	}
}
