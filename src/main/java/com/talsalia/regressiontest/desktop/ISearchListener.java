/*
 * Callback receiving a database type, SQL text and two parameter lists.
 */
package com.talsalia.regressiontest.desktop;

import java.util.List;

/**
 * 
 * @clasName:ISearchListener.class
 */
public interface ISearchListener {
	public void search(String databaseType, String sql, List searchParmList, List searchTypeParmList);
}
