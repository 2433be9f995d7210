package com.dormerex.components.scope;

import java.math.BigDecimal;

import javax.swing.JTextField;

import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Number field bound to a number property: it takes at most the given digits before and after the
 * decimal point (no point when the fraction digits are 0) and a leading minus.
 */
public class SNumberFormattedTextField extends SFormattedTextField {

	private static final long serialVersionUID = 1L;

	private final int integerDigits;

	private final int fractionDigits;

	/**
	 * @param integerDigits the most digits before the decimal point
	 * @param fractionDigits the most digits after it; 0 for whole numbers
	 */
	public SNumberFormattedTextField(int integerDigits, int fractionDigits) {
		super();
		this.integerDigits = integerDigits;
		this.fractionDigits = fractionDigits;
		setHorizontalAlignment(JTextField.RIGHT);
	}

	protected boolean accept(String current, int offset, int length, String text) {
		// This checks the whole text as it would be after the edit. Inserting "3" at offset 2 of
		// "12.5" checks "123.5".
		String result = current.substring(0, offset) + text + current.substring(offset + length);
		return isNumberText(result);
	}

	/** Whether the text is empty or a (partly typed) number within the digits. */
	boolean isNumberText(String text) {
		// Only one leading minus is allowed. "-" alone has an empty whole part and passes, so a
		// number can be typed from its start. A second point leaves '.' in the fraction and fails.
		String s = text.startsWith("-") ? text.substring(1) : text;
		int point = s.indexOf('.');
		String whole = point < 0 ? s : s.substring(0, point);
		String fraction = point < 0 ? "" : s.substring(point + 1);
		if (point >= 0 && fractionDigits <= 0) {
			return false;
		}
		if (!digits(whole) || !digits(fraction)) {
			return false;
		}
		// integerDigits of 0 or less puts no limit on the whole part. With (3, 2), "123.45"
		// passes, while "1234" and "1.234" fail.
		return (integerDigits <= 0 || whole.length() <= integerDigits) && fraction.length() <= Math.max(fractionDigits, 0);
	}

	private static boolean digits(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Blank text gives null. "-" or "." pass accept but fail here, as an IllegalArgumentException
	 * carrying the text.
	 */
	protected Object parseText(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		try {
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(text);
		}
	}
}
