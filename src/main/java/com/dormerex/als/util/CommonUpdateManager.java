package com.dormerex.als.util;

import java.util.Map;

/**
 * Business service of the KFFFrameworkServer component; the client-side stub
 * CommonUpdateManagerDefaultImpl forwards each call to the server through "remote.invoker".
 */
public interface CommonUpdateManager {

	/**
	 * The stub forwards each call, so a signature change must be made in stub and server together.
	 */
	public void doCommonUpdate(String formSequence, Object formInstance, Map paramMap);
}
