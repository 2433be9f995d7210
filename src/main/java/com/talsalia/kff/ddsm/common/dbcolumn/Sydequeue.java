/*
 * Names the columns of queued data-change records: the table and operation, up to five primary key
 * parts, the changed field with its old and new values, audit users and dates, and a processing
 * state.
 */
package com.talsalia.kff.ddsm.common.dbcolumn;

public interface Sydequeue
{
	public static final String UNID = "unid";
	public static final String TABLENAME = "tablename";
	public static final String OPERATION = "operation";
	
	/**
	 * Key name pk, separate from the numbered primarykey columns that follow.
	 */
	public static final String PK_ARRAY = "pk";
	public static final String PRIMARYKEY = "primarykey";
	public static final String PRIMARYKEY1 = "primarykey1";
	public static final String PRIMARYKEY2 = "primarykey2";
	public static final String PRIMARYKEY3 = "primarykey3";
	public static final String PRIMARYKEY4 = "primarykey4";
	public static final String PRIMARYKEY5 = "primarykey5";
	public static final String UPDATEFIELD = "updatefield";
	public static final String UPDATEOLDVALUE = "updateoldvalue";
	public static final String UPDATENEWVALUE = "updatenewvalue";
	public static final String DATACREATEBY = "datacreateby";
	public static final String OPERATIONDATE = "operationdate";
	public static final String DATAUPDATEBY = "dataupdateby";
	public static final String DATABASEUSER = "databaseuser";
	public static final String STATE = "state";
	public static final String CONNECTSTYLE = "connectstyle";
	public static final String OWNERID = "ownerid";
	
	public static final String UPDATEBY="updateby";
	public static final String UPDATEDATE="updatedate";
	public static final String CREATEBY="createby";
	public static final String CREATEDATE="createdate";
    /**
     * A SimpleDateFormat-style pattern with a 24-hour hour field and seconds.
     */
    public static final String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
	
	/**
	 * State codes for prepared and done records.
	 */
	public static final String STATEPREPARE = "P";
	public static final String STATEDONE = "D";	
}
