/*
 * Callback that receives the entities a chooser has selected, each given as a map of string keys
 * to string values.
 */
package com.talsalia.framework.querymanager.desktop;

import java.util.List;
import java.util.Map;

public interface QueryBuilderChooserListener {
	public void refreshSelectedEntities(List<Map<String, String>> entities);
}
