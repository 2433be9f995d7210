/*
 * Describes the dashboard's main desktop, which adds chart panels from chart metadata, looks them
 * up by chart name, refreshes them from an array of data models, removes them all, and receives a
 * data transfer manager.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop;

import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;

/**
 * 
 * @功能说明：Dashboard主界面容器接口，负责图表容器的添加删除更新
 */
public abstract interface DashboardDesktopContainer
{

    void addDashboardItem(DashboardChartMeta chartConfig);

    void refreshView(DashboardChartDataModel[] dashboardModelArr);
    
    void clear();

    DashboardChartPanel getChartPanel(String chartName);

	void importDataTransferManager(DashboardDataTransferManager manager);

}
