/*
 * Supplies item data for pie charts: given a chart type string, an implementation returns an array
 * of item data models used to fill the dataset, or raises one of the two data-analysis exceptions.
 */
package com.talsalia.framework.dataanalysis.dashboard.dataprovider;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DashboardPieDataProvider
{

	/**
	 * 实现读取Pie类型数据方法
	 * 
	 * @param charttype 类型
	 * @return 用于填充数据集的对象
	 * @throws DataAnalysisRuntimeException
	 * @throws DataAnalysisAppException
	 */
	DashboardItemDataModel[] loadData(String charttype) throws DataAnalysisAppException, DataAnalysisRuntimeException;
	
}
