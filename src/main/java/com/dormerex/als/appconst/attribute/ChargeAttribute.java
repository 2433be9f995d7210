package com.dormerex.als.appconst.attribute;

/**
 * Field names of a charge row (invoice charge lines), as the rows are keyed (lower case).
 */
public class ChargeAttribute {

	/** amount in base currency */
	public static final String AMTBC = "amtbc";

	/** charge description */
	public static final String CHRGDESC = "chrgdesc";

	/** VAT code */
	public static final String VAT = "vat";

	/** VAT amount */
	public static final String VATAMT = "vatamt";
}
