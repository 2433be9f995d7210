package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;

/**
 * One category (sheet) of a query result: the values of the category fields that name it and their
 * descriptions, the number of rows in it, the number of pages and the page being shown.
 */
public class QueryCategoryMeta implements Serializable {
	/**
	 * The name and the description at the same index belong to the same category field.
	 */
	private String[] categoryNames;
	private String[] categoryDescriptions;
	/**
	 * Rows in this category across all of its pages.
	 */
	private int totalNumber;
	/**
	 * The count of pages; currentPageNo is the page being shown.
	 */
	private int pageNumber;
	private int currentPageNo;

	public String[] getCategoryNames() {
		return categoryNames;
	}

	public void setCategoryNames(String[] categoryNames) {
		this.categoryNames = categoryNames;
	}

	public String[] getCategoryDescriptions() {
		return categoryDescriptions;
	}

	public void setCategoryDescriptions(String[] categoryDescriptions) {
		this.categoryDescriptions = categoryDescriptions;
	}

	public int getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getCurrentPageNo() {
		return currentPageNo;
	}

	public void setCurrentPageNo(int currentPageNo) {
		this.currentPageNo = currentPageNo;
	}
}
