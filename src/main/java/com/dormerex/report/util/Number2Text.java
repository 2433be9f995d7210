package com.dormerex.report.util;

/**
 * Spells a whole number in English words, e.g. 1250 as "one thousand two hundred and fifty"; the
 * word between hundreds and the rest ("and" above) is the parameter, none when it is empty.
 */
public class Number2Text {

	private static final String[] UNITS = { "zero", "one", "two", "three", "four", "five", "six", "seven", "eight",
			"nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
			"nineteen" };

	private static final String[] TENS = { "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty",
			"ninety" };

	/**
	 * The index is the group's place from the right; past quadrillion (more than 18 digits) no
	 * scale word is written.
	 */
	private static final String[] SCALES = { "", "thousand", "million", "billion", "trillion", "quadrillion" };

	private String parameter;

	public Number2Text() {
	}

	/**
	 * @param parameter the word between hundreds and the rest, e.g. "and"
	 */
	public Number2Text(String parameter) {
		this.parameter = parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	/**
	 * @param number a whole number (digits, a leading "-" allowed; a fraction is left out)
	 * @return its words
	 */
	public String num2Text(String number) {
		return getFormattedData(number, false).toString();
	}

	/**
	 * @param number   a whole number (digits, a leading "-" allowed; a fraction is left out)
	 * @param capitals true for the words in capitals
	 * @return its words
	 */
	public StringBuffer getFormattedData(String number, boolean capitals) {
		StringBuffer words = new StringBuffer();
		if (number == null || number.trim().length() == 0) {
			return words;
		}
		String digits = number.trim();
		boolean negative = digits.startsWith("-");
		if (negative || digits.startsWith("+")) {
			digits = digits.substring(1);
		}
		int point = digits.indexOf('.');
		if (point >= 0) {
			digits = digits.substring(0, point);
		}
		// Leading zeros go, but one digit stays: "007" gives "7", "000" gives "0".
		digits = digits.replaceFirst("^0+(?=\\d)", "");
		// E.g. "-" alone or "1,250" gives no words.
		if (digits.length() == 0 || !digits.matches("\\d+")) {
			return words;
		}
		if (digits.equals("0")) {
			words.append(UNITS[0]);
		} else {
			// Groups of three from the right; the first may be shorter: 1250 gives 2 groups, "1"
			// and "250".
			int groups = (digits.length() + 2) / 3;
			int first = digits.length() - (groups - 1) * 3;
			for (int g = 0; g < groups; g++) {
				String group = g == 0 ? digits.substring(0, first) : digits.substring(first + (g - 1) * 3, first + g * 3);
				int value = Integer.parseInt(group);
				// Zero groups are left out: 1000000 gives "one million".
				if (value == 0) {
					continue;
				}
				if (words.length() > 0) {
					words.append(' ');
				}
				words.append(hundreds(value));
				int scale = groups - 1 - g;
				if (scale > 0) {
					words.append(' ').append(scale < SCALES.length ? SCALES[scale] : "");
				}
			}
		}
		if (negative) {
			words.insert(0, "minus ");
		}
		return capitals ? new StringBuffer(words.toString().toUpperCase()) : words;
	}

	private String hundreds(int value) {
		StringBuffer words = new StringBuffer();
		int hundreds = value / 100;
		int rest = value % 100;
		if (hundreds > 0) {
			words.append(UNITS[hundreds]).append(" hundred");
			if (rest > 0) {
				words.append(' ');
				// The parameter stands only before a rest: 105 gives "one hundred and five", 100
				// gives "one hundred".
				if (parameter != null && parameter.trim().length() > 0) {
					words.append(parameter.trim()).append(' ');
				}
			}
		}
		if (rest > 0) {
			// 45 gives "forty-five".
			if (rest < 20) {
				words.append(UNITS[rest]);
			} else {
				words.append(TENS[rest / 10]);
				if (rest % 10 > 0) {
					words.append('-').append(UNITS[rest % 10]);
				}
			}
		}
		return words.toString();
	}
}
