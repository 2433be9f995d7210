/*
 * Contract for the main query desktop. It takes a widget action listener, shows a result set, runs
 * the selected query, and reports the selected category and query. It also notifies selection
 * listeners and switches to another query using a select option. Both query-running methods may
 * throw the query manager's runtime and application exceptions.
 */
package com.talsalia.framework.querymanager.desktop;

import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.dtos.QueryResultSetDto;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;

public interface QueryManagerDesktopContainer {
	
	public void importWidgetActionListener(KpfWidgetActionListener widgetActionListener);
	
	public void refreshDataSource(QueryResultSetDto queryResultDS);
	
	/**
	 * @throws QueryManagerAppException 
	 * @throws QueryManagerRuntimeException 
	 */
	public void performQueryWithMeta() throws QueryManagerRuntimeException, QueryManagerAppException;

	public QueryCategoryMeta getSelectedCategoryMeta();
	
	public QueryMeta getSelectedMeta();
	
	/**
	 * Registered listeners receive the link metadata and the selected data object when the view
	 * selection changes.
	 */
	public void addSelectionChangedListener(QueryManagerViewSelectionChangedListener listener);

	/**
	 * @throws QueryManagerAppException 
	 * @throws QueryManagerRuntimeException 
	 */
	public void changeSelectionQuery(QueryMeta queryMeta, String selectOption) throws QueryManagerRuntimeException, QueryManagerAppException;

	public void setPreviewInAction(boolean previewInAction);
}
