package com.dormerex.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Date helpers: formatting, strict parsing, day flooring, the ALS time text and calendar
 * arithmetic.
 */
public class DateUtil {

	/**
	 * Pattern used when none is given.
	 */
	public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Pattern of the ALS time text kept beside a floored date, e.g. "13:05".
	 */
	public static final String ALS_TIME_PATTERN = "HH:mm";

	/**
	 * Only static helpers; never instantiated.
	 */
	private DateUtil() {
	}

	public static String formatDate(Date date) {
		return formatDate(date, DEFAULT_DATE_PATTERN);
	}

	/**
	 * The date as text in the pattern; null for a null date.
	 */
	public static String formatDate(Date date, String pattern) {
		return formatDate(date, pattern, Locale.getDefault());
	}

	/**
	 * The date as text in the pattern, month and day names in the locale; null for a null date.
	 */
	public static String formatDate(Date date, String pattern, Locale locale) {
		if (date == null) {
			return null;
		}
		if (StringUtils.isEmpty(pattern)) {
			pattern = DEFAULT_DATE_PATTERN;
		}
		// A new SimpleDateFormat per call, as the class is not thread-safe and these helpers are
		// static.
		return new SimpleDateFormat(pattern, locale == null ? Locale.getDefault() : locale).format(date);
	}

	/**
	 * Parses the whole text with the pattern, not leniently; null when the text is empty or does
	 * not match.
	 */
	public static Date parseDate(String text, String pattern) {
		if (StringUtils.isBlank(text)) {
			return null;
		}
		if (StringUtils.isEmpty(pattern)) {
			pattern = DEFAULT_DATE_PATTERN;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over into
		// the next year.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		String trimmed = text.trim();
		Date date = format.parse(trimmed, position);
		// Parsing stops at the first character it cannot use, so trailing text leaves the index
		// short of the length and is rejected.
		if (date == null || position.getIndex() != trimmed.length()) {
			return null;
		}
		return date;
	}

	/**
	 * The date at midnight of its day; null for null.
	 */
	public static Date floorDate(Date date) {
		// Truncating at DAY_OF_MONTH zeroes hour, minute, second and millisecond in the default
		// time zone.
		return date == null ? null : DateUtils.truncate(date, Calendar.DAY_OF_MONTH);
	}

	/**
	 * The time of day of the date as ALS time text ("HH:mm"); null for null.
	 */
	public static String getALSTime(Date date) {
		// A new format per call for the same thread-safety reason as formatDate.
		return date == null ? null : new SimpleDateFormat(ALS_TIME_PATTERN).format(date);
	}

	/**
	 * The date moved back by amount units of the Calendar field, e.g. minus(d, 1,
	 * Calendar.DAY_OF_YEAR) is the day before; null for null.
	 */
	public static Date minus(Date date, int amount, int calendarField) {
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Negated so a positive amount moves back and a negative one forward. Calendar.add carries
		// into larger fields, so one day before the 1st lands on the last day of the month before.
		calendar.add(calendarField, -amount);
		return calendar.getTime();
	}
}
