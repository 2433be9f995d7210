package com.dormerex.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 字符串工具: null-safe tests, splitting on literal separators and joining.
 * Separators are taken literally (not as regular expressions); split results keep empty tokens,
 * so "a||b" split on "|" gives "a", "", "b".
 */
public class StringUtil {

	private StringUtil() {
	}

	/**
	 * True for null and for a value whose text is "".
	 */
	public static boolean isEmpty(Object value) {
		// Goes by toString, so any object whose text is empty counts as empty; "  " does not.
		return value == null || value.toString().length() == 0;
	}

	public static boolean isNotEmpty(Object value) {
		return !isEmpty(value);
	}

	/**
	 * True for null, "" and text of white space only.
	 */
	public static boolean isEmptyOrBlankString(String str) {
		return StringUtils.isBlank(str);
	}

	/**
	 * The value's text, or "" for null.
	 */
	public static String replaceNull(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * The string itself, or defaultValue for null.
	 */
	public static String replaceNull(String str, String defaultValue) {
		return str == null ? defaultValue : str;
	}

	public static boolean equalString(String str1, String str2) {
		return equalString(str1, str2, false);
	}

	/**
	 * Null equals only null; ignoreCase compares without regard to case.
	 */
	public static boolean equalString(String str1, String str2, boolean ignoreCase) {
		return ignoreCase ? StringUtils.equalsIgnoreCase(str1, str2) : StringUtils.equals(str1, str2);
	}

	/**
	 * Replaces every occurrence of the literal text from by to.
	 */
	public static String replaceAll(String str, String from, String to) {
		return StringUtils.replace(str, from, to);
	}

	/**
	 * Splits on the literal separator; null or "" gives an empty list.
	 */
	public static List splitString(String str, String separator) {
		// Copied into an ArrayList because Arrays.asList has a fixed size, so the result can grow.
		return new ArrayList(Arrays.asList(splitStringToArray(str, separator)));
	}

	/**
	 * Same as splitString.
	 */
	public static List split2String(String str, String separator) {
		return splitString(str, separator);
	}

	/**
	 * Splits on the literal separator; null or "" gives an empty array.
	 */
	public static String[] splitStringToArray(String str, String separator) {
		if (isEmpty(str)) {
			return new String[0];
		}
		// Leading and trailing empty tokens are kept too; "|a|" on "|" gives "", "a", "".
		return StringUtils.splitByWholeSeparatorPreserveAllTokens(str, separator);
	}

	/**
	 * The part before the first separator, or the whole string when there is none; e.g.
	 * splitFirst("job.unid", ".") gives "job".
	 */
	public static String splitFirst(String str, String separator) {
		if (str == null) {
			return null;
		}
		int index = str.indexOf(separator);
		// An empty separator is found at index 0 and gives "".
		return index == -1 ? str : str.substring(0, index);
	}

	public static String splitFirst(String str, char separator) {
		return splitFirst(str, String.valueOf(separator));
	}

	/**
	 * The part after the first separator, or null when there is none; e.g.
	 * splitSecond("job.unid", ".") gives "unid".
	 */
	public static String splitSecond(String str, String separator) {
		if (str == null) {
			return null;
		}
		int index = str.indexOf(separator);
		// Skips the separator's full length, so splitSecond("a::b", "::") gives "b".
		return index == -1 ? null : str.substring(index + separator.length());
	}

	public static String splitSecond(String str, char separator) {
		return splitSecond(str, String.valueOf(separator));
	}

	/**
	 * Joins the elements' texts with the separator.
	 */
	public static String combineString(Collection values, String separator) {
		return values == null ? null : StringUtils.join(values, separator);
	}

	public static String combineString(Object[] values, String separator) {
		return values == null ? null : StringUtils.join(values, separator);
	}

	/**
	 * Joins two parts with the separator; an empty part is left out with its separator, e.g.
	 * append("a", "\n", null) gives "a".
	 */
	public static String append(String str1, String separator, String str2) {
		if (isEmpty(str1)) {
			// Both parts empty gives "", never null.
			return replaceNull(str2);
		}
		if (isEmpty(str2)) {
			return str1;
		}
		return str1 + separator + str2;
	}

	/**
	 * Quotes each part of a separated list as an SQL string literal and joins them with commas,
	 * e.g. addInvertedComma("A|B", "|") gives "'A','B'".
	 */
	public static String addInvertedComma(String str, String separator) {
		String[] parts = splitStringToArray(str, separator);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			// Each single quote is doubled as SQL escapes it, so it's becomes 'it''s'. Null or ""
			// input gives "".
			sb.append("'").append(StringUtils.replace(parts[i], "'", "''")).append("'");
		}
		return sb.toString();
	}

	/**
	 * Number of non-overlapping occurrences of sub in str.
	 */
	public static int countStr(String str, String sub) {
		// Non-overlapping, so "aaa" with "aa" gives 1; null gives 0.
		return StringUtils.countMatches(str, sub);
	}

	/**
	 * The first maxLength characters, or the whole string when it is shorter.
	 */
	public static String subString(String str, int maxLength) {
		// A negative maxLength gives ""; null stays null.
		return StringUtils.left(str, maxLength);
	}

	public static String upperFirstChar(String str) {
		// Only the first character changes; "unid" gives "Unid".
		return StringUtils.capitalize(str);
	}

	/**
	 * Same as upperFirstChar under a capitalised name.
	 */
	public static String UpperFirstChar(String str) {
		return upperFirstChar(str);
	}

	/**
	 * Drops carriage returns and line feeds.
	 */
	public static String removeLineTerminators(String str) {
		// A null replacement deletes the characters, so lone and paired CR and LF all go; tabs
		// stay.
		return StringUtils.replaceChars(str, "\r\n", null);
	}

	/**
	 * Upper-case hex MD5 digest of the string's UTF-8 bytes.
	 */
	public static String getMD5String(String str) {
		try {
			// UTF-8 is fixed so the digest does not depend on the platform charset. A null str
			// throws NullPointerException.
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// & 0xff maps a signed byte to 0..255, so -1 gives "ff", not "ffffffff". Single
				// digits are padded so each byte is two characters, 32 in all.
				String hex = Integer.toHexString(digest[i] & 0xff);
				if (hex.length() == 1) {
					sb.append('0');
				}
				sb.append(hex);
			}
			return sb.toString().toUpperCase();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5 and UTF-8, so these are wrapped unchecked.
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
