/*
 * Returns a Map for given SQL text and its parameter list.
 */
package com.talsalia.regressiontest.desktop;

import java.util.List;
import java.util.Map;

public interface TableInfo {

	public Map getNameAndType(String sql,List searchParmList);
}
