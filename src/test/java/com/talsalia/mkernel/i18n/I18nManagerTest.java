package com.talsalia.mkernel.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The bus service i18nManager: texts per locale from class-path resources (url_locale.properties),
 * placeholders filled, and a resource file written and read back from the file system.
 */
class I18nManagerTest {

	private final I18nManager i18n = (I18nManager) MKernelBusFactory.getBus()
			.getService(I18nManagerComponentManifest.I18N_MANAGER);

	@Test
	void textsOfALocaleComeFromItsResourcesWithPlaceholdersFilled() {
		Locale locale = new Locale("en", "US");
		i18n.loadResourceInClassPath(locale, "conf/test/I18nTest");

		Map values = new HashMap();
		values.put("tariffNo", "T-9");
		values.put("user", "ALS");
		assertEquals("Tariff T-9 saved by ALS", i18n.getResourceValueWithFilter(locale, "tariff_saved", values));
		// "_empty" stands for an empty text; an unknown key comes back as itself
		assertEquals("", i18n.getI18nValue(locale, "tariff_remark"));
		assertEquals("no_such_key", i18n.getI18nValue(locale, "no_such_key"));

		// a later resource of the same locale overrides the keys it shares
		i18n.loadResourceInClassPath(locale, "conf/test/I18nTest2");
		assertEquals("Tariff T-9 stored", i18n.getResourceValueWithFilter(locale, "tariff_saved", values));
		assertEquals("", i18n.getI18nValue(locale, "tariff_remark"));
	}

	@Test
	void aMissingResourceLeavesTheTextsOfTheLocaleAsTheyAre() {
		Locale locale = new Locale("en", "US");
		i18n.loadResourceInClassPath(locale, "conf/test/I18nTest");
		i18n.loadResourceInClassPath(locale, "conf/test/NoSuchResource");

		assertEquals("", i18n.getI18nValue(locale, "tariff_remark"));
	}

	@Test
	void aGeneratedResourceFileIsReadBackFromTheFileSystem(@TempDir Path dir) {
		Locale locale = new Locale("de", "CH");
		Properties texts = new Properties();
		texts.put("COMMAND_SAVE", "Speichern");
		texts.put("COMMAND_CLOSE", "Schliessen");
		texts.put("COMMAND_REMARK", "Z\u00fcrich \\ Basel\nzweite Zeile");
		String url = dir.resolve("generated").toString();

		i18n.serializeResourceToFile(texts, url + "_de_CH.properties");
		i18n.loadResourceInFileSystem(locale, url);

		assertEquals("Speichern", i18n.getI18nValue(locale, "COMMAND_SAVE"));
		assertEquals("Schliessen", i18n.getI18nValue(locale, "COMMAND_CLOSE"));
		assertEquals("Z\u00fcrich \\ Basel\nzweite Zeile", i18n.getI18nValue(locale, "COMMAND_REMARK"));
	}
}
