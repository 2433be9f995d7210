/*
 * String identifiers grouped under PACKAGE_NAME "rt_desktop", with a second group name
 * PACKAGE_NAME_FRAMEWORK "rt_framework"; most values are lower case, but ISINVADE is "isInvade".
 */
package com.talsalia.regressiontest.desktop;

public interface DesktopComponentManifest {

	public static final String PACKAGE_NAME = "rt_desktop";

	public static final String PACKAGE_NAME_FRAMEWORK = "rt_framework";

	/**
	 * The value reads "write", not "writer", so any text match must use "r2rtestcasewritemanager"
	 * as written.
	 */
	public static final String R2R_TESTCASE_WRITER_MANAGER = "r2rtestcasewritemanager";

	public static final String DEFAULT_MODEL_TESTCASE = "defaultmodeltestcase";

	public static final String UTILITIES_CONVERT = "convertutility";

	public static final String KFF_MODEL_TREE_DIALOG_MANAGER = "kffmodeltreedialogmanager";

	public static final String KFF_RECORD_TOOLBUTTON = "kffrecordtoolbutton";

	/**
	 * A separate identifier from KFF_RECORD_TOOLBUTTON; the two values differ only by the trailing
	 * "2".
	 */
	public static final String KFF_RECORD_TOOLBUTTON2 = "kffrecordtoolbutton2";

	public static final String EVENTLISTENER = "eventlistener";

	public static final String CREATEMENU = "createmenu";

	public static final String VALUE_CHANGE_LISTENER = "valuechangelistener";
	
	public static final String SLISTVALUE_CHANGE_LISTENER = "slistvaluechangelistener";
	
	public static final String STABLE_VALUE_CHANGE_LISTENER = "stablevaluechangelistener";
	
	public static final String ACTION_LISTENER = "actionlistener";
	
	public static final String REMOVE_ERROR_LISTENER = "removeerrorlistener";

	public static final String KFF_MODEL_HANDLE = "kffmodelhandle";

	/**
	 * Mixed case unlike its neighbours, and the same text as the isInvade method name in
	 * IsInvadeListener.
	 */
	public static final String ISINVADE = "isInvade";
	
	public static final String REPLACEUTIL = "kffreplaceutil";

	public static final String ACTION_CACHE_MANAGE = "actioncachemanage";
	
	public static final String KFF_TABLE_INFO = "kfftableinfo";

}
