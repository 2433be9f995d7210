/*
 * Declares a query builder result panel: display a QueryMeta, expose a Swing TableColumnModel, get
 * and set a close status, set a preview flag and import a string-to-string local description map.
 */
package com.talsalia.framework.querymanager.builder;

import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

import java.util.Map;

import javax.swing.table.TableColumnModel;

public interface QueryBuilderResultPanel {

	public void displayResult(QueryMeta queryMeta) throws QueryManagerRuntimeException, QueryManagerAppException;

	public TableColumnModel getQueryBuilderColumnModel();
	
	public boolean getCloseStatus();
	
	public void setCloseStatus(boolean closeStatus);

	public void setPreviewInAction(boolean previewInAction);
	
	public void importLocalDescMap(Map<String, String> localDescMap);
    
}
