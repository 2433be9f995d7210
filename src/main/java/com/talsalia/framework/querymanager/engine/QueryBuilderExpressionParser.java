/*
 * Declares how query-builder expressions are turned into values, strings or maps, together with
 * named string constants that are implicitly public, static and final as interface fields.
 */
package com.talsalia.framework.querymanager.engine;

import com.talsalia.mkernel.dao.metas.DAOQueryMeta;

import java.util.Map;

public interface QueryBuilderExpressionParser {
	String TODAY = "Today";
	String YESTERDAY = "Yesterday";
	String PREVIOUS_MONTH_START_DATE = "Previous Month Start Date";
	String PREVIOUS_MONTH_END_DATE = "Previous Month End Date";
	String CURRENT_MONTH_START_DATE = "Current Month Start Date";
	String CURRENT_MONTH_END_DATE = "Current Month End Date";
	String WEEK_STARTING_DATE = "Week Starting Date";
	String WEEK_ENDING_DATE = "Week Ending Date";
	String CURRENT_YEAR_START_DATE = "Current Year Start Date";
	String CURRENT_YEAR_END_DATE = "Current Year End Date";

	String CURRENTOWNERID = "Current Owner ID";
	String OWNERIDS = "Authorized Owner IDs";
	String CURRENTUSERID = "Current User ID";
	String CURRENTCOMPANYID="Current Company ID";

	/**
	 * Returns nothing, so its work can only show through the passed DAOQueryMeta or other state.
	 */
	void parseExpression(DAOQueryMeta queryMeta);

	Object generateValueFromExpression(String expression);

	/**
	 * The String overloads differ only in whether they take prefix and suffix arguments.
	 */
	String parseExpression(String expression, String prefix, String suffix);

	String parseExpression(String expression);

	String parseExpression(String expression, String prefix);

	Map parseExpressionToMap(String expression);
}
