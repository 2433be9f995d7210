/*
 * Shows a dashboard total as a pointer on a dial gauge. createDataset and refreshDataset reduce a
 * category model to one number, the sum of named item values, held in a value dataset. getChart
 * builds the dial from chart meta: scale bounds from the region string, tick spacing from the
 * major tick increment, and coloured bands from the meta's color list. Unlike the bar and pie
 * providers, getChart has no isshowdetail check and always returns a chart.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.dial.DialBackground;
import org.jfree.chart.plot.dial.DialCap;
import org.jfree.chart.plot.dial.DialPlot;
import org.jfree.chart.plot.dial.DialPointer;
import org.jfree.chart.plot.dial.StandardDialFrame;
import org.jfree.chart.plot.dial.StandardDialRange;
import org.jfree.chart.plot.dial.StandardDialScale;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultValueDataset;
import org.jfree.data.general.ValueDataset;
import org.jfree.ui.GradientPaintTransformType;
import org.jfree.ui.StandardGradientPaintTransformer;

public class DialPlotProvider implements DashboardPlotProvider {

    public DialPlotProvider() {
        super();
    }

    /**
     * 创建图表
     *
     * @param dashboardChartMeta DashboardChartMeta
     * @param ds                 Dataset
     * @return JFreeChart
     */
    public JFreeChart getChart(DashboardChartMeta dashboardChartMeta, Dataset ds) {
        // These defaults give a 0 to 3000 scale when region is absent, has fewer than two parts,
        // or has blank parts.
        double maxValue = 3000D, minValue = 0D;
        String fontName = "Tahoma";

        DialPlot dialplot = new DialPlot();
        dialplot.setDataset((ValueDataset) ds);
        StandardDialFrame standarddialframe = new StandardDialFrame();
        dialplot.setDialFrame(standarddialframe);
        dialplot.setBackground(new DialBackground());

        List<Map> colors = dashboardChartMeta.getColors();
        // setScale
        Integer majorTickIncrement = dashboardChartMeta.getMajortickincrement();
        String region = dashboardChartMeta.getRegion();

        // A null, zero or negative increment falls back to 500, which gives seven labelled ticks
        // (0, 500, … 3000) on the default scale.
        if ((majorTickIncrement == null) || (majorTickIncrement <= 0))
            majorTickIncrement = 500;

        // region has the form "min,max". For example, "100,900" gives 100 to 900, while ",900"
        // keeps min at 0 and sets max to 900. Fewer than two parts keeps both defaults, and extra
        // parts are ignored. Non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        if (StringUtils.isNotEmpty(region)) {
            String[] arrayString = region.split(",");
            if (arrayString.length >= 2) {
                if (StringUtils.isNotEmpty(arrayString[0]))
                    minValue = Double.parseDouble(arrayString[0]);
                if (StringUtils.isNotEmpty(arrayString[1]))
                    maxValue = Double.parseDouble(arrayString[1]);
            }
        }

        // The scale starts at -120 degrees and sweeps 300 degrees; the negative extent runs it
        // clockwise, since JFreeChart angles grow anticlockwise. The last argument places 4 minor
        // ticks between each pair of major ticks.
        StandardDialScale standarddialscale = new StandardDialScale(minValue, maxValue, -120D, -300D,
                majorTickIncrement, 4);
        // The "0" pattern prints tick labels as whole numbers with no decimals.
        standarddialscale.setTickLabelFormatter(new DecimalFormat("0"));
        Font font = standarddialscale.getTickLabelFont();

        // Uses the family of the application's Small_Plain_Font when the assistant manager has
        // one, else Tahoma. Only the family is taken: the label is plain style at one point below
        // the scale's default tick label size.
        if (KpfSwingContextManager.getAssistantManager().getFont("Small_Plain_Font") != null)
            fontName = KpfSwingContextManager.getAssistantManager().getFont("Small_Plain_Font").getFontName();

        standarddialscale.setTickLabelFont(new Font(fontName, 0, font.getSize() - 1));
        standarddialscale.setTickRadius(0.88D);
        standarddialscale.setTickLabelOffset(0.15D);
        dialplot.addScale(0, standarddialscale);

        DialCap dialcap = new DialCap();
        dialplot.setCap(dialcap);

        // Each map needs "color" as an "r,g,b" string such as "255,0,0", plus Integer "fromvalue"
        // and "tovalue"; a missing key or a non-integer component throws. The list is iterated
        // directly, so the meta must supply one, empty for no bands.
        for (Map map : colors) {
            String color = (String) map.get("color");
            Integer fromValue = (Integer) map.get("fromvalue");
            Integer toValue = (Integer) map.get("tovalue");
            String[] arrayColor = color.split(",");

            StandardDialRange standarddialrange = new StandardDialRange(fromValue, toValue, new Color(Integer.parseInt(arrayColor[0]), Integer.parseInt(arrayColor[1]), Integer.parseInt(arrayColor[2])));

            // Radii 0.52 to 0.55 draw each range as a thin arc band well inside the tick ring at
            // 0.88.
            standarddialrange.setInnerRadius(0.52D);
            standarddialrange.setOuterRadius(0.55D);
            dialplot.addLayer(standarddialrange);
        }

        //set the background colour of the chart...
        GradientPaint gradientpaint = new GradientPaint(
                new Point(), new Color(255, 255, 255), new Point(), new Color(170, 170, 220));

        DialBackground dialbackground = new DialBackground(gradientpaint);
        dialbackground
                .setGradientPaintTransformer(new StandardGradientPaintTransformer(GradientPaintTransformType.VERTICAL));
        // This gradient background replaces the plain DialBackground set earlier.
        dialplot.setBackground(dialbackground);

        // 使用箭头作为表盘的指针
        dialplot.addPointer(new DialPointer.Pointer());

        JFreeChart jfreechart = new JFreeChart("", dialplot);

        return jfreechart;
    }

    /**
     * 组装数据
     *
     * @param dataModel DashboardCategoryDataModel
     * @return Dataset
     */

    public Dataset createDataset(DashboardCategoryDataModel dataModel) {
        // Sums longValue of each named item, so fractions are cut per item before adding: values
        // 2.7 and 3.6 give 2 + 3 = 5, not 6. Items with a null or empty name are skipped, and with
        // none left the total is 0.
        long total = 0;
        for (int i = 0; i < dataModel.getItems().length; i++) {
            if (StringUtils.isEmpty(dataModel.getItems()[i].getItemName()))
                continue;
            total = total + dataModel.getItems()[i].getValue().longValue();
        }

        return (new DefaultValueDataset(total));
    }

    public void refreshDataset(Dataset ds, DashboardCategoryDataModel dataModel) {
        // Same sum as createDataset, written into the existing DefaultValueDataset so a dial
        // already built on it moves its pointer. ds must be that type or the cast throws.
        long total = 0;
        for (int i = 0; i < dataModel.getItems().length; i++) {
            if (StringUtils.isEmpty(dataModel.getItems()[i].getItemName()))
                continue;
            total = total + dataModel.getItems()[i].getValue().longValue();
        }

        ((DefaultValueDataset) ds).setValue(total);
    }

    /**
     * Uses the single item's value as is, without the per-item truncation applied when summing
     * totals.
     */
    public Dataset createDataset(DashboardItemDataModel dataItem) {
        return (new DefaultValueDataset(dataItem.getValue()));
    }
}
