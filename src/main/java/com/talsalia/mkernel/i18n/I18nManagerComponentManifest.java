/*
 * Constant names for the i18n component and its manager entry.
 */
package com.talsalia.mkernel.i18n;

public interface I18nManagerComponentManifest {
	String COMPONENT_NAME = "i18n";
	String I18N_MANAGER = "i18nManager";
}
