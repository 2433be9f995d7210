package com.dormerex.als.meta;

import java.io.Serializable;

/**
 * Describes how one cell of a row is edited, the cell named by its selector (e.g.
 * "currdds.currupdateplan.tovalue"): the Java type name of the value (e.g. "java.math.BigDecimal"),
 * the drop-down that offers the values (a class name with arguments, or null), the digits and the
 * date format.
 */
public class DynamicTableCellEditorMeta implements Serializable {

	/**
	 * A fixed UID: both ends of a remote call must declare the same value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The selector has no setter, so it is fixed at construction.
	 */
	private String selector;

	private String datatype;

	private String dropdowntype;

	private int integerdigit;

	private int fractiondigit;

	private String dateformat;

	/**
	 * Only the selector is set here; datatype, dropdowntype and dateformat stay null and both
	 * digit counts stay 0 until their setters run.
	 */
	public DynamicTableCellEditorMeta(String selector) {
		this.selector = selector;
	}

	public String getSelector() {
		return selector;
	}

	public String getDatatype() {
		return datatype;
	}

	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}

	public String getDropdowntype() {
		return dropdowntype;
	}

	public void setDropdowntype(String dropdowntype) {
		this.dropdowntype = dropdowntype;
	}

	/** All digits of a number, or the length of a text. */
	public int getIntegerdigit() {
		return integerdigit;
	}

	public void setIntegerdigit(int integerdigit) {
		this.integerdigit = integerdigit;
	}

	public int getFractiondigit() {
		return fractiondigit;
	}

	public void setFractiondigit(int fractiondigit) {
		this.fractiondigit = fractiondigit;
	}

	public String getDateformat() {
		return dateformat;
	}

	public void setDateformat(String dateformat) {
		this.dateformat = dateformat;
	}
}
