package com.dormerex.als.meta;

import java.sql.Timestamp;
import java.util.Date;

/**
 * A date written to a time stamp column: the date's time as a {@link Timestamp}.
 */
public class IPACSTTimeStamp extends Timestamp {

	/**
	 * A fixed UID: both ends of a remote call must declare the same value.
	 */
	private static final long serialVersionUID = 1L;

	public IPACSTTimeStamp(Date date) {
		// Keeps only the millisecond time of the date; a null date throws NullPointerException
		// here.
		super(date.getTime());
	}
}
