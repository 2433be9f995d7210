/*
 * Gathers the string names that password management code uses for persistence classes, key and
 * field names, action and bean names, table names, message keys and group tables. Some values
 * repeat ones in PWDStrategyAttribute, so a change to one copy leaves the other unchanged. Of
 * these, KFFPasswordListener refers only to ACCOUNT_LOCKED and PASSWORD_EXPIRE by constant. It
 * writes the user id key and the lock action name as literals with the same values as USER_ID and
 * LOCKUSER_ACTION.
 */
package com.talsalia.kff.aas.common.passwordmanagement.appconst;

public interface PWDManagementConstant
{
    //JDO names
	public final static String LOGINLOGGER_JDONAME = "com.dormerex.als.jdo.Syloginlog";
	public final static String USER_JDONAME = "com.dormerex.als.jdo.Syuser";
	/**
	 * Holds the same string as PWDStrategyAttribute.PWDSTRATEGY_JDONAME.
	 */
	public final static String PWD_STRATEGY = "com.dormerex.als.jdo.Sypwdstrategy";
	public final static String PWD_CHANGELOG = "com.dormerex.als.jdo.Sypwdchangelog";
	/**
	 * Unlike the names above it, this class name is not in the com.dormerex.als.jdo package.
	 */
	public final static String PWD_STRATEGYMETA = "com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta";

    //PK
	public final static String PK_UNID = "unid";
	public final static String PK_UUID = "uuid";
    //field
	public final static String USER_ID = "userid";
	public final static String PASSWORD = "password";
	public final static String SYORGCHARTUNID = "syorgchartunid";
	public final static String SYORGCHART_UNID = "syorgchart_unid";
	public final static String COMPANYID = "companyid";
	public final static String LOGINDATE = "logindate";
	public final static String STATUS = "status";
	public final static String REASON = "reason";
	public final static String PWDSTRATEGYUNID = "pwdstrategyunid";
	public final static String PWDSTRATEGY = "pwdstrategy";
	public final static String LOGIN_IPINFO = "loginipinfo";
	/**
	 * WARNINGDAYS and EXPIRINGDAYS hold the same values as the fields of the same names in
	 * PWDStrategyAttribute.
	 */
	public final static String WARNINGDAYS = "warningdays";

	public final static String EXPIRINGDAYS = "expiringdays";
    //action
	public final static String LOCKUSER_ACTION = "aas.lockuser";

    //package name
	public final static String PACKAGE_NAME_BUSINESS = "business_pwdmanagement";
    public final static String PACKAGE_NAME_DESKTOP = "desktop_pwdmanagement";
    //bean
	public final static String LOGINLOGER = "loginLog";
	public final static String PWDSTRATEGYMANAGER = "passwordKeyManager";
	public final static String PWDLISTENER = "passwordListener";
	
	public final static String DAO_FOR_PWDMANAGER = "daoForPwdManager";
	
	//table name
	public final static String SYPWDCHANGELOG = "SYPWDCHANGELOG";
	public final static String SYPWDSTRATEGY = "SYPWDSTRATEGY";
	public final static String SYLOGINLOG = "SYLOGINLOG";
	
	// constant messages
	public final static String ACCOUNT_LOCKED = "ACCOUNT_LOCKED";
	public final static String PASSWORD_EXPIRE = "PASSWORD_EXPIRE";
	
	// group info
	public final static String PARENT_UNID = "parent_unid";
	public final static String TABLE_SYGROUP = "sygroup";
	public final static String TABLE_SYDEPARTMENT = "sydepartment";
	public final static String TABLE_SYCOMPANY = "sycompany";
	public final static String TABLE_FIELD_NODETYPE = "nodetype";
}
