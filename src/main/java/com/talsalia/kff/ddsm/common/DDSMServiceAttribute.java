/*
 * Holds the string keys that the DDSM code shares for service attributes, such as condition
 * operators, value ranges, service type, and the header and detail names.
 */
package com.talsalia.kff.ddsm.common;

public class DDSMServiceAttribute
{
	public static final String ISOPPOSITE = "isopposite";
	
	public static final String ISCONST = "isconst";
	
	public static final String OPERATOR = "operator";
	
	public static final String CONDITIONID = "conditionid";
	
	public static final String FROMVALUE = "fromvalue";
	
	public static final String TOVALUE = "tovalue";
	
	public static final String SERVICETYPE = "servicetype";
	
	public static final String SYDDSDTL = "syddsdtl";
	
	public static final String SYDDSHDR = "syddshdr";
	
	public static final String DDMSACTION = "ddsmaction";

	/**
	 * Uppercase, unlike the lowercase keys above.
	 */
	public static final String OR = "OR";
}
