/*
 * Declares two raw-typed callbacks: one takes a list, a model object, a user id and pre- and
 * post-case strings; the other takes a map.
 */
package com.talsalia.regressiontest.desktop.interfaces;

import java.util.List;
import java.util.Map;

public interface InterfaceExportListener {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void collectData(List list, Object currModel, String userId, String preCaseList, String postCaseList);

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void collectDBCheckData(Map data);
}
