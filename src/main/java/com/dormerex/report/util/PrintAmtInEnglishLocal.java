package com.dormerex.report.util;

/**
 * Prints an amount in English words, in capitals, e.g. "125.50" as
 * "ONE HUNDRED AND TWENTY-FIVE AND CENTS FIFTY ONLY".
 */
public class PrintAmtInEnglishLocal {

	/**
	 * @param amount the amount as text (a leading "-" allowed); its first two decimals are the cents
	 * @return the words, "" for no amount
	 */
	public String doFilter(String amount) {
		if (amount == null || amount.trim().length() == 0) {
			return "";
		}
		String value = amount.trim();
		String whole = value;
		String cents = "";
		int point = value.indexOf('.');
		if (point >= 0) {
			whole = value.substring(0, point);
			// Padded, then cut to two: ".5" gives 50 cents, ".567" gives 56 (cut, not rounded).
			cents = (value.substring(point + 1) + "00").substring(0, 2);
		}
		// ".50" or "-.50" has no whole part; "0" makes the words start with "ZERO".
		if (whole.length() == 0 || "-".equals(whole)) {
			whole = whole + "0";
		}
		Number2Text number2Text = new Number2Text("and");
		StringBuffer words = number2Text.getFormattedData(whole, true);
		// Zero cents are left out of the words.
		if (cents.length() > 0 && Integer.parseInt(cents) != 0) {
			words.append(" AND CENTS ").append(number2Text.getFormattedData(cents, true));
		}
		return words.append(" ONLY").toString();
	}
}
