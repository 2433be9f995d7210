/*
 * Keys filed under PACKAGE_NAME. KFF_SNAP_SHOT_UTIL_VAL keeps an uppercase V, unlike the others,
 * which matters to any case-sensitive lookup.
 */
package com.talsalia.regressiontest.validate;

public interface ValidateComponentManifest {
	public static final String PACKAGE_NAME = "rt_validate";
	public static final String EXCELVALIDATORMANAGER = "excelvalidatormanager";
	public static final String EXCELVALIDATORMANAGERINACTION = "excelvalidatormanagerinaction";
	public static final String KFF_REGRESSION_DAO = "kffregressiondaomanager";
	public static final String KFF_SNAP_SHOT_UTIL_VAL = "kffsnapshotutilVal";
}
