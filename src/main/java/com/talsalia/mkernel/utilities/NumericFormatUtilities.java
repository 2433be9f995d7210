/*
 * Builds locale-aware NumberFormat instances. A base format is chosen from the currency flag and
 * fraction limit, the caller's digit limits are applied, and refreshPattern then rewrites the
 * DecimalFormat pattern so that fraction digits are padded with zeros.
 */
package com.talsalia.mkernel.utilities;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class NumericFormatUtilities {

	public static NumberFormat getNumberFormat(Locale locale,
			boolean currency, boolean groupingUsed, int maxFractionDigits,
			int minFractionDigits, int maxIntegerDigits, int minIntegerDigits) {
		NumberFormat format = getNumberFormat(locale, currency,
				maxFractionDigits);
		format.setMaximumFractionDigits(maxFractionDigits);
		format.setMinimumFractionDigits(minFractionDigits);
		format.setMaximumIntegerDigits(maxIntegerDigits);
		// A value of -1 keeps the base format's minimum integer digits.
		if (minIntegerDigits != -1) {
			format.setMinimumIntegerDigits(minIntegerDigits);
		}
		refreshPattern(format, currency, groupingUsed, maxFractionDigits,
				maxIntegerDigits, minIntegerDigits);
		return format;
	}

	public static NumberFormat getNumberFormat(Locale locale,
			boolean currency, int maxFractionDigits) {
		NumberFormat format;
		if (currency) {
			format = NumberFormat.getCurrencyInstance(locale);
		} else {
			// Without currency, a positive fraction limit selects the general number format; zero
			// or less selects the integer format, which rounds to whole numbers.
			if (maxFractionDigits > 0) {
				format = NumberFormat.getNumberInstance(locale);
			} else {
				format = NumberFormat.getIntegerInstance(locale);
			}
		}
		return format;
	}

	/**
	 * Refresh format pattern so that all fraction digits are shown.
	 * 
	 * @param format
	 * @param currency
	 * @param groupingUsed
	 * @param maxFractionDigits
	 * @param maxIntegerDigits
	 * @param minIntegerDigits
	 */
	public static void refreshPattern(NumberFormat format, boolean currency,
			boolean groupingUsed, int maxFractionDigits, int maxIntegerDigits,
			int minIntegerDigits) {
		format.setGroupingUsed(groupingUsed);
		// Only decimal formats with currency or grouping and a positive fraction limit are
		// rewritten; other formats just get the grouping flag.
		if ((format instanceof DecimalFormat)
				&& (currency || groupingUsed)&&(maxFractionDigits>0)) {
			// The pattern's decimal separator is '.' whatever the locale's.
			String pattern = ((DecimalFormat) format).toPattern();
			String[] segment = StringUtils.split(pattern, '.');
			// A pattern with no '.' has no fraction part to pad, e.g. an integer pattern such as
			// #,##0.
			if (segment.length < 2) {
				return;
			}
			String fractionSegment = segment[1];
			// Optional fraction digits become required ones, e.g. #,##0.### becomes #,##0.000, and
			// after applyPattern both the minimum and maximum fraction digits are three.
			fractionSegment = StringUtils.replace(fractionSegment, "#", "0");
			pattern = segment[0] + '.' + fractionSegment;
			((DecimalFormat) format).applyPattern(pattern);
			// applyPattern resets integer digit limits from the pattern, so the caller's limits
			// are applied again.
			format.setMaximumIntegerDigits(maxIntegerDigits);
			if (minIntegerDigits != -1) {
				format.setMinimumIntegerDigits(minIntegerDigits);
			}
		}
	}

}
