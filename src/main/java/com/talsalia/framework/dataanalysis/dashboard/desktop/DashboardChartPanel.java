/*
 * Describes a single chart panel that redraws itself from a chart's configuration metadata and a
 * category data model passed in together.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;

public abstract interface DashboardChartPanel
{

	/**
	 * 更新面板显示
	 * @param obj DashboardChartMeta对象配置属性
	 * @param dataModel 图表数据
	 */
	void refreshView(DashboardChartMeta obj, DashboardCategoryDataModel dataModel);

}
