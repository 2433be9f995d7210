/*
 * Draws the pie dataset built by the inherited PiePlotProvider methods as a 3D pie, returning null
 * unless the meta's isshowdetail flag is 1. Styling matches the flat pie: no title, legend or
 * section labels, and half-transparent sections that start at 230 degrees and run clockwise.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

public class PiePlot3DProvider extends PiePlotProvider {

    public PiePlot3DProvider() {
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
            // The title is null, and legend, tooltips and URLs are all off. The cast requires a
            // PieDataset, such as the one createDataset builds.
            jfreechart = ChartFactory.createPieChart3D(null, (PieDataset) ds, false, false, false);
            jfreechart.setBorderVisible(false);
            PiePlot3D piePlot3D = (PiePlot3D) jfreechart.getPlot();
            piePlot3D.setSectionOutlinesVisible(false);

            piePlot3D.setLabelFont(KpfSwingContextManager.getAssistantManager().getFont("Plain_Font"));
            piePlot3D.setNoDataMessage("No data available");
            piePlot3D.setStartAngle(230D);
            piePlot3D.setDirection(Rotation.CLOCKWISE);
            piePlot3D.setForegroundAlpha(0.5F);
            // A null label generator turns off section labels altogether.
            piePlot3D.setLabelGenerator(null);
        }

        return jfreechart;
    }
}
