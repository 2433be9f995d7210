package com.dormerex.als.appconst;

/**
 * Business types of a job: transport mode and direction, e.g. "AE" air export, "AI" air import,
 * "SE" sea export, "SI" sea import.
 */
public class BizType {

	/**
	 * @return true for an import business type (its direction letter is "I")
	 */
	public static boolean isImport(String bizType) {
		// A null or one-letter type is never an import; e.g. "SI" is one, "SE" is not.
		return bizType != null && bizType.length() >= 2 && bizType.charAt(1) == 'I';
	}
}
