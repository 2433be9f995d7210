package com.dormerex.als.meta;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A database table: its columns ({@link ColumnMeta}) and the names of its primary key columns, in
 * key order. Column names are matched without regard to case.
 */
public class TableMeta implements Serializable {

	/**
	 * A fixed UID: both ends of a remote call must declare the same value.
	 */
	private static final long serialVersionUID = 1L;

	/** lower-case column name -> ColumnMeta, in the table's column order */
	private Map columnMetas = new LinkedHashMap();

	private List pkNames;

	/**
	 * @param columnMetas the ColumnMeta of each column
	 * @param pkNames the primary key column names in key order
	 */
	public TableMeta(List columnMetas, List pkNames) {
		// A null columnMetas list, or a column with a null name, throws NullPointerException.
		for (Iterator it = columnMetas.iterator(); it.hasNext();) {
			ColumnMeta columnMeta = (ColumnMeta) it.next();
			// Keyed in lower case so that getColumnMeta finds a column in any case; a later column
			// whose name differs only in case replaces the earlier one but keeps its position.
			this.columnMetas.put(columnMeta.getColumnName().toLowerCase(), columnMeta);
		}
		// The caller's list is kept rather than copied, so later changes to it show here.
		this.pkNames = pkNames;
	}

	/**
	 * The column of the name (any case), or null when the table has no such column.
	 */
	public ColumnMeta getColumnMeta(String columnName) {
		if (columnName == null) {
			return null;
		}
		// For example, "UNID" and "unid" both find the column stored as "unid".
		return (ColumnMeta) columnMetas.get(columnName.toLowerCase());
	}

	/** The primary key column names (lower case), in key order. */
	public List getPkNames() {
		// Returns the stored list itself, not a copy.
		return pkNames;
	}
}
