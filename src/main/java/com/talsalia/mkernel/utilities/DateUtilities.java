package com.talsalia.mkernel.utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Day-level date helpers.
 */
public class DateUtilities {

	/**
	 * Pattern of formatDate.
	 */
	public static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * 86,400,000 milliseconds.
	 */
	private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

	private DateUtilities() {
	}

	/**
	 * The date at midnight of its day; null for null.
	 */
	public static Date formateDateWithoutTime(Date date) {
		return date == null ? null : DateUtils.truncate(date, Calendar.DAY_OF_MONTH);
	}

	/**
	 * True when the day of from is not after the day of to, times of day ignored; also true when
	 * either is null, since there is nothing to put in order.
	 */
	public static boolean compareDate(Date from, Date to) {
		if (from == null || to == null) {
			return true;
		}
		return !formateDateWithoutTime(from).after(formateDateWithoutTime(to));
	}

	/**
	 * Whole days from the day of from to the day of to; negative when to is earlier.
	 */
	public static int getInterval(Date from, Date to) {
		// Rounded because a day with a clock change lasts 23 or 25 hours: 23 h gives 0.958, which
		// rounds to 1. Neither date may be null.
		return (int) Math.round((formateDateWithoutTime(to).getTime() - formateDateWithoutTime(from).getTime()) / (double) MILLIS_PER_DAY);
	}

	/**
	 * The date as "yyyy-MM-dd"; null for null.
	 */
	public static String formatDate(Date date) {
		// A new formatter on each call, because SimpleDateFormat is not thread-safe.
		return date == null ? null : new SimpleDateFormat(DATE_PATTERN).format(date);
	}
}
