/*
 * Declares three operations: build a data row's hyperlink from link metadata, run a script
 * expression with parameters, and resolve a parameter expression.
 */
package com.talsalia.framework.querymanager;

import com.talsalia.framework.querymanager.dtos.QueryLinkMeta;

import java.util.List;
import java.util.Map;

public interface QueryExpressionMatch {

	String getHyperlink(List<QueryLinkMeta> queryLinks, Object dataRow);

	Object executeScript(String scriptExpr, Map params) throws Exception;

	String getExpressionParam(String paramExpr);

}
