/*
 * Shared names for password management: JDO class names, map keys, check-type codes and the
 * failure codes that the checks return. It also holds the SimpleDateFormat patterns used to spot
 * birthdays in passwords.
 */
package com.talsalia.framework.aas.common.passwordmanagement;

public interface PWDManagementConstant {
	
	/**
	 * Fully qualified JDO class names, used as persistence metadata types; PasswordStrategy builds
	 * its metadata from PWD_STRATEGY.
	 */
	public static final String LOGINLOGGER_JDONAME="com.dormerex.als.jdo.Syloginlog";
	
	public static final String USER_JDONAME="com.dormerex.als.jdo.Syuser";
	
	public static final String PWD_STRATEGY=
			"com.dormerex.als.jdo.Sypwdstrategy";
	
	public static final String PWD_STRATEGYMETA = "com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta";
	
	public static final String PWD_CHANGELOG = "com.dormerex.als.jdo.Sypwdchangelog";
	
	/**
	 * Map keys: unid is the primary key of strategy records, and PasswordStrategy.insert fills it.
	 */
	public static final String PK_UNID = "unid";
	
	public static final String USER_ID = "userid";
	
	/**
	 * AASPasswordValidator returns these failure codes; all but the forbidden-word code get the
	 * limit appended after a comma.
	 */
	public static final String PWD_MIN_LEN_FAIL = "PWD_MIN_LEN_FAIL";
	
	public static final String PWD_MIN_LETTER_LEN_FAIL = "PWD_MIN_LETTER_LEN_FAIL";
	
	public static final String PWD_MIN_CAP_LEN_FAIL = "PWD_MIN_CAP_LEN_FAIL";
	
	public static final String PWD_MIN_NUM_LEN_FAIL = "PWD_MIN_NUM_LEN_FAIL";
	
	public static final String PWD_MIN_SPEC_LEN_FAIL = "PWD_MIN_SPEC_LEN_FAIL";
	
	public static final String PWD_MIN_FORBID_LEN_FAIL = "PWD_MIN_FORBID_LEN_FAIL";
	
	public static final String PWD_MIN_BIRTH_LEN_FAIL = "PWD_MIN_BIRTH_LEN_FAIL";
	
	public static final String PWD_VALIDATE_OK = "OK";
	
	public static final String PASSWORD_EMPTY = "PASSWORD_EMPTY";
	
	/**
	 * AASPWDCheck.checkPassword compares its checkType argument against these four codes to pick a
	 * rule.
	 */
	public static final String CHECKTYPE_BIR = "BIR";
	
	public static final String CHECKTYPE_SAMC = "SAMC";
	
	public static final String CHECKTYPE_CONC = "CONC";
	
	public static final String CHECKTYPE_SAMU = "SAMU";
	
	/**
	 * AASPWDCheck returns these codes for the same-character, consecutive-character and
	 * same-as-username rules.
	 */
	public static final String PWD_SAME_CHARS = "PWD_SAME_CHARS";
	
	public static final String PWD_CON_CHARS = "PWD_CON_CHARS";
	
	public static final String PWD_SAME_USERNAME = "PWD_SAME_USERNAME";
	
	/**
	 * Key under which AASPasswordValidator looks up the earlier password in each change log map.
	 */
	public static final String ORIPASSWORD = "oripassword";
	
	//forbid words splitword
	public static final String FORBIDWORDSPLIT = "\n";
	
	//date format six 
	public static final String DATEFORMAT_YMDSIX = "yyMMdd";
	
	/**
	 * For six-character words, StringUtil tries the patterns in the order yyMMdd, MMddyy, ddMMyy.
	 * A word counts as a date only if parsing it and formatting the result gives the same text
	 * back.
	 */
	public static final String DATEFORMAT_MDYSIX = "MMddyy";
	
	public static final String DATEFORMAT_DMYSIX = "ddMMyy";
	
	//date format eight
	public static final String DATEFORMAT_YMDEIGHT = "yyyyMMdd";
	
	/**
	 * The eight-character patterns also require the four-digit year to lie between 1900 and 2008,
	 * as checked in StringUtil.
	 */
	public static final String DATEFORMAT_MDYEIGHT = "MMddyyyy";
	
	public static final String DATEFORMAT_DNYEIGHT = "ddMMyyyy";
}
