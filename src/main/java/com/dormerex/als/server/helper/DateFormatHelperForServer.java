package com.dormerex.als.server.helper;

import com.dormerex.als.server.common.business.User;

/**
 * Date patterns from the date format settings of a user profile: the order of day, month and year
 * as a code ("DMY", "MDY", "YMD" ...) and the separator between them.
 */
public class DateFormatHelperForServer {

	private DateFormatHelperForServer() {
	}

	/**
	 * Builds the pattern, e.g. "YMD" with "/" gives "yyyy/MM/dd" and "DMY" with "-" gives
	 * "dd-MM-yyyy". Without a code the company's date pattern of the user applies.
	 *
	 * @param dateFormatCode the order of day (D), month (M) and year (Y)
	 * @param dateSeparator  the separator; may be empty
	 * @param costrucUnid    the company structure of the user
	 * @param user           the user
	 * @return the date pattern
	 */
	public static String parseDateFormatVal(String dateFormatCode, String dateSeparator,
			Long costrucUnid, User user) {
		if (dateFormatCode == null || dateFormatCode.trim().length() == 0) {
			// Without a code the separator is ignored, and a null user gives a null pattern.
			return user == null ? null : user.getCompanyDateFormatVal();
		}
		String separator = dateSeparator == null ? "" : dateSeparator;
		StringBuffer pattern = new StringBuffer();
		String code = dateFormatCode.trim().toUpperCase();
		for (int i = 0; i < code.length(); i++) {
			String part;
			switch (code.charAt(i)) {
			case 'D':
				part = "dd";
				break;
			case 'M':
				part = "MM";
				break;
			case 'Y':
				part = "yyyy";
				break;
			default:
				// Other letters are dropped with no separator of their own, so "D.M.Y" with "/"
				// still gives "dd/MM/yyyy".
				continue;
			}
			// The separator goes only between parts. A code of only unknown letters gives an empty
			// pattern.
			if (pattern.length() > 0) {
				pattern.append(separator);
			}
			pattern.append(part);
		}
		return pattern.toString();
	}
}
