package com.talsalia.mkernel.i18n.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The resource texts of one locale, with the urls already loaded into them.
 */
public class I18nResourceProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private final List loadedUrls = new ArrayList();

	public boolean isAdded(String url) {
		return loadedUrls.contains(url);
	}

	public void addLoadedUrl(String url) {
		// Each url is kept once, so isAdded tells whether a file has already been loaded into
		// these texts.
		if (!loadedUrls.contains(url)) {
			loadedUrls.add(url);
		}
	}
}
