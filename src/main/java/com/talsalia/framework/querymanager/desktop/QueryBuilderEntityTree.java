/*
 * Contract for an entity tree view that can be refreshed from a whole list of entity maps or from
 * one string map, and whose filter can be cleared.
 */
package com.talsalia.framework.querymanager.desktop;

import java.util.List;
import java.util.Map;

public interface QueryBuilderEntityTree {
	public void refresh(List<Map<String, String>> entityList);
	public void refresh(Map<String, String> playLoad);
	public void cleanFilter();
}
