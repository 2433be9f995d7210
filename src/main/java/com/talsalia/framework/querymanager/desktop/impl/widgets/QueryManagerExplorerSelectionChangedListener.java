/*
 * Lets the explorer report the chosen query, or a root or empty selection, to its user.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;

public interface QueryManagerExplorerSelectionChangedListener {

	public void performChanged(QueryConfigurationMeta queryConfiguration);
	public void performChanged();
	
	
}
