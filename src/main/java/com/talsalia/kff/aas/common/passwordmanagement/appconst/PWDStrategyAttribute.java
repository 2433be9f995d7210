/*
 * Names the attributes of a password strategy record: its keys, length and character-count
 * minimums, warning and expiry day counts, retry count and audit fields. Its last four names are
 * upper case, while the other names match lower-case field names.
 */
package com.talsalia.kff.aas.common.passwordmanagement.appconst;

public class PWDStrategyAttribute
{
	/**
	 * Holds the same string as PWDManagementConstant.PWD_STRATEGY.
	 */
	public final static String PWDSTRATEGY_JDONAME = "com.dormerex.als.jdo.Sypwdstrategy";
	public final static String PK_SCHEMECODE = "schemecode";
	public final static String PK_NAME = "name";
	public final static String MINLEN = "minlen";
	public final static String MINLETTERLEN = "minletterlen";
	public final static String MINCAPLETTERLEN = "mincapletterlen";
	public final static String MINNUMLEN = "minnumlen";
	public final static String MINSPECLEN = "minspeclen";
	public final static String WARNINGDAYS = "warningdays";
	public final static String EXPIRINGDAYS = "expiringdays";
	public final static String RETRYTIMES = "retrytimes";
	public final static String UNID = "unid";

	public final static String CREATEBY = "createby";
	public final static String CREATEDATE = "createdate";
	public final static String UPDATEBY = "updateby";
	public final static String UPDATEDATE = "updatedate";
	
	/**
	 * These four upper-case names follow a different naming pattern from the lower-case field
	 * names above.
	 */
	public final static String PWD_NAME_LENGTH = "PWD_NAME_LENGTH";
	public final static String PWD_SPECIALCHARS_LENGTH = "PWD_SPECIALCHARS_LENGTH";
	public final static String PWD_DESCNAME_LENGTH = "PWD_DESCNAME_LENGTH";
	public final static String PWD_FORBIDWORD_LENGTH = "PWD_FORBIDWORD_LENGTH";
}
