/*
 * Builds a 3D vertical bar chart for a dashboard. It reuses the parent's dataset creation and
 * refresh and replaces only how the chart is built. getChart casts the dataset to a category
 * dataset and hands it to a private builder. That builder returns a styled chart only when the
 * meta's isshowdetail flag is 1, and null otherwise.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Point;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.Dataset;

public class BarPlot3DProvider extends BarPlotProvider {

    public BarPlot3DProvider() {
        super();
    }

    public JFreeChart getChart(DashboardChartMeta dashboardChartMeta, Dataset ds) {
        // The cast throws ClassCastException unless the dataset is a category dataset, such as the
        // one the inherited createDataset builds.
        return createChart((CategoryDataset) ds, dashboardChartMeta);
    }

    /**
     * This method is private, so BarPlotProvider's own createChart is never reached from here.
     * Both apply the same plot, axis and renderer styling, and differ only in the 3D factory call.
     */
    private JFreeChart createChart(CategoryDataset categorydataset, DashboardChartMeta dashboardChartMeta) {
        JFreeChart jfreechart = null;

        // Any flag value other than 1 skips all construction and null is returned, so callers must
        // handle a missing chart.
        if (dashboardChartMeta.getIsshowdetail() == 1) {
            jfreechart = ChartFactory.createBarChart3D("", "", "", categorydataset, PlotOrientation.VERTICAL, false, true, false);

            GradientPaint gradientpaint = new GradientPaint(new Point(), new Color(255, 255, 255), new Point(), new Color(170, 170, 220));
            jfreechart.setBackgroundPaint(gradientpaint);

            CategoryPlot categoryplot = (CategoryPlot) jfreechart.getPlot();
            categoryplot.setBackgroundPaint(Color.white);
            categoryplot.setDomainGridlinePaint(new Color(170, 170, 220));
            categoryplot.setDomainGridlinesVisible(true);
            categoryplot.setRangeGridlinePaint(new Color(170, 170, 220));

            NumberAxis valueaxis = (NumberAxis) categoryplot.getRangeAxis();
            valueaxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

            BarRenderer barrenderer = (BarRenderer) categoryplot.getRenderer();
            barrenderer.setDrawBarOutline(false);

            CategoryAxis categoryaxis = categoryplot.getDomainAxis();
            categoryaxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(0.5235987755982988D));
        }

        return jfreechart;
    }
}
