package com.dormerex.framework.guiconfig;

import com.dormerex.framework.locale.LocaleFactory;

/**
 * Texts of the configurable screens: the bundle of a screen is its module name.
 */
public class GUIConfigureableHelper {

	private GUIConfigureableHelper() {
	}

	/**
	 * @param key the text's key
	 * @param moduleName the module whose bundle holds it, e.g. "ratemgmt.buyingrate"
	 */
	public static String getLocalStr(String key, String moduleName) {
		// A key missing from the module's bundle comes back as the key itself.
		return LocaleFactory.getLocaleResource(moduleName, key);
	}
}
