/*
 * Supplies category data for bar charts: given a chart type string, an implementation returns an
 * array of category data models used to fill the chart's dataset, or raises one of the two
 * data-analysis exceptions.
 */
package com.talsalia.framework.dataanalysis.dashboard.dataprovider;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface  DashboardBarDataProvider
{
	/**
	 * 实现读取Bar类型图表数据方法
	 *
	 * @param charttype 条件类型
	 * @return 用于填充数据集的对象
	 * @throws DataAnalysisRuntimeException
	 * @throws DataAnalysisAppException
	 */
	DashboardCategoryDataModel[] loadData(String charttype) throws DataAnalysisAppException, DataAnalysisRuntimeException;
	
}
