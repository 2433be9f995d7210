package com.dormerex.als.server.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the user the work runs for reads them: his date pattern (user profile, else company),
 * "dd/MM/yyyy" when neither is set.
 */
public class ServerDateUtil {

	public static final String DEFAULT_DATE_PATTERN = "dd/MM/yyyy";

	/**
	 * @return the date pattern of the user the work runs for
	 */
	public static String loadDatePattern() {
		String pattern = UserLocalForServer.getUser().getUserDateFormatVal();
		// A blank pattern counts as unset, so whitespace alone falls through to the company
		// pattern.
		if (pattern == null || pattern.trim().length() == 0) {
			pattern = UserLocalForServer.getUser().getCompanyDateFormatVal();
		}
		if (pattern == null || pattern.trim().length() == 0) {
			pattern = DEFAULT_DATE_PATTERN;
		}
		return pattern;
	}

	/**
	 * @return the date in the user's pattern, null for null
	 */
	public static String format(Date date) {
		if (date == null) {
			return null;
		}
		// SimpleDateFormat keeps state while it formats, so a new one is built on every call
		// rather than shared across threads.
		return new SimpleDateFormat(loadDatePattern()).format(date);
	}
}
