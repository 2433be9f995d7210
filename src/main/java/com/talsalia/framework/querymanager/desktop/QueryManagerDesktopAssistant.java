/*
 * Contract for a helper that returns a column list ordered for the given view id, using raw list
 * types.
 */
package com.talsalia.framework.querymanager.desktop;

import java.util.List;

public interface QueryManagerDesktopAssistant {

	@SuppressWarnings({"rawtypes"})
	public List refreshColumnOrder(List originalList, String viewId);
}
