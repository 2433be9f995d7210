/*
 * Declares one copy operation taking a unid, a table name and a header table name, which may throw
 * either data-analysis exception.
 */
package com.talsalia.framework.dataanalysis.maintain;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DataAnalysisMaintainManager {
	
	public void copy(String unid, String table, String hdrTable) throws DataAnalysisAppException, DataAnalysisRuntimeException;

}
