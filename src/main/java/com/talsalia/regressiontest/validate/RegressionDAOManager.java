/*
 * Two queries returning a raw List: one from SQL and a parameter Map, one from SQL and a uid List.
 */
package com.talsalia.regressiontest.validate;

import java.util.List;
import java.util.Map;

public interface RegressionDAOManager {
	
	public List executeDAOFromSQL(String businessSQL,Map paramMap) throws Exception;
	
	public List executeDAO(String sql,List uidList) throws Exception;
}
