/*
 * Declares one method that takes a file path and a raw Map and returns nothing.
 */
package com.talsalia.regressiontest.desktop.interfaces;

import java.util.Map;

public interface InterfaceImportInitialSetting {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void recordInitViewParams(String filePath, Map map);

}
