/*
 * Listener told when the selection in a query view changes, with the related link metadata and the
 * selected data object.
 */
package com.talsalia.framework.querymanager.desktop;

import com.talsalia.framework.querymanager.dtos.QueryLinkMeta;

import java.util.List;

public interface QueryManagerViewSelectionChangedListener {
	public void performSelectionChanged(List<QueryLinkMeta> queryLinkMetaList, Object dataObj);
}
