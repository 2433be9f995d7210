/*
 * Mutable bean for one column: its name, a type name, an int data type code, size, decimal digits
 * and a nullable flag. Each value is set and read back unchanged, except that the size is boxed on
 * the way in.
 */
package com.talsalia.plugins.toolkits.datadict.impl.metas;

/**
 * Plain holder for one column's metadata (name, Java class name, JDBC type, size, fraction
 * digits, nullability), filled from DatabaseMetaData by the ORM generator.
 */
public class DataDictColumnMeta {

	private String columnName;

	private String typeName;

	private int dataType;

	/**
	 * Boxed so that it stays null until setColumnSize is called, while the int and boolean fields
	 * start at 0 and false.
	 */
	private Integer columnSize;

	private int decimalDigitals;

	private boolean nullable;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public Integer getColumnSize() {
		return columnSize;
	}

	/**
	 * Takes a primitive, so this setter cannot put null back once a size has been set.
	 */
	public void setColumnSize(int columnSize) {
		this.columnSize = Integer.valueOf(columnSize);
	}

	public int getDecimalDigitals() {
		return decimalDigitals;
	}

	public void setDecimalDigitals(int decimalDigitals) {
		this.decimalDigitals = decimalDigitals;
	}

	/**
	 * Named get rather than is, so tools that expect the usual boolean is-prefix will not find it.
	 */
	public boolean getNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}
}
