package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;

/**
 * The description of a query field in the user's language, shown as its column title.
 */
public class QueryLocalDescMeta implements Serializable {
	/**
	 * Names the query field whose column title this is.
	 */
	private String fieldname;
	private String description;

	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
