/*
 * Names the update-plan columns: a header unid and detail sequence number, plus the pattern,
 * table, field and target value that each plan row carries.
 */
package com.talsalia.kff.ddsm.common.dbcolumn;

public interface Syddsupdateplan
{
	public static final String SYDDSHDRUNID = "syddshdrunid";
	public static final String SYDDSDTLSNO = "syddsdtlsno";
	public static final String SNO = "sno";
	public static final String PATTERN = "pattern";
	public static final String TABLENAME = "tablename";
	public static final String FIELDNAME = "fieldname";
	public static final String TOVALUE = "tovalue";
}
