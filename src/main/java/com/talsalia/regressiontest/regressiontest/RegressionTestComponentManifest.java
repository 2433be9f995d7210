/*
 * String keys and fixed values filed under PACKAGE_NAME. Most keys are lowercase words with no
 * separator. The later group of uppercase values, from SYS to AUTOBIZRULE, mostly repeats the
 * constant name. Exceptions are noted where they occur.
 */
package com.talsalia.regressiontest.regressiontest;

public interface RegressionTestComponentManifest
{
	public static final String PACKAGE_NAME = "rt_regressiontest";
	
	public static final String V2V_TESTCASE_READ_MANAGER = "v2vtestcasereadmanager";
	
	public static final String R2R_TESTCASE_READ_MANAGER = "r2rtestcasereadmanager";
	
	/**
	 * LoggerComponentManifest declares fields with these same names but different values. A class
	 * that implements both interfaces must qualify them, or Java reports an ambiguous reference.
	 */
	public static final String EXCEL_LOGGER_MANAGER = "excelloggermanager";
	
	public static final String V2V_KFF_XLS_TESTCASE_BUSINESS = "v2vkffxlstestcasebusiness";

	public static final String R2R_KFF_XLS_TESTCASE_BUSINESS = "r2rkffxlstestcasebusiness";
	
	public static final String KFF_TESTCASE_ENTER_MANAGER = "kfftestcaseentermanager";
	
	public static final String FAIL_EXCEL_LOGGER = "failexcellogger";
	
	public static final String EXCEL_FAIL_LOGGER_MANAGER = "excelfailloggermanager";
	
	public static final String KFF_ACTION_MANAGER = "kffactionmanager";
	
	public static final String EXCEL_VALIDATOR_LOGGER = "excelvalidatorlogger";
	
	public static final String WEB_LOGGER = "weblogger";
	
	public static final String INSERT_CASE = "insertcase";
	
	public static final String RULECODE = "rulecode";
	
	public static final String RULEVALUE = "rulevalue";
	
	public static final String RULESNO = "rulesno";
	
	public static final String USERID = "userid";
	
	public static final String SYUSERORGID = "syuserorgid";
	
	public static final String PRINAME = "priname";
	
	public static final String APPLYSETTING = "applysetting";
	
	public static final String PRECASEROLLBACK = "precaserollback";
	
	/**
	 * Mixed case, unlike the lowercase keys around it, so a case-sensitive match such as
	 * String.equals will not accept executesqlbatch.
	 */
	public static final String EXECUTESQLBATCH = "executeSqlBatch";
	
	public static final String CHANGEPRIVILEGE = "changeprivilege";
	
	public static final String BIZRULECHANGE = "bizrulechange";
	
	public static final String CLEANUP = "cleanup";
	
	public static final String GETSQLRESULT = "getSqlResult";
	
	/**
	 * The only value here that contains a dot.
	 */
	public static final String LOGOUT = "regression.logout";
	
	public static final String SYS = "SYS";

	public static final String DORMEREX = "DORMEREX";
	
	public static final String ADMIN = "ADMIN";
	
	public static final String ADMINS = "ADMINS";

	public static final String TESTADMIN = "TESTADMIN";
	
	/**
	 * The value differs from the constant name, as with AUTOBIZRULE below.
	 */
	public static final String TESTER = "AUTOTEST";
	
	public static final String USERROLE = "userrole";
	
	public static final String AUTOBIZRULE = "CMAUTOTEST";
			
	
	
}
