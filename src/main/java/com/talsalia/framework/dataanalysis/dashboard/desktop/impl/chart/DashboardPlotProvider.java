/*
 * Contract for chart providers: build a dataset from a dashboard model, wrap it in a JFreeChart
 * according to chart meta, and later refresh that same dataset in place. The implementations shown
 * may return null from getChart and from the single-item createDataset.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;

import org.jfree.chart.JFreeChart;
import org.jfree.data.general.Dataset;

public interface DashboardPlotProvider {

    public JFreeChart getChart(DashboardChartMeta dashboardChartMeta, Dataset ds);

    public Dataset createDataset(DashboardCategoryDataModel dataModel);
    
    public Dataset createDataset(DashboardItemDataModel dataItem);

    /**
     * ds is expected to be the object an earlier createDataset returned, since implementations
     * cast it to their own dataset type.
     */
    public void refreshDataset(Dataset ds, DashboardCategoryDataModel dataModel);
}
