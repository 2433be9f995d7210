/*
 * Lets dashboard components hand a chart's metadata outward, either to ask for criteria or to
 * invoke a query module for a given chart type.
 */
package com.talsalia.framework.dataanalysis.dashboard;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;

/**
 * 
 * @功能说明：传递从Dashboard各组件中传递到Dashboard外部的数据接口
 */
public interface DashboardDataTransferManager
{

	void requireCriteria(DashboardChartMeta obj);      
	
	void callQueryModule(DashboardChartMeta chartMeta, String charttype);
	
}
