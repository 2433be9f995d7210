/*
 * Declares one method that turns a file name into a raw LinkedHashMap.
 */
package com.talsalia.regressiontest.desktop.interfaces;

import java.util.LinkedHashMap;

public interface InterfaceParserManager {
	@SuppressWarnings("rawtypes")
	public LinkedHashMap createInterfaceParser(String fileName);
}
