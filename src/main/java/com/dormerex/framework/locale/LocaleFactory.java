package com.dormerex.framework.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Localised texts of the desktop client. A bundle such as "common.messages" is the class-path file
 * conf/locale/common.messages.properties (UTF-8); a file for the default locale,
 * conf/locale/common.messages_zh_CN.properties for example, overrides its keys. A key that no
 * bundle holds comes back as the key itself, so the screen shows what is missing.
 */
public class LocaleFactory {

	private static final String LOCALE_PATH = "conf/locale/";

	/** bundle name to its merged texts */
	private static final Map bundles = new HashMap();

	private LocaleFactory() {
	}

	/**
	 * @param bundleAndKey the bundle and the key in one, split at the last dot:
	 *            "ratemgmt.buyingrate.bkpx" is key "bkpx" of bundle "ratemgmt.buyingrate"
	 */
	public static String getLocaleResource(String bundleAndKey) {
		// The key is the part after the last dot, so it cannot hold a dot itself. Text without a
		// dot is returned as it is.
		int dot = bundleAndKey.lastIndexOf('.');
		if (dot < 0) {
			return bundleAndKey;
		}
		return getLocaleResource(bundleAndKey.substring(0, dot), bundleAndKey.substring(dot + 1));
	}

	public static String getLocaleResource(String bundle, String key) {
		String value = getBundle(bundle).getProperty(key);
		return value == null ? key : value;
	}

	/**
	 * The text with {0}, {1} ... replaced by the arguments.
	 */
	public static String getLocaleResource(String bundle, String key, String[] args) {
		String value = getBundle(bundle).getProperty(key);
		if (value == null) {
			return key;
		}
		// Without arguments the text is returned unformatted, so its quotes and braces stay as
		// written. MessageFormat would treat them as syntax.
		return args == null || args.length == 0 ? value : MessageFormat.format(value,
				(Object[]) args);
	}

	private static synchronized Properties getBundle(String bundle) {
		Properties texts = (Properties) bundles.get(bundle);
		if (texts == null) {
			texts = new Properties();
			// The files load from general to specific, a later one overriding an earlier one's
			// keys. For zh_CN that is the base file, then "_zh", then "_zh_CN".
			load(texts, LOCALE_PATH + bundle + ".properties");
			Locale locale = Locale.getDefault();
			if (locale.getLanguage().length() > 0) {
				load(texts, LOCALE_PATH + bundle + "_" + locale.getLanguage() + ".properties");
			}
			if (locale.getCountry().length() > 0) {
				load(texts, LOCALE_PATH + bundle + "_" + locale + ".properties");
			}
			// Each bundle is cached for the life of the class, even when no file of it was found.
			// A later change of the default locale is not seen.
			bundles.put(bundle, texts);
		}
		return texts;
	}

	private static void load(Properties texts, String resource) {
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(
				resource);
		if (in == null) {
			return;
		}
		try {
			try {
				// The reader decodes UTF-8. Properties.load of a bare stream would read
				// ISO-8859-1.
				texts.load(new InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
		} catch (java.io.IOException e) {
			// An unreadable file is skipped; the texts loaded before it stay.
			System.err.println("The texts " + resource + " could not be read: " + e);
		}
	}
}
