/*
 * Holds one evaluated condition: its source and id, the compared values with their from and to
 * types, an operator, full-match and opposite flags, and a pass result with a remark. matchResult
 * renders the result as text. The static column titles and widths describe a fixed-width table
 * layout for listing such records.
 */
package com.talsalia.framework.ddsm.meta;

import java.io.Serializable;

/**
 * 
 * sydcondition table item
 * 
 *
 */
public class SYConditionMeta implements Serializable {

	private static final int COL_LEN_NOT = 5;
	
	private static final int COL_LEN_CONDITIONID = 50;
	
	private static final int COL_LEN_FROMVALUE = 50;
	
	private static final int COL_LEN_TOVALUE = 50;
	
	private static final int COL_LEN_FULLMATCH = 15;
	
	private static final int COL_LEN_OPERATOR = 10;
	
	private static final int COL_LEN_PASS = 10;
	
	/**
	 * This is the platform line separator, read once when the class loads.
	 */
	public static final String LINE_TERMINER = System.getProperty("line.separator");

	/**
	 * COLUMN_TITLE and COLUMN_SIZE are parallel arrays: the title at index i is given the width at
	 * index i. For example, "Condition ID" has width 50, "Not" has 5 and "Full Match" has 15.
	 */
	private static final String[] COLUMN_TITLE = new String[]{"Condition ID", "Not", 
		"From", "To", "Full Match", "Operator", "Pass"};
	
	/**
	 * The order here follows the titles, not the order in which the width constants are declared,
	 * so reordering either array breaks the pairing.
	 */
	private static final int[] COLUMN_SIZE = new int[]{SYConditionMeta.COL_LEN_CONDITIONID, 
		SYConditionMeta.COL_LEN_NOT, SYConditionMeta.COL_LEN_FROMVALUE, 
		SYConditionMeta.COL_LEN_TOVALUE, SYConditionMeta.COL_LEN_FULLMATCH, 
		SYConditionMeta.COL_LEN_OPERATOR, SYConditionMeta.COL_LEN_PASS};
	
	
	// condition fields
	private String conditionsource;
	
	private String conditionid;
	
	private Object[] conditionvalue;
	
	private String fromtype;
	
	private Object[] fromvalue;
	
	private String totype;
	
	private Object[] tovalue;
	
	private String operator;
	
	private Integer isfullmatch;
	
	private Integer isopposite;
	
	/**
	 * The pass field is null unless a constructor or setPass fills it. matchResult with a title
	 * needs it to be non-null.
	 */
	private Boolean pass;
	
	private String remark;
	
	/**
	 * This constructor builds a result-only record: all condition fields stay null, and only the
	 * pass flag and remark are set.
	 */
	public SYConditionMeta(boolean pass, String remark) {
		this.pass = Boolean.valueOf(pass);
		this.remark = remark;
	}
	
	/**
	 * This constructor covers a single-value comparison: totype, tovalue, operator and remark stay
	 * null.
	 */
	public SYConditionMeta(String conditionsource, String conditionid,
			Object[] conditionvalue, String fromtype, Object[] fromvalue,
			Integer isfullmatch, Integer isopposite, Boolean pass) {
		this.conditionsource = conditionsource;
		this.conditionid = conditionid;
		this.conditionvalue = conditionvalue;
		this.fromtype = fromtype;
		this.fromvalue = fromvalue;
		this.isfullmatch = isfullmatch;
		this.isopposite = isopposite;
		this.pass = pass;
	}
	
	/**
	 * This constructor covers a comparison against both a from side and a to side, with an
	 * operator. The remark still stays null until setRemark is called.
	 */
	public SYConditionMeta(String conditionsource, String conditionid,
			Object[] conditionvalue, String fromtype, Object[] fromvalue,
			String totype, Object[] tovalue, String operator,
			Integer isfullmatch, Integer isopposite, Boolean pass) {
		this.conditionsource = conditionsource;
		this.conditionid = conditionid;
		this.conditionvalue = conditionvalue;
		this.fromtype = fromtype;
		this.fromvalue = fromvalue;
		this.totype = totype;
		this.tovalue = tovalue;
		this.operator = operator;
		this.isfullmatch = isfullmatch;
		this.isopposite = isopposite;
		this.pass = pass;
	}

	public String getConditionsource() {
		return conditionsource;
	}

	public void setConditionsource(String conditionsource) {
		this.conditionsource = conditionsource;
	}

	public String getConditionid() {
		return conditionid;
	}

	public void setConditionid(String conditionid) {
		this.conditionid = conditionid;
	}

	public Object[] getConditionvalue() {
		return conditionvalue;
	}

	public void setConditionvalue(Object[] conditionvalue) {
		this.conditionvalue = conditionvalue;
	}

	public String getFromtype() {
		return fromtype;
	}

	public void setFromtype(String fromtype) {
		this.fromtype = fromtype;
	}

	public Object[] getFromvalue() {
		return fromvalue;
	}

	public void setFromvalue(Object[] fromvalue) {
		this.fromvalue = fromvalue;
	}

	public String getTotype() {
		return totype;
	}

	public void setTotype(String totype) {
		this.totype = totype;
	}

	public Object[] getTovalue() {
		return tovalue;
	}

	public void setTovalue(Object[] tovalue) {
		this.tovalue = tovalue;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public Integer getIsfullmatch() {
		return isfullmatch;
	}

	public void setIsfullmatch(Integer isfullmatch) {
		this.isfullmatch = isfullmatch;
	}

	public Integer getIsopposite() {
		return isopposite;
	}

	public void setIsopposite(Integer isopposite) {
		this.isopposite = isopposite;
	}

	public Boolean getPass() {
		return pass;
	}

	public void setPass(Boolean pass) {
		this.pass = pass;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * With withTitle, it prefixes "[Failed]: " when pass is false and "[Passed]: " otherwise; for
	 * example, pass=false and remark "x" give "[Failed]: x". A null pass throws
	 * NullPointerException on unboxing. A null remark is appended as the text "null".
	 */
	public String matchResult(boolean withTitle) {
		StringBuffer buffer = new StringBuffer();
		
		if ( withTitle ){
			buffer.append(!pass.booleanValue() ? "[Failed]: " : "[Passed]: ").append(remark);
		} else {
			buffer.append(remark);
		}
		
		return buffer.toString();
	}
}
