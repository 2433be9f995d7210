/*
 * Names action types as strings; ACTION is lower case while the others use capitalised forms like
 * "CheckPoint", so equals comparisons must match that casing.
 */
package com.talsalia.regressiontest.action;

public interface ActionConstants {
	
	public static final String ACTION="action";
	
	public static final String CHECKPOINT="CheckPoint";
	
	public static final String SETVALUE="SetValue";
	
	public static final String SETVIEWVALUE="SetViewValue";
	
	public static final String REMOVEERROR="RemoveError";
	
	public static final String ROLLBACK="RollBack";
	
	public static final String LOADSEARCH="LoadSearch";
	
	public static final String SEARCH="Search";
	
	public static final String DELAY="Delay";
	
}
