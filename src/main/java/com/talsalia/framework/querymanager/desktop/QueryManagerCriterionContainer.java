/*
 * Contract for the panel that edits a query's criteria. refresh rebuilds it from a QueryMeta and
 * keeps the callback used to run the query, and addCriterion adds the editor for one criterion.
 */
package com.talsalia.framework.querymanager.desktop;

import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;

public interface QueryManagerCriterionContainer {
	public boolean refresh(QueryMeta queryMeta, QueryManagerRefreshCallback refreshCallback);
	public void addCriterion(QueryCriterionMeta criterionMeta);
}
