/*
 * Declares name translation for data analysis. Each method takes an original name and returns
 * either parameter names or field names, in a single form and an array form.
 */
package com.talsalia.framework.dataanalysis.base;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DataAnalysisAssistantManager {
	//下面两个方法参数一样
	String getParameterName(String originalName)
			throws DataAnalysisRuntimeException, DataAnalysisAppException ;
	String[] getParameterNames(String originalName)
			throws DataAnalysisRuntimeException, DataAnalysisAppException;
	
	String[] getFieldNames(String originalName)
			throws DataAnalysisRuntimeException, DataAnalysisAppException;
	
	String getFieldName(String originalName)
			throws DataAnalysisRuntimeException, DataAnalysisAppException;
	
	/**
	 * Unlike the other methods, getId declares no checked exceptions, and it takes three string
	 * arguments including a filter.
	 */
	String getId(String filter,String optionId,String isNotId);
}
