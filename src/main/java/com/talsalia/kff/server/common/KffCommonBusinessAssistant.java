package com.talsalia.kff.server.common;

import java.util.Date;

/**
 * KFF common utility method
 * @File KffCommonBusinessAssistant.java
 */
public interface KffCommonBusinessAssistant {
	/**
	 * get user ID
	 */
	public String getUserID();
	
	public String getClientTimeZone();
	
	/**
	 * A Date holds an instant without a zone, so getClientTimeZone is needed to show it as
	 * client-local time.
	 */
	public Date getClientDate();
}
