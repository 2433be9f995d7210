package com.dormerex.als.gui.util;

import java.util.Date;

/**
 * The calendar of the desktop client.
 */
public class ALSCalendar {

	private ALSCalendar() {
	}

	/** The date and time now, on the client's clock. */
	public static Date getClientDate() {
		// This is the client's clock, which can differ from the server's.
		return new Date();
	}
}
