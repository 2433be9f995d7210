package com.talsalia.framework.aas.common.passwordmanagement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Counting and matching helpers for password rules; all are static and keep no state.
 */
public class StringUtil {

	/**
	 * Get the number of letter chars that password contains
	 * 
	 * @param word
	 *            validate string
	 * @return number of letter chars
	 */
	public static int getLetterNumber(String word) {
		int letterNum = 0;
		if ("".equals(word) || null == word) {
			return letterNum;
		}
		for (int i = 0; i < word.length(); i++) {
			if (Character.isLowerCase(word.charAt(i))) {
				letterNum++;
			}
		}
		return letterNum;
	}

	/**
	 * Get the number of capital letter chars that password contains
	 * 
	 * @param word
	 *            validate string
	 * @return number of capital letter chars
	 */
	public static int getCapLetterNumber(String word) {
		int letterNum = 0;
		if ("".equals(word) || null == word) {
			return letterNum;
		}
		for (int i = 0; i < word.length(); i++) {
			if (Character.isUpperCase(word.charAt(i))) {
				letterNum++;
			}
		}
		return letterNum;
	}

	/**
	 * Get the number of digit chars that password contains
	 * 
	 * @param word
	 *            validate string
	 * @return number of digit chars
	 */
	public static int getDigiLetterNumber(String word) {
		int letterNum = 0;
		if ("".equals(word) || null == word) {
			return letterNum;
		}
		for (int i = 0; i < word.length(); i++) {
			if (Character.isDigit(word.charAt(i))) {
				letterNum++;
			}
		}
		return letterNum;
	}

	/**
	 * Get the number of special chars that password contains
	 * 
	 * @param word
	 *            validate string
	 * @return number of special chars
	 */
	public static int getSpecialLetterNumber(String specialWord, String word) {
		int letterNum = 0;
		// A blank special set or a blank password yields 0, so a password of only spaces counts
		// nothing.
		if (specialWord == null || specialWord.trim().equals("") || word == null
				|| word.trim().equals(""))
			return 0;
		for (int i = 0; i < word.length(); i++) {
			// Each character is looked up as a one-character substring, so "ab!!" against "!#"
			// gives 2; a password char matching any char of the set counts.
			if (specialWord.indexOf(word.substring(i, i + 1)) >= 0) {
				letterNum++;
			}
		}
		return letterNum;
	}

	/**
	 * Check whether password equals one of the forbidden words
	 * 
	 * @param word
	 *            validate string
	 * @return 1 if the password is a forbidden word, otherwise 0
	 */
	public static int getForbiddenNumber(String forbiddenWords, String word) {
		int letterNum = 0;
		if (forbiddenWords == null || forbiddenWords.equals(""))
			return 0;
		String[] specialWordStr = forbiddenWords
				.split(PWDManagementConstant.FORBIDWORDSPLIT);
		List specialArr = new ArrayList();
		for (int i = 0; i < specialWordStr.length; i++) {
			specialArr.add(specialWordStr[i]);
		}

		for (int i = 0; i < specialArr.size(); i++) {
			if (specialArr.get(i).equals(word)) {
				letterNum++;
				break;
			}
		}
		return letterNum;
	}

	/**
	 * Check whether password contains birthday
	 * 
	 * @param word
	 *            validate string
	 * @return boolean
	 */
	public static boolean isContainBirthDay(String word) {
		boolean ret = false;
		if (word == null)
			return ret;
		if (word.length() == 6) {
			if (!ret)
				ret = isWordSimBirth(word, PWDManagementConstant.DATEFORMAT_YMDSIX);
			if (!ret)
				ret = isWordSimBirth(word, PWDManagementConstant.DATEFORMAT_MDYSIX);
			if (!ret)
				ret = isWordSimBirth(word, PWDManagementConstant.DATEFORMAT_DMYSIX);
		} else if (word.length() == 8) {
			// Each eight-digit format must both round-trip and pass the year range before the next
			// format is tried.
			ret = isWordSimBirth(word, PWDManagementConstant.DATEFORMAT_YMDEIGHT);
			ret = isYearInRegion(word, ret, PWDManagementConstant.DATEFORMAT_YMDEIGHT);
			if (!ret){
				ret = isWordSimBirth(word, PWDManagementConstant.DATEFORMAT_MDYEIGHT);
				ret = isYearInRegion(word, ret, PWDManagementConstant.DATEFORMAT_MDYEIGHT);
			}
			if (!ret){
				ret = isWordSimBirth(word, PWDManagementConstant.DATEFORMAT_DNYEIGHT);
				ret = isYearInRegion(word, ret, PWDManagementConstant.DATEFORMAT_DNYEIGHT);
			}
		}

		return ret;
	}
	
	/**
	 * Returns false whenever the date did not parse, so the caller's earlier result is never
	 * upgraded here; e.g. "20090101" parses but fails the year range.
	 */
	private static boolean isYearInRegion(String word, boolean tempBoolean, String format) {
		boolean isInRegion = true;
		if (word.length() == 8 && tempBoolean){
			if (format.startsWith("yyyy")){
				if (Integer.parseInt(word.substring(0, 4)) < 1900 || Integer.parseInt(word.substring(0, 4)) > 2008)
					isInRegion = false;
			}
			else if (format.endsWith("yyyy")){
				if (Integer.parseInt(word.substring(4, 8)) < 1900 || Integer.parseInt(word.substring(4, 8)) > 2008)
					isInRegion = false;
			}
		}
		else
			isInRegion = false;
		return isInRegion;
	}

	/**
	 * True only if parsing and re-formatting give back the same text, which rejects lenient
	 * rollovers such as "20081340".
	 */
	public static boolean isWordSimBirth(String word, String format) {
		boolean ret = false;
		if (word == null || format == null)
			return ret;
		Date date;
		try {
			DateFormat formatter = new SimpleDateFormat(format);
			date = formatter.parse(word);
			String dateWord = formatter.format(date);
			if (word.equals(dateWord)) {
				ret = true;
			}
			if (word.length() == 8 && ret) {
			}
		} catch (Exception e) {
			ret = false;
		}
		return ret;
	}
}
