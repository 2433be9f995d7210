package com.dormerex.als.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * The system settings of the server side, read from conf/sysconfig.properties on the class path;
 * a system property of the same key overrides the file.
 */
public class SYSConfigHelper {

	private static final ALSLogger logger = ALSLogger.getLogger(SYSConfigHelper.class);

	private static final String CONFIG_FILE = "conf/sysconfig.properties";

	private static Properties settings;

	/**
	 * @return the value of the setting, or null when it is not set
	 */
	public static String getValue(String key) {
		// The system property is checked on every call, so it can override the file at run time;
		// the file is read only once.
		String value = System.getProperty(key);
		return value != null ? value : getSettings().getProperty(key);
	}

	private static synchronized Properties getSettings() {
		if (settings == null) {
			// Assigned before loading, so a missing or unreadable file leaves the settings empty
			// for good: every key then gives null and the read is not retried.
			settings = new Properties();
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(CONFIG_FILE)) {
				if (in != null) {
					settings.load(in);
				}
			} catch (Exception e) {
				logger.logError("Cannot read " + CONFIG_FILE, e);
			}
		}
		return settings;
	}
}
