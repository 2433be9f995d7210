/*
 * Pairs a chart's metadata with its category data so both travel together as one object; both
 * references start null and change only through the setters.
 */
package com.talsalia.framework.dataanalysis.dashboard.dtos;

public class DashboardChartDataModel {
    private DashboardChartMeta dashboardChartMeta;
    private DashboardCategoryDataModel dataModel;

    public DashboardChartMeta getDashboardChartMeta() {
        return dashboardChartMeta;
    }

    public void setDashboardChartMeta(DashboardChartMeta dashboardChartMeta) {
        this.dashboardChartMeta = dashboardChartMeta;
    }

    public DashboardCategoryDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DashboardCategoryDataModel dataModel) {
        this.dataModel = dataModel;
    }
}
