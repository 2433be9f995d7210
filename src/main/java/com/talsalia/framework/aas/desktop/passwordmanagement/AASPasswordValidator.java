/*
 * Checks a new password against a PasswordStrategyMeta and against earlier passwords. validatePwd
 * applies the strategy rules in a fixed order and stops at the first failure. It returns that
 * rule's code with its limit after commas, or an empty string when all rules pass or no strategy
 * is given. The two history methods expect the first two elements of the outer list to be lists of
 * maps, and they compare the password with each map's oripassword value.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement;

import com.talsalia.framework.aas.common.passwordmanagement.PWDManagementConstant;
import com.talsalia.framework.aas.common.passwordmanagement.StringUtil;
import com.talsalia.framework.passwordmanage.aas.PasswordValidator;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;

import java.util.List;
import java.util.Map;

public class AASPasswordValidator implements PasswordValidator {

	/**
	 * Scans element 0 only, but still requires the outer list to hold at least two elements. A
	 * null or empty map ends the scan with false, so later entries are not compared.
	 */
	public boolean isEqualLatest(String password, List pwdChangeLogList){
		
		if (pwdChangeLogList != null && pwdChangeLogList.size() >= 2) {
            List pwdChangeList = (List) pwdChangeLogList.get(0);
            for (int i = 0; i < pwdChangeList.size(); i++) {
                Map pwdLogMap = (Map) pwdChangeList.get(i);
                if (pwdLogMap == null || pwdLogMap.size() == 0)
                    return false;
                if (password.equals(pwdLogMap.get(PWDManagementConstant.ORIPASSWORD)))
                    return true;
            }
            return false;
		}
		
        return false;
	}
	
	/**
	 * Same scan as isEqualLatest, but over element 1 of the outer list.
	 */
	public boolean isEqualLatestTimes(String password, List pwdChangeLogList){
		
		if (pwdChangeLogList != null && pwdChangeLogList.size() >= 2) {
            List pwdChangeList = (List) pwdChangeLogList.get(1);
            for (int i = 0; i < pwdChangeList.size(); i++) {
                Map pwdLogMap = (Map) pwdChangeList.get(i);
                if (pwdLogMap == null || pwdLogMap.size() == 0)
                    return false;
                if (password.equals(pwdLogMap.get(PWDManagementConstant.ORIPASSWORD)))
                    return true;
            }
            return false;
		}
		
        return false;
	}
	
	
	/**
	 * The password must be non-null, because its length is read before the strategy null check.
	 */
	public String validatePwd (String password, PasswordStrategyMeta pwdStrategyMeta){
		
		int passwordLength = password.length();
		String msg = "";
		
		if (pwdStrategyMeta == null)
			return msg;
			
		int minLen = pwdStrategyMeta.getMinlen();
		if (passwordLength < minLen){
			// For example, a 5-character password against a minimum of 8 yields
			// "PWD_MIN_LEN_FAIL,8".
			msg = PWDManagementConstant.PWD_MIN_LEN_FAIL + "," + minLen;
			return msg;
		}
		
		
		int minLetterLength = pwdStrategyMeta.getMinLetterLen();
		// Only lower-case letters count here; capitals are counted by the next rule.
		if (StringUtil.getLetterNumber(password) < minLetterLength){
			msg = PWDManagementConstant.PWD_MIN_LETTER_LEN_FAIL + "," + minLetterLength;
			return msg;
		}
		
		int minCapLetterLength = pwdStrategyMeta.getMinCapLetterLen();
		if (StringUtil.getCapLetterNumber(password) < minCapLetterLength){
			msg = PWDManagementConstant.PWD_MIN_CAP_LEN_FAIL + "," + minCapLetterLength;
			return msg;
		}
		
		
		int minNumLength = pwdStrategyMeta.getMinNumLen();
		if (StringUtil.getDigiLetterNumber(password) < minNumLength){
			msg = PWDManagementConstant.PWD_MIN_NUM_LEN_FAIL + "," + minNumLength;
			return msg;
		}
		
		
		String specialChar = pwdStrategyMeta.getSpecialChars();
		int specialLetterLength = pwdStrategyMeta.getMinSpecLen();
		// This rule applies only when a character set is configured. Every occurrence of a set
		// character counts, and the code carries both minimum and set, e.g.
		// "PWD_MIN_SPEC_LEN_FAIL,2,!@#".
		if (specialChar != null && !specialChar.equals("")){
			if (StringUtil.getSpecialLetterNumber(specialChar, password) < specialLetterLength){
				msg = PWDManagementConstant.PWD_MIN_SPEC_LEN_FAIL + "," + specialLetterLength + "," + specialChar;
				return msg;
			}
		}
		
		int isCheckDict = pwdStrategyMeta.getCheckDict();
		String forbiddenWord = pwdStrategyMeta.getForbidWord();
		// The dictionary rule needs checkDict equal to 1 and an exact, case-sensitive match of the
		// whole password against one newline-separated forbidden word.
		if (isCheckDict == 1 && StringUtil.getForbiddenNumber(forbiddenWord, password) > 0){
			msg = PWDManagementConstant.PWD_MIN_FORBID_LEN_FAIL;
			return msg;
		}
		
		return msg;
		
	}
}
