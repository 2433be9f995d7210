/*
 * Declares how a chart's metadata is turned into its loaded data model; an implementation may fail
 * with either the checked application exception or the runtime exception, and both are declared so
 * callers see them.
 */
package com.talsalia.framework.dataanalysis.dashboard;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DashboardDataSourceManager
{
	/**
	 * 从数据源加载图表模型
	 * 
	 * @param dashboardChartObj DashboardChart对象
	 * @return DashboardChartDataModel对象
	 * @throws DataAnalysisRuntimeException
	 * @throws DataAnalysisAppException
	 */
	DashboardChartDataModel loadDashboardModel(DashboardChartMeta dashboardChartObj) throws DataAnalysisAppException, DataAnalysisRuntimeException;

}
