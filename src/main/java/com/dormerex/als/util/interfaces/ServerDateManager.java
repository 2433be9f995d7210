package com.dormerex.als.util.interfaces;

import java.util.Date;

/**
 * Business service of the KFFFramework component; the client-side stub ServerDateManagerImpl
 * forwards each call to the server through "remote.invoker".
 */
public interface ServerDateManager {

	/**
	 * A remote call each time, so the time is the server's clock, not the client's.
	 */
	Date getServerDateTime();
}
