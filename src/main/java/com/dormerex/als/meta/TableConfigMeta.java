package com.dormerex.als.meta;

import java.util.List;

/**
 * The configuration of a table's columns: the columns ({@link ColumnDefinition}) and the default
 * columns the table builds itself from.
 */
public class TableConfigMeta {

	/**
	 * Both lists are null until set, and the setters keep the caller's list rather than a copy.
	 */
	private List columns;

	private List defaultColumns;

	public List getColumns() {
		return columns;
	}

	public void setColumns(List columns) {
		this.columns = columns;
	}

	public List getDefaultColumns() {
		return defaultColumns;
	}

	public void setDefaultColumns(List defaultColumns) {
		this.defaultColumns = defaultColumns;
	}
}
