/*
 * Extends the BDM criterion type with query-builder details: a description, an expression, a
 * prompt flag, widget name and id, a join flag, a table description, a parameter and its own
 * nested criteria, each kept as a mutable bean property.
 */
package com.talsalia.framework.querymanager.dtos;

import com.talsalia.framework.bdmm.metas.BDMCriteriaMeta;

import java.util.List;

public class QueryCriterionMeta extends BDMCriteriaMeta {
	private String description;
	private String expression;
	/**
	 * Boolean fields default to false, so a criterion is neither a prompt nor a join criterion
	 * until the setters say so.
	 */
	private boolean isPrompt;
	private String widgetName;
	private String widgetId;
	private boolean joinCriterion;
	/**
	 * Typed to the base class, so it can hold plain BDM criteria as well as QueryCriterionMeta
	 * objects; it stays null until set.
	 */
	private List<BDMCriteriaMeta> nestedCriteria;
	private String tableDesc;
	private String parameter;

	public boolean isPrompt() {
		return isPrompt;
	}

	public void setPrompt(boolean prompt) {
		isPrompt = prompt;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWidgetId() {
		return widgetId;
	}

	public void setWidgetId(String widgetId) {
		this.widgetId = widgetId;
	}

	public String getWidgetName() {
		return widgetName;
	}

	public void setWidgetName(String widgetName) {
		this.widgetName = widgetName;
	}
	
	public boolean isJoinCriterion() {
		return joinCriterion;
	}

	public void setJoinCriterion(boolean joinCriterion) {
		this.joinCriterion = joinCriterion;
	}

	public List<BDMCriteriaMeta> getNestedCriteria() {
		return nestedCriteria;
	}

	public void setNestedCriteria(List<BDMCriteriaMeta> nestedCriteria) {
		this.nestedCriteria = nestedCriteria;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getTableDesc() {
		return tableDesc;
	}

	public void setTableDesc(String tableDesc) {
		this.tableDesc = tableDesc;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
}
