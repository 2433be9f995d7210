/*
 * Workbook file suffixes, each ending in PROVIDER_TYPE_POSTFIX_XLS ".xls", plus two constants
 * whose values equal their names.
 */
package com.talsalia.regressiontest.desktop;

public interface DesktopConstants {

	public static final String R2REXCEL = "(R2R).xls";

	public static final String V2VEXCEL = "(V2V).xls";
	
	public static final String PROVIDER_TYPE_POSTFIX_XLS = ".xls";

	public static final String MODIFY_STATUS = "MODIFY_STATUS";

	public static final String PRIMARY_KEY = "PRIMARY_KEY";

}
