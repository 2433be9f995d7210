/*
 * Declares locale-keyed resource handling: loading properties files per locale from the class path
 * or file system, reading single values, substituting named placeholders, and writing a Properties
 * set to a file.
 */
package com.talsalia.mkernel.i18n;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public interface I18nManager  {
	Properties getResourceProperties(Locale theLocale);
	String getResourceValueWithFilter(Locale theLocale,String theI18nResourceCode, Map theValues);
	
	String getI18nValue(Locale theLocale,String theI18nResourceCode);
	
	/** 生成Resources文件 */
	void serializeResourceToFile(Properties theResource, String theFileFullPath);
	
	Properties loadResourceInClassPath(Locale theLocale, String langUrl);
	Properties loadResourceInFileSystem(Locale theLocale, String langUrl);
	
}
