package com.dormerex.als.meta;

import java.io.Serializable;

/**
 * A column of a database table: its name (lower case), the Java type of its values as a class name
 * (e.g. "java.lang.String", "java.math.BigDecimal", "java.util.Date"), its size (digits of a
 * number, length of a text) and its decimal digits.
 */
public class ColumnMeta implements Serializable {

	/**
	 * A fixed UID: both ends of a remote call must declare the same value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given; TableMeta keys the column by its lower-case form.
	 */
	private String columnName;

	private String typeName;

	private Integer columnSize;

	private Integer decimalDigitals;

	/**
	 * None of the arguments are checked; a null columnName makes the TableMeta constructor throw
	 * NullPointerException.
	 */
	public ColumnMeta(String columnName, String typeName, Integer columnSize, Integer decimalDigitals) {
		this.columnName = columnName;
		this.typeName = typeName;
		this.columnSize = columnSize;
		this.decimalDigitals = decimalDigitals;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getTypeName() {
		return typeName;
	}

	/** Digits of a number or length of a text; null when the database gives none. */
	public Integer getColumnSize() {
		return columnSize;
	}

	/** Digits after the decimal point; null when the database gives none. */
	public Integer getDecimalDigitals() {
		return decimalDigitals;
	}
}
