/*
 * parse takes a file name, and getResult returns a LinkedHashMap, which iterates in insertion
 * order.
 */
package com.talsalia.regressiontest.desktop.interfaces;

import java.util.LinkedHashMap;

public interface InterfaceParser {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void parse(String fileName);

	@SuppressWarnings("rawtypes")
	public LinkedHashMap getResult();
}
