package com.dormerex.als.server.helper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Numbers as the user the work runs for reads them: grouped thousands, his decimal and grouping
 * symbols (user profile, else company; "." and "," when neither is set).
 */
public class ServerDecimalUtil {

	/**
	 * @param value a Number (or its text)
	 * @param scale the decimals shown (rounded half up)
	 * @return the formatted value, null for null
	 */
	public static String formatDecimal(Object value, int scale) {
		if (value == null) {
			return null;
		}
		// Any value other than a BigDecimal goes through its text. Text that is not a number
		// throws NumberFormatException.
		BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
		StringBuffer pattern = new StringBuffer("#,##0");
		for (int i = 0; i < scale; i++) {
			// Scale 2 gives "#,##0.00". Scale 0 gives "#,##0", with no decimal point.
			pattern.append(i == 0 ? ".0" : "0");
		}
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator(symbol(UserLocalForServer.getUser().getUserDecsymbol(),
				UserLocalForServer.getUser().getCompanyDecsymbol(), '.'));
		symbols.setGroupingSeparator(symbol(UserLocalForServer.getUser().getUserDigitgrpsymbol(),
				UserLocalForServer.getUser().getCompanyDigitgrpsymbol(), ','));
		DecimalFormat format = new DecimalFormat(pattern.toString(), symbols);
		// The value is rounded half up before formatting, so the format's own half-even rounding
		// never applies: 2.345 at scale 2 gives "2.35".
		return format.format(number.setScale(scale, BigDecimal.ROUND_HALF_UP));
	}

	/**
	 * Only the first character of a symbol is used. An empty symbol counts as unset.
	 */
	private static char symbol(String userSymbol, String companySymbol, char defaultSymbol) {
		if (userSymbol != null && userSymbol.length() > 0) {
			return userSymbol.charAt(0);
		}
		if (companySymbol != null && companySymbol.length() > 0) {
			return companySymbol.charAt(0);
		}
		return defaultSymbol;
	}
}
