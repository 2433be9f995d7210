/*
 * Holds one query's configuration as a mutable, serializable bean: a name, description, hyperlink,
 * code type and a list of link entries, each read and written through a plain getter and setter
 * pair.
 */
package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryConfigurationMeta implements Serializable {
	private String queryName;
	private String  queryDesc;
	private String hyperlink;
	private String codetype;
	/**
	 * Starts as an empty list so getQueryLinkMetas can be iterated without a null check, though
	 * setQueryLinkMetas may still replace it with null.
	 */
	private List<QueryLinkMeta> queryLinkMetas = new ArrayList<>();

	public String getQueryDesc() {
		return queryDesc;
	}

	public void setQueryDesc(String queryDesc) {
		this.queryDesc = queryDesc;
	}

	public String getQueryName() {
		return queryName;
	}
	
	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}

	public String getHyperlink() {
		return hyperlink;
	}

	public void setHyperlink(String hyperlink) {
		this.hyperlink = hyperlink;
	}
	public String getCodetype() {
		return codetype;
	}
	public void setCodetype(String codetype) {
		this.codetype = codetype;
	}

	public List<QueryLinkMeta> getQueryLinkMetas() {
		return queryLinkMetas;
	}
	public void setQueryLinkMetas(List<QueryLinkMeta> queryLinkMetas) {
		this.queryLinkMetas = queryLinkMetas;
	}
}
