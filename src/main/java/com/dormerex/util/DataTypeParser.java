package com.dormerex.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Turns a column's Java type name (ColumnMeta.getTypeName(), e.g. "java.math.BigDecimal") with
 * its size and scale into the value kind used by condition checks, and setup text into a value
 * of that kind.
 * <ul>
 * <li>0 text</li>
 * <li>1 whole number up to 9 digits, as Integer</li>
 * <li>2 whole number of more digits, as Long</li>
 * <li>3 number with decimals, as BigDecimal</li>
 * <li>4 date or time stamp, as Date</li>
 * <li>7 one-digit flag (check box), as Integer 0 or 1</li>
 * </ul>
 */
public class DataTypeParser {

	public static final int TYPE_TEXT = 0;
	public static final int TYPE_INTEGER = 1;
	public static final int TYPE_LONG = 2;
	public static final int TYPE_DECIMAL = 3;
	public static final int TYPE_DATE = 4;
	public static final int TYPE_CHECKBOX = 7;

	private DataTypeParser() {
	}

	public static int parseDataType(String typeName, int integerDigit, int fracDigit) {
		if (StringUtils.isEmpty(typeName)) {
			return TYPE_TEXT;
		}
		// Checked first; by the suffix match "java.sql.Date" and "DATE" are dates too.
		if (suffixMatch(Date.class.getName(), typeName) || suffixMatch(java.sql.Timestamp.class.getName(), typeName)) {
			return TYPE_DATE;
		}
		// Long is the Long kind whatever its size.
		if (suffixMatch(Long.class.getName(), typeName)) {
			return TYPE_LONG;
		}
		if (suffixMatch(Integer.class.getName(), typeName) || suffixMatch(Short.class.getName(), typeName)
				|| suffixMatch(BigDecimal.class.getName(), typeName) || suffixMatch(Double.class.getName(), typeName)
				|| suffixMatch(Float.class.getName(), typeName)) {
			// A scale above 0 makes every number type a decimal, Integer included.
			if (fracDigit > 0) {
				return TYPE_DECIMAL;
			}
			// Size 1 without a scale is the check box, for every number type here.
			if (integerDigit == 1) {
				return TYPE_CHECKBOX;
			}
			// Up to 9 digits always fits an int (its largest value has 10); Integer stays Integer
			// at any size, others of size 0 or over 9 become Long.
			return integerDigit > 0 && integerDigit <= 9 || suffixMatch(Integer.class.getName(), typeName) ? TYPE_INTEGER : TYPE_LONG;
		}
		return TYPE_TEXT;
	}

	/**
	 * The text as a value of the kind parseDataType gives; null for null or blank text. Numbers
	 * go through BigDecimal, so "1.0" and "1" give the same Integer. Dates are read with the
	 * pattern.
	 *
	 * @throws IllegalArgumentException when the text does not fit the kind
	 */
	public static Object parseString(String value, String typeName, int integerDigit, int fracDigit, String dateFormat) {
		int dataType = parseDataType(typeName, integerDigit, fracDigit);
		if (dataType == TYPE_TEXT) {
			// Text is returned as it is, blank or null included.
			return value;
		}
		if (StringUtils.isBlank(value)) {
			return null;
		}
		String text = value.trim();
		try {
			switch (dataType) {
			case TYPE_DATE:
				return new SimpleDateFormat(StringUtils.isEmpty(dateFormat) ? DateUtil.DEFAULT_DATE_PATTERN : dateFormat).parse(text);
			case TYPE_DECIMAL:
				return new BigDecimal(text);
			case TYPE_LONG:
				// The fraction is dropped, not rounded: "1.9" gives 1.
				return Long.valueOf(new BigDecimal(text).longValue());
			default:
				return Integer.valueOf(new BigDecimal(text).intValue());
			}
		} catch (Exception e) {
			// Number and date failures both end here, with the cause kept.
			throw new IllegalArgumentException("'" + value + "' is not a value of type " + typeName, e);
		}
	}

	/**
	 * The value as setup text: dates in the pattern, numbers in plain notation; null for null.
	 */
	public static String toString(Object value, String dateFormat) {
		if (value == null) {
			return null;
		}
		if (value instanceof Date) {
			return new SimpleDateFormat(StringUtils.isEmpty(dateFormat) ? DateUtil.DEFAULT_DATE_PATTERN : dateFormat).format((Date) value);
		}
		if (value instanceof BigDecimal) {
			// Plain notation, not an exponent: 1E+3 gives "1000".
			return ((BigDecimal) value).toPlainString();
		}
		return value.toString();
	}

	/**
	 * True when both class names end in the same simple name, without regard to case; e.g.
	 * "java.util.Date" matches "java.sql.Date" and "DATE".
	 */
	public static boolean suffixMatch(String className, String typeName) {
		if (className == null || typeName == null) {
			return false;
		}
		// A name without a dot is compared whole.
		return className.substring(className.lastIndexOf('.') + 1).equalsIgnoreCase(typeName.substring(typeName.lastIndexOf('.') + 1));
	}
}
