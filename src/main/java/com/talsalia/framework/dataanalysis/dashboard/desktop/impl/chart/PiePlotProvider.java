/*
 * Builds a JFreeChart pie dataset from dashboard items and draws it as a flat pie chart.
 * createDataset maps each named item to one section, and refreshDataset later rewrites that same
 * dataset. getChart wraps the dataset in a chart only when the meta's isshowdetail flag is 1,
 * returning null otherwise. PiePlot3DProvider reuses the dataset methods and replaces only
 * getChart.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import org.apache.commons.lang.StringUtils;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

public class PiePlotProvider implements DashboardPlotProvider {


    public PiePlotProvider() {
        super();
    }

    /**
     * 创建默认饼图表
     * @param dashboardChartMeta DashboardChartMeta
     * @param ds Dataset
     * @return JFreeChart
     */

    public JFreeChart getChart(DashboardChartMeta dashboardChartMeta, Dataset ds) {
        JFreeChart jfreechart = null;
        if (dashboardChartMeta.getIsshowdetail() == 1) {
            // The title is null, and legend, tooltips and URLs are all off. The dataset must be a
            // PieDataset or the cast throws.
            jfreechart = ChartFactory.createPieChart(null, (PieDataset) ds, false, false, false);
            jfreechart.setBorderVisible(false);
            PiePlot piePlot = (PiePlot) jfreechart.getPlot();
            piePlot.setSectionOutlinesVisible(false);

            piePlot.setLabelFont(KpfSwingContextManager.getAssistantManager().getFont("Plain_Font"));
            // This message is shown when the dataset is empty, for example when every item had a
            // blank name.
            piePlot.setNoDataMessage("No data available");
            // Sections start at 230 degrees and are laid out clockwise from there.
            piePlot.setStartAngle(230D);
            piePlot.setDirection(Rotation.CLOCKWISE);
            // Alpha 0.5 draws the sections half-transparent over the plot background.
            piePlot.setForegroundAlpha(0.5F);
            piePlot.setLabelGenerator(null);
        }
        return jfreechart;
    }

    /**
     * 格式化饼图数据
     *
     * @param dataModel DashboardCategoryDataModel
     * @return Dataset
     */

    public Dataset createDataset(DashboardCategoryDataModel dataModel) {
        DefaultPieDataset dataset = new DefaultPieDataset();
        DashboardItemDataModel[] dataItems = dataModel.getItems();

        for (int i = 0; i < dataItems.length; i++) {
            // Null or empty names are skipped, since they would make a null or blank section key.
            if (StringUtils.isEmpty(dataItems[i].getItemName())) {
                continue;
            }
            // The item name is the section key. A repeated name replaces the earlier value in
            // place, so the pie shows the last value, not a sum.
            dataset.setValue(dataItems[i].getItemName(), dataItems[i].getValue());
        }
        return dataset;
    }

    public void refreshDataset(Dataset ds, DashboardCategoryDataModel dataModel) {
        int i = 0;
        // Like the bar refresh, the dataset is cleared first, so keys missing from the new model
        // are dropped.
        DefaultPieDataset dataset = (DefaultPieDataset) ds;
        dataset.clear();

        DashboardItemDataModel[] dataItems = dataModel.getItems();
        for (i = 0; i < dataItems.length; i++) {
            if (StringUtils.isEmpty(dataItems[i].getItemName()))
                continue;
            dataset.setValue(dataItems[i].getItemName(), dataItems[i].getValue());
        }

    }

    /**
     * No single-item pie dataset is built here, and callers get null.
     */
    public Dataset createDataset(DashboardItemDataModel dataItem) {
        return null;
    }

}
