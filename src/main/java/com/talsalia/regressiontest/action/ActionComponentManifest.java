/*
 * Lists string identifiers grouped under PACKAGE_NAME "rt_action"; each constant's value, not its
 * field name, is the text any lookup must use.
 */
package com.talsalia.regressiontest.action;

public interface ActionComponentManifest {

	public static final String PACKAGE_NAME = "rt_action";

	public static final String EXCELVALIDATORMANAGER = "excelvalidatormanager";
	
	public static final String KFF_EXECUTE_ACTION = "kffexecuteaction";

	public static final String KFF_VALIDATOR_ACTION = "kffvalidatoraction";
	
	public static final String R2R_KFF_VALIDATOR_ACTION = "r2rkffvalidatoraction";
	
	public static final String KFF_REMOVE_ERROR_ACTION = "kffremoveerroraction";
	
	public static final String KFF_SETVALUE_ACTION = "kffsetvalueaction";
	
	public static final String ROLLBACK_ACTION = "rollbackaction";
	
	public static final String LOAD_SEARCH="loadsearch";
	
	public static final String SEARCH="actionsearch";
	
	public static final String DELAY="delay";
	
	/**
	 * Unlike its neighbours this value is mixed case, and it equals ActionConstants.SETVIEWVALUE,
	 * so case-sensitive matching must keep "SetViewValue" exactly.
	 */
	public static final String SETVIEWVALUE="SetViewValue";
	
	public static final String CLEARERROR_ACTION = "clearerroraction";
	
	public static final String KFF_SNAP_SHOT_UTIL = "kffsnapshotutil";
}
