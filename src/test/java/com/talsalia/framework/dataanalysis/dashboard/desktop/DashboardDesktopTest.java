package com.talsalia.framework.dataanalysis.dashboard.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.BaseFrame;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.dial.DialPlot;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.Test;

/**
 * The dashboard as the main window opens it (run under Xvfb): its tiles are built from chart metas
 * and filled from chart data, each with a summary dial and the detail chart of its graphic type.
 */
class DashboardDesktopTest {

	@Test
	void tilesAreBuiltFromChartDataWithTheChartsOfTheirGraphicTypes() throws Exception {
		assertEquals(0, BaseFrame.start());
		final DashboardDesktopContainer dashboard = (DashboardDesktopContainer) MKernelBusFactory.getBus()
				.getService("dashboardDesktopContainer");
		final List<Component> tiles = new ArrayList<Component>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menuItem("R-DASHBOARD").doClick();
				DashboardChartDataModel orders = data(meta("orders", "Orders", "Bar"), 10, 20);
				DashboardChartDataModel lanes = data(meta("lanes", "Lanes", "Pie 3D"), 3, 4, 5);
				DashboardChartDataModel other = data(meta("other", "Other", "Gantt"), 1);
				dashboard.clear();
				dashboard.addDashboardItem(orders.getDashboardChartMeta());
				dashboard.addDashboardItem(lanes.getDashboardChartMeta());
				dashboard.addDashboardItem(other.getDashboardChartMeta());
				dashboard.refreshView(new DashboardChartDataModel[] { orders, lanes, other });
				tiles.add((Component) dashboard.getChartPanel("orders"));
				tiles.add((Component) dashboard.getChartPanel("lanes"));
				tiles.add((Component) dashboard.getChartPanel("other"));
			}
		});
		assertTrue(((Component) dashboard).isShowing());

		List<Plot> orders = plots((Container) tiles.get(0));
		assertTrue(orders.get(0) instanceof DialPlot, orders.toString());
		assertEquals(30, ((DialPlot) orders.get(0)).getDataset().getValue().intValue());
		CategoryDataset bars = ((CategoryPlot) orders.get(1)).getDataset();
		assertEquals(2, bars.getColumnCount() * bars.getRowCount());
		assertTrue(labels((Container) tiles.get(0)).contains("Orders (30  records)"));

		assertTrue(plots((Container) tiles.get(1)).get(1) instanceof PiePlot3D);
		// an unknown graphic type is drawn as bars
		assertTrue(plots((Container) tiles.get(2)).get(1) instanceof CategoryPlot);
		assertTrue(labels((Container) tiles.get(2)).contains("Other (1  record)"));

		assertSame(dashboard, MKernelBusFactory.getBus().getService("dashboardDesktopContainer"));
	}

	private static DashboardChartMeta meta(String name, String title, String graphicType) {
		DashboardChartMeta meta = new DashboardChartMeta();
		meta.setName(name);
		meta.setTitle(title);
		meta.setGraphictype(graphicType);
		meta.setIsshowdetail(Integer.valueOf(1));
		meta.setIsshowlegend(Integer.valueOf(1));
		return meta;
	}

	private static DashboardChartDataModel data(DashboardChartMeta meta, int... values) {
		DashboardItemDataModel[] items = new DashboardItemDataModel[values.length];
		int total = 0;
		for (int i = 0; i < values.length; i++) {
			items[i] = new DashboardItemDataModel();
			items[i].setItemName(meta.getName() + i);
			items[i].setDescription(meta.getTitle() + " " + i);
			items[i].setValue(Integer.valueOf(values[i]));
			total += values[i];
		}
		DashboardCategoryDataModel category = new DashboardCategoryDataModel();
		category.setCategoryName(meta.getName());
		category.setItems(items);
		category.setTotalValue(Integer.valueOf(total));
		DashboardChartDataModel data = new DashboardChartDataModel();
		data.setDashboardChartMeta(meta);
		data.setDataModel(category);
		return data;
	}

	/** the plots of the tile's charts, the summary first */
	private static List<Plot> plots(Container c) {
		List<Plot> plots = new ArrayList<Plot>();
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof ChartPanel) {
				plots.add(((ChartPanel) children[i]).getChart().getPlot());
			} else if (children[i] instanceof Container) {
				plots.addAll(plots((Container) children[i]));
			}
		}
		return plots;
	}

	private static List<String> labels(Container c) {
		List<String> labels = new ArrayList<String>();
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JLabel) {
				labels.add(((JLabel) children[i]).getText());
			}
			if (children[i] instanceof Container) {
				labels.addAll(labels((Container) children[i]));
			}
		}
		return labels;
	}

	/** the main window's menu entry of the code */
	private static javax.swing.JMenuItem menuItem(String code) {
		javax.swing.JMenuBar bar = BaseFrame.getInstance().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			for (int j = 0; j < bar.getMenu(i).getItemCount(); j++) {
				javax.swing.JMenuItem item = bar.getMenu(i).getItem(j);
				if (item != null && code.equals(item.getName())) {
					return item;
				}
			}
		}
		throw new AssertionError("no menu entry " + code);
	}
}
