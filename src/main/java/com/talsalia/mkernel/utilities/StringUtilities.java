package com.talsalia.mkernel.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * String helpers. Separators are literal text, not regular expressions, and splitting keeps
 * empty tokens, so "a||b" split on "|" gives "a", "", "b".
 */
public class StringUtilities {

	private StringUtilities() {
	}

	/**
	 * True for null and for a value whose text is "".
	 */
	public static boolean isEmpty(Object value) {
		return value == null || value.toString().length() == 0;
	}

	/**
	 * True for null and for a value whose text is "" or white space only.
	 */
	public static boolean isEmptyOrBlankString(Object value) {
		return value == null || StringUtils.isBlank(value.toString());
	}

	/**
	 * The value's text, or "" for null.
	 */
	public static String replaceNull(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * The string, or defaultValue for null.
	 */
	public static String replaceNull(String str, String defaultValue) {
		return str == null ? defaultValue : str;
	}

	/**
	 * Null-safe trim.
	 */
	public static String trim(String str) {
		return StringUtils.trim(str);
	}

	/**
	 * Pads with spaces on the right up to size characters.
	 */
	public static String rightPad(String str, int size) {
		// Null stays null. A string of size characters or more is returned unchanged.
		return StringUtils.rightPad(str, size);
	}

	/**
	 * The first length characters, or the whole string when it is shorter.
	 */
	public static String subString(String str, int length) {
		// Null stays null, and a negative length gives "".
		return StringUtils.left(str, length);
	}

	/**
	 * The characters from begin up to (not including) end, bounds cut to the string.
	 */
	public static String subString(String str, int begin, int end) {
		// Negative bounds count from the end, e.g. ("abc", -2, 3) gives "bc". Null stays null.
		return StringUtils.substring(str, begin, end);
	}

	/**
	 * Splits on the literal separator; null or "" gives an empty array.
	 */
	public static String[] splitStringToArray(String str, String separator) {
		// Checked first, because the split returns null for null input.
		if (isEmpty(str)) {
			return new String[0];
		}
		return StringUtils.splitByWholeSeparatorPreserveAllTokens(str, separator);
	}

	/**
	 * Splits on the literal separator; null or "" gives an empty list.
	 */
	public static List splitString(String str, String separator) {
		return new ArrayList(Arrays.asList(splitStringToArray(str, separator)));
	}

	/**
	 * Joins the elements' texts with the separator; null for null.
	 */
	public static String combineString(Object[] values, String separator) {
		// Null elements join as "", e.g. { "a", null } with "," gives "a,".
		return values == null ? null : StringUtils.join(values, separator);
	}

	public static String combineString(Collection values, String separator) {
		return values == null ? null : StringUtils.join(values, separator);
	}

	/**
	 * Every piece of the text that runs from the start mark to the next end mark, marks included,
	 * in order; e.g. ("a $V{x} b $V{y}", "$V{", "}") gives "$V{x}", "$V{y}". An unclosed start mark
	 * is not taken.
	 */
	public static List extractStringBetweenTwoSplitor(String text, String startMark, String endMark) {
		List pieces = new ArrayList();
		if (text == null) {
			return pieces;
		}
		int start = text.indexOf(startMark);
		while (start != -1) {
			// The end mark is searched for only after the start mark, and marks are not paired by
			// nesting: ("{{x}}", "{", "}") gives only "{{x}".
			int end = text.indexOf(endMark, start + startMark.length());
			if (end == -1) {
				break;
			}
			pieces.add(text.substring(start, end + endMark.length()));
			// Searching resumes after the end mark, so pieces never overlap.
			start = text.indexOf(startMark, end + endMark.length());
		}
		return pieces;
	}

	/**
	 * The bean property name for a database field name: generated domain classes name their
	 * properties after the lower-cased column, e.g. "CHARGE_CODE" gives "charge_code".
	 */
	public static String recoverIllegalPropertyName(String dbFieldName) {
		return dbFieldName == null ? null : dbFieldName.toLowerCase();
	}
}
