/*
 * Holds JDO class names and map keys for the desktop password package, several repeating those in
 * the common interface. Classes here that explicitly import the common PWDManagementConstant
 * resolve that name to the common one, not this one.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement;

public interface PWDManagementConstant {
	
	public static final String LOGINLOGGER_JDONAME="com.dormerex.als.jdo.Syloginlog";
	
	public static final String USER_JDONAME="com.dormerex.als.jdo.Syuser";
	
	public static final String PWD_STRATEGY=
			"com.dormerex.als.jdo.Sypwdstrategy";
	
	public static final String PWD_CHANGELOG = 
			"com.dormerex.als.jdo.Sypwdchangelog";
	
	public static final String PWD_STRATEGYMETA = "com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta";
	
	public static final String PK_UNID = "unid";
	
	public static final String USER_ID = "userid";
	
	/**
	 * These keys for organisation, company, login date, status, reason and strategy link have no
	 * counterpart in the common interface.
	 */
	public static final String SYORGCHARTUNID = "syorgchartunid";
	
	public static final String COMPANYID = "companyid";
	
	public static final String LOGINDATE = "logindate";
	
	public static final String STATUS = "status";
	
	public static final String REASON = "reason";
	
	public static final String PWDSTRATEGYUNID = "pwdstrategyunid";
}
