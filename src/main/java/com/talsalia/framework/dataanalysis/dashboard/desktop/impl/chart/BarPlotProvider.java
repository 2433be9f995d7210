/*
 * Turns dashboard items into a JFreeChart category dataset and draws it as a styled vertical bar
 * chart. createDataset builds the dataset once, refreshDataset later rewrites that same instance,
 * and getChart wraps it in a chart. Because the chart holds the same dataset object, it redraws
 * after each refresh. Each named item becomes its own series under a single blank category, so all
 * bars sit side by side in one group. Chart building is gated on the meta's isshowdetail flag.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Point;

import org.apache.commons.lang.StringUtils;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.Dataset;

public class BarPlotProvider implements DashboardPlotProvider {


    public BarPlotProvider() {
        super();
    }


    /**
     * 创建默认直方图表
     * @param dashboardChartMeta DashboardChartMeta
     * @param ds Dataset
     * @return JFreeChart
     */
    public JFreeChart getChart(DashboardChartMeta dashboardChartMeta, Dataset ds) {
        return createChart((CategoryDataset) ds, dashboardChartMeta);
    }

    /**
     * 格式化直方图数据
     * @param dataModel DashboardCategoryDataModel
     * @return Dataset
     */

    public Dataset createDataset(DashboardCategoryDataModel dataModel) {

        // The item name is the row (series) key and the column key is the empty string. For
        // example, items A=3 and B=5 give two series in one category, and a repeated name
        // overwrites the earlier value instead of adding a bar.
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        DashboardItemDataModel[] dataItems = dataModel.getItems();

        for (int i = 0; i < dataItems.length; i++) {
            // StringUtils.isEmpty is true for both null and "", so unnamed items are dropped
            // rather than producing a null or blank series key.
            if (StringUtils.isEmpty(dataItems[i].getItemName())) {
                continue;
            }
            dataset.addValue(dataItems[i].getValue(), dataItems[i].getItemName(), "");
        }

        return dataset;
    }

    public void refreshDataset(Dataset ds, DashboardCategoryDataModel dataModel) {
        int i = 0;
        // ds must be the DefaultCategoryDataset from createDataset. Clearing first drops series
        // whose names are absent from the new model. Refilling the same object lets a chart
        // already built on it redraw.
        DefaultCategoryDataset dataset = (DefaultCategoryDataset) ds;
        dataset.clear();

        DashboardItemDataModel[] dataItems = dataModel.getItems();
        for (i = 0; i < dataItems.length; i++) {
            if (StringUtils.isEmpty(dataItems[i].getItemName()))
                continue;
            dataset.addValue(dataItems[i].getValue(), dataItems[i].getItemName(), "");
        }

    }

    /**
     * @param categorydataset CategoryDataset
     * @return JFreeChart
     */
    private JFreeChart createChart(CategoryDataset categorydataset, DashboardChartMeta dashboardChartMeta) {
        JFreeChart jfreechart = null;

        // Only flag value 1 builds a chart, otherwise null is returned. The factory call gives no
        // title or axis labels, turns the legend off and tooltips on, and generates no URLs.
        if (dashboardChartMeta.getIsshowdetail() == 1) {
            // create the chart...
            jfreechart = ChartFactory.createBarChart(
                    "", "", "", categorydataset, PlotOrientation.VERTICAL, false, true, false);

            // set the background color for the chart...
            GradientPaint gradientpaint = new GradientPaint(
                    new Point(), new Color(255, 255, 255), new Point(), new Color(170, 170, 220));
            jfreechart.setBackgroundPaint(gradientpaint);

            // get a reference to the plot for further customization...
            CategoryPlot categoryplot = (CategoryPlot) jfreechart.getPlot();
            categoryplot.setBackgroundPaint(Color.white);
            categoryplot.setDomainGridlinePaint(new Color(170, 170, 220));

            categoryplot.setDomainGridlinesVisible(true);
            categoryplot.setRangeGridlinePaint(new Color(170, 170, 220));
            NumberAxis valueaxis = (NumberAxis) categoryplot.getRangeAxis();
            // Integer tick units stop the value axis from showing fractional steps such as 2.5
            // when the value range is small.
            valueaxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

            BarRenderer barrenderer = (BarRenderer) categoryplot.getRenderer();
            barrenderer.setDrawBarOutline(false);

            // The angle is in radians: 0.5235987755982988 is π/6, so category labels are tilted 30
            // degrees upward.
            CategoryAxis categoryaxis = categoryplot.getDomainAxis();
            categoryaxis.setCategoryLabelPositions(
                    CategoryLabelPositions.createUpRotationLabelPositions(0.5235987755982988D));
        }

        return jfreechart;
    }

    /**
     * This provider has no single-item form and returns null, so callers must use the
     * category-model overload.
     */
    public Dataset createDataset(DashboardItemDataModel dataItem) {
        return null;
    }
}
