/*
 * Runs one extra password rule, chosen by a check-type code. It returns an empty string when the
 * password passes, or a failure code from the common PWDManagementConstant when it fails.
 * checkPassword matches the code against BIR, SAMC, CONC and SAMU and calls the matching private
 * check. An unrecognised code also yields an empty string.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement;

import com.talsalia.framework.aas.common.passwordmanagement.PWDManagementConstant;
import com.talsalia.framework.aas.common.passwordmanagement.StringUtil;
import com.talsalia.framework.passwordmanage.aas.PWDCheck;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;

public class AASPWDCheck implements PWDCheck {
	
	public String checkPassword (String userName, String checkType, PasswordStrategyMeta pwdStrategyMeta, String password){
		
		String ret = "";
		
		if (PWDManagementConstant.CHECKTYPE_BIR.equals(checkType)){
			//has birthday
			ret = checkBIR (pwdStrategyMeta, password);
		} 
		else if (PWDManagementConstant.CHECKTYPE_SAMC.equals(checkType)){
			//same chars
			ret = checkSAMC (password);
		} 
		else if (PWDManagementConstant.CHECKTYPE_CONC.equals(checkType)){
			//consecutive chars
			ret = checkCONC (password);
		}
		else if (PWDManagementConstant.CHECKTYPE_SAMU.equals(checkType)){
			//same with username
			ret = checkSAMU (userName, password);
		}
		
		return ret;
	}
	
	
	/**
	 * Only all-digit passwords of length 6 or 8 are tested. For example, "19850312" parses as
	 * yyyyMMdd with an allowed year and so fails, while "1985031a" returns empty before any date
	 * parsing.
	 */
	private static String checkBIR (PasswordStrategyMeta pwdStrategyMeta, String password){
		
		String msg = "";
		
		if (password.length()!=8 && password.length()!=6)
			return msg;
		
		if (password.length()!=StringUtil.getDigiLetterNumber(password))
			return msg;
		
		if (StringUtil.isContainBirthDay(password)){
			msg = PWDManagementConstant.PWD_MIN_BIRTH_LEN_FAIL;
			return msg;
		}
		else
			return msg;
		
	}
	
	/**
	 * Keeps the first character and returns empty at the first one that differs. So "aaaa" and
	 * even "a" yield PWD_SAME_CHARS, "aaab" passes, and a null or empty password passes because
	 * tempString stays empty.
	 */
	private static String checkSAMC (String password){
		
		String msg = "";
		String tempString = "";
		
		if (password!=null){
			for (int i=0; i<password.length(); i++) {
	            if ("".equals(tempString)) {
	                tempString = password.substring(i, (i + 1));
	            }
	            else {
	            	if (!tempString.equals(password.substring(i, (i+1)))) {
		                return msg;
		            }
	            }
	        }
		}
        if (!"".equals(tempString)){
            msg = PWDManagementConstant.PWD_SAME_CHARS;
        }
		
		return msg;
	}
	
	/**
	 * Each character must differ by exactly one code point from the one before it, and the
	 * direction may change. So "abcd", "4321" and "abab" give PWD_CON_CHARS, while "abd" passes.
	 */
	private static String checkCONC (String password){
		
		String msg = "";
		int tempInteger = 0;
		int pwdAsc;
		
		if (password!=null){
	        for (int i=0; i<password.length(); i++) {
	        	pwdAsc = password.charAt(i);
	            // Zero means no character has been seen yet, so the first character's code is
	            // simply stored.
	            if (tempInteger == 0) {
	                tempInteger = pwdAsc;
	            }
	            else if ((tempInteger == (pwdAsc - 1)) || (tempInteger == (pwdAsc + 1))) {
	                tempInteger = pwdAsc;
	            }
	            else {
	            	return msg;
	            }
	        }
		}
        if (tempInteger != 0){
            msg = PWDManagementConstant.PWD_CON_CHARS;
        }
		return msg;
	}
	
	private static String checkSAMU (String userName, String password){
		
		String msg = "";
		
		if (userName != null && password != null) {
            // Case is ignored, so user "Admin" with password "ADMIN" fails; a null name or null
            // password passes.
            if (userName.equalsIgnoreCase(password)) {
                msg = PWDManagementConstant.PWD_SAME_USERNAME;
            }
        }
		return msg;
	}
}
