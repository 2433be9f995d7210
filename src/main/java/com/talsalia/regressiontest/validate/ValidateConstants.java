/*
 * Two groups of strings, comparison operator names first and then checkpoint type names. Fields of
 * an interface are implicitly public static final, so these cannot be reassigned.
 */
package com.talsalia.regressiontest.validate;

public interface ValidateConstants {
	
	public static String MATCH = "match";
	/**
	 * Several values contain spaces and mixed case, so matching text must agree exactly.
	 */
	public static String FULLMATCH = "full match";
	public static String MATCHWITHOUTSEQ = "match no seq";
	public static String HASNOT = "has not";
	public static String SIZE = "size";
	public static String NOTEXIST = "not exist";
	
	public static String CHECKPOINT_DB = "DB";
	public static String CHECKPOINT_RESPONSE = "Response";
	public static String CHECKPOINT_SNAPSHOT = "SnapShot";
	public static String CHECKPOINT_CHECKSTATUS = "CheckStatus";
	public static String CHECKPOINT_COMBOBOX = "CheckComboBox";
	public static String CHECKPOINT_PRINTCHECK = "PrintCheck";
	/**
	 * Values with spaces, like this one and HASNOT, must be matched whole, spaces included.
	 */
	public static String CHECKPOINT_SEARCHCHECK = "Search Check";
	public static String CHECKPOINT_INTERFACE_EXPORTCHECK = "Interface Export Check";
}
