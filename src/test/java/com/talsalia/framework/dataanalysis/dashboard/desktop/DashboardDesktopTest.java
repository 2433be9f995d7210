/*
 * Drives the dashboard through the main window on the Swing event thread and checks the JFreeChart
 * plots, labels and legends of its tiles. Each test starts the main frame, takes the dashboard
 * container from the kernel bus, clicks the menu entry R-DASHBOARD, clears the dashboard, adds one
 * item per chart meta and then calls refreshView with chart data that data() builds. Tiles are
 * then fetched by meta name through getChartPanel, and their component trees are walked with
 * plots, labels and find. The drill-down test first deploys a query and two pages of its rows
 * through the query deployment manager and BusinessServerStandIn, and only then starts the frame.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.BaseFrame;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;
import com.talsalia.framework.dataanalysis.dashboard.desktop.impl.widgets.DashboardChartLegendPanel;
import com.dormerex.als.server.standin.BusinessServerStandIn;
import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopContainer;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.dial.DialPlot;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.Test;

/**
 * The dashboard as the main window opens it (run under Xvfb): its tiles are built from chart metas
 * and filled from chart data, each with a summary dial and the detail chart of its graphic type.
 */
class DashboardDesktopTest {

	@Test
	void tilesAreBuiltFromChartDataWithTheChartsOfTheirGraphicTypes() throws Exception {
		// Every test asserts that start returns 0 before it looks up any bus service.
		assertEquals(0, BaseFrame.start());
		final DashboardDesktopContainer dashboard = (DashboardDesktopContainer) MKernelBusFactory.getBus()
				.getService("dashboardDesktopContainer");
		// Tiles are filled inside the event-thread runnable and read on the test thread only after
		// invokeAndWait has returned, which is why the list is final and created out here.
		final List<Component> tiles = new ArrayList<Component>();
		// invokeAndWait blocks until the menu click and both refresh steps have run, so the
		// assertions below see the state refreshView left.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menuItem("R-DASHBOARD").doClick();
				// The values 10 and 20 total 30, which the summary dial and the label "Orders (30
				// records)" must show, and they give two bar cells.
				DashboardChartDataModel orders = data(meta("orders", "Orders", "Bar"), 10, 20);
				DashboardChartDataModel lanes = data(meta("lanes", "Lanes", "Pie 3D"), 3, 4, 5);
				// The single value 1 makes the total 1, so its label uses the singular "record".
				DashboardChartDataModel other = data(meta("other", "Other", "Gantt"), 1);
				DashboardChartDataModel ports = data(meta("ports", "Ports", "Bar 3D"), 6, 7);
				DashboardChartDataModel modes = data(meta("modes", "Modes", "Pie"), 8, 9);
				DashboardChartDataModel offices = data(meta("offices", "Offices", "Dial"), 11, 12);
				// The order of this array fixes each tile's index in tiles: 0 orders, 1 lanes, 2
				// other, 3 ports, 4 modes, 5 offices.
				DashboardChartDataModel[] charts = { orders, lanes, other, ports, modes, offices };
				dashboard.clear();
				for (int i = 0; i < charts.length; i++) {
					// Items are added from the same metas that the chart data carries, so
					// refreshView and getChartPanel find them by the same name.
					dashboard.addDashboardItem(charts[i].getDashboardChartMeta());
				}
				dashboard.refreshView(charts);
				for (int i = 0; i < charts.length; i++) {
					tiles.add((Component) dashboard.getChartPanel(charts[i].getDashboardChartMeta().getName()));
				}
			}
		});
		assertTrue(((Component) dashboard).isShowing());

		// plots lists the summary dial first, so get(0) is the dial and get(1) the detail chart.
		List<Plot> orders = plots((Container) tiles.get(0));
		assertTrue(orders.get(0) instanceof DialPlot, orders.toString());
		assertEquals(30, ((DialPlot) orders.get(0)).getDataset().getValue().intValue());
		CategoryDataset bars = ((CategoryPlot) orders.get(1)).getDataset();
		// Multiplying columns by rows counts the dataset's cells whether the two items lie in rows
		// or in columns.
		assertEquals(2, bars.getColumnCount() * bars.getRowCount());
		// The label text has two spaces before "records" and must match exactly.
		assertTrue(labels((Container) tiles.get(0)).contains("Orders (30  records)"));

		assertTrue(plots((Container) tiles.get(1)).get(1) instanceof PiePlot3D);
		// an unknown graphic type is drawn as bars
		assertTrue(plots((Container) tiles.get(2)).get(1) instanceof CategoryPlot);
		assertTrue(labels((Container) tiles.get(2)).contains("Other (1  record)"));
		// Bar 3D still yields a CategoryPlot; only its renderer tells it apart from plain bars.
		assertTrue(((CategoryPlot) plots((Container) tiles.get(3)).get(1)).getRenderer() instanceof BarRenderer3D);
		Plot pie = plots((Container) tiles.get(4)).get(1);
		// PiePlot3D extends PiePlot, so a plain pie must be checked as a PiePlot that is not a
		// PiePlot3D.
		assertTrue(pie instanceof PiePlot && !(pie instanceof PiePlot3D), pie.toString());
		// a dial tile shows one dial per item below its summary dial
		List<Plot> dials = plots((Container) tiles.get(5));
		// Offices has two items, so its tile holds the summary dial plus one dial per item: 1 + 2
		// = 3 plots.
		assertEquals(3, dials.size());
		// Index 2 is the dial of the second item, whose value is 12.
		assertEquals(12, ((DialPlot) dials.get(2)).getDataset().getValue().intValue());

		// The bus hands back the same container instance the test used, so the menu opened that
		// one and not a new one.
		assertSame(dashboard, MKernelBusFactory.getBus().getService("dashboardDesktopContainer"));
	}

	@Test
	void aRefreshShowsTheNewDataOnTheDialsAndThePie() throws Exception {
		assertEquals(0, BaseFrame.start());
		final DashboardDesktopContainer dashboard = (DashboardDesktopContainer) MKernelBusFactory.getBus()
				.getService("dashboardDesktopContainer");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menuItem("R-DASHBOARD").doClick();
				dashboard.clear();
				dashboard.addDashboardItem(meta("offices", "Offices", "Dial"));
				dashboard.addDashboardItem(meta("modes", "Modes", "Pie"));
				dashboard.refreshView(new DashboardChartDataModel[] { data(meta("offices", "Offices", "Dial"), 11, 12),
						data(meta("modes", "Modes", "Pie"), 8, 9) });
				// The second refresh replaces the first: offices now 21 and 22, modes a single
				// item of 8.
				dashboard.refreshView(new DashboardChartDataModel[] { data(meta("offices", "Offices", "Dial"), 21, 22),
						data(meta("modes", "Modes", "Pie"), 8) });
			}
		});
		List<Plot> dials = plots((Container) dashboard.getChartPanel("offices"));
		// 21 + 22 = 43 from the second refresh, not 23 from the first.
		assertEquals(43, ((DialPlot) dials.get(0)).getDataset().getValue().intValue());
		assertEquals(22, ((DialPlot) dials.get(2)).getDataset().getValue().intValue());
		// Modes had two items before; after the second refresh the pie holds only the one item.
		assertEquals(1, ((PiePlot) plots((Container) dashboard.getChartPanel("modes")).get(1)).getDataset().getItemCount());

		// a tile whose query gives no data shows none
		final DashboardChartDataModel none = data(meta("modes", "Modes", "Pie"));
		// A chart data with no category at all, as a query that returns nothing gives.
		none.setDataModel(null);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Offices is refreshed with unchanged values so that only the modes tile changes.
				dashboard.refreshView(new DashboardChartDataModel[] { data(meta("offices", "Offices", "Dial"), 21, 22), none });
			}
		});
		// The pie's dataset is emptied rather than keeping the single item of the earlier refresh.
		assertEquals(0, ((PiePlot) plots((Container) dashboard.getChartPanel("modes")).get(1)).getDataset().getItemCount());
	}

	@Test
	void aRefreshWithMoreItemsOfTheSameTotalShowsTheWholeLegend() throws Exception {
		assertEquals(0, BaseFrame.start());
		final DashboardDesktopContainer dashboard = (DashboardDesktopContainer) MKernelBusFactory.getBus()
				.getService("dashboardDesktopContainer");
		// Both steps give the lanes pie a total of 78: one item of 78, then twelve items 1 to 12
		// whose sum is also 78.
		final Runnable[] steps = { new Runnable() {
			public void run() {
				menuItem("R-DASHBOARD").doClick();
				dashboard.clear();
				dashboard.addDashboardItem(meta("lanes", "Lanes", "Pie"));
				dashboard.refreshView(new DashboardChartDataModel[] { data(meta("lanes", "Lanes", "Pie"), 78) });
			}
		}, new Runnable() {
			public void run() {
				dashboard.refreshView(new DashboardChartDataModel[] { data(meta("lanes", "Lanes", "Pie"), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12) });
			}
		} };
		// Each step runs in its own event-thread turn instead of one runnable.
		for (int i = 0; i < steps.length; i++) {
			SwingUtilities.invokeAndWait(steps[i]);
			// the layout the step asked for is done before the next
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		}
		// Every legend panel under the lanes tile is collected depth-first; the first one is
		// checked.
		List<Component> legends = find((Container) dashboard.getChartPanel("lanes"), DashboardChartLegendPanel.class);
		Component legend = legends.get(0);
		// A height equal to the preferred height means the legend was laid out to fit all twelve
		// entries, not kept at the size of the single item.
		assertEquals(legend.getPreferredSize().height, legend.getHeight());
	}

	/** the business server's side of the query data, as the stand-in holds it */
	interface QueryServer {
		/**
		 * Its Method object is what addPage passes to BusinessServerStandIn.invoke; nothing here
		 * implements the interface.
		 */
		void addPage(Map page);
	}

	@Test
	void aClickOnALegendValueDrillsIntoTheChartsQueryOnThatCategory() throws Exception {
		// The query and its pages are deployed before the main frame starts.
		final QueryMeta query = deployShipmentsQuery();
		assertEquals(0, BaseFrame.start());
		final DashboardDesktopContainer dashboard = (DashboardDesktopContainer) MKernelBusFactory.getBus()
				.getService("dashboardDesktopContainer");
		final List<Component> values = new ArrayList<Component>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menuItem("R-DASHBOARD").doClick();
				// One pie item of value 3, renamed SEA, so clicking its value drills into the
				// category SEA.
				DashboardChartDataModel jobs = data(meta("jobs", "Jobs", "Pie"), 3);
				// Linking the chart to the deployed query is what gives the click a query to open.
				jobs.getDashboardChartMeta().setQueryMeta(query);
				jobs.getDataModel().getItems()[0].setItemName("SEA");
				dashboard.clear();
				dashboard.addDashboardItem(jobs.getDashboardChartMeta());
				dashboard.refreshView(new DashboardChartDataModel[] { jobs });
				for (Component c : find((Container) dashboard.getChartPanel("jobs"), JLabel.class)) {
					// Only the value label is expected to carry a mouse listener; other labels
					// that read "3" are skipped.
					if ("3".equals(((JLabel) c).getText()) && c.getMouseListeners().length > 0) {
						values.add(c);
					}
				}
				Component value = values.get(0);
				// The click is dispatched straight to the label as MOUSE_CLICKED with a click
				// count of 1, bypassing the event queue.
				value.dispatchEvent(new MouseEvent(value, MouseEvent.MOUSE_CLICKED, 0L, 0, 1, 1, 1, false));
			}
		});
		QueryManagerDesktopContainer queries = (QueryManagerDesktopContainer) MKernelBusFactory.getBus()
				.getService("queryManagerDesktopContainer");
		// The first tabbed pane in the frame's content pane holds the desktops.
		JTabbedPane tabs = (JTabbedPane) find(BaseFrame.getInstance().getContentPane(), JTabbedPane.class).get(0);
		// The drill-down selects the query manager's tab.
		assertSame(queries, tabs.getSelectedComponent());
		assertSame(query, queries.getSelectedMeta());
		assertEquals("SEA", queries.getSelectedCategoryMeta().getCategoryNames()[0]);
		KpfSwingDataGrid grid = (KpfSwingDataGrid) find((Container) queries, KpfSwingDataGrid.class).get(0);
		// Two rows mean that only page 1, J1 and J2, is shown; J3 is on page 2.
		assertEquals(2, grid.getRowCount());
		assertEquals("J1", grid.getValueAt(0, 0));
	}

	/** the query "shipments" of the query manager's test: 3 jobs of the category SEA on 2 pages */
	private static QueryMeta deployShipmentsQuery() throws Exception {
		// The configuration and a minimal query XML are saved under the name "shipments" before
		// the meta is built.
		QueryConfigurationMeta config = new QueryConfigurationMeta();
		config.setQueryName("shipments");
		config.setQueryDesc("Shipments");
		((QueryDeploymentManager) MKernelBusFactory.getBus().getService("queryDeploymentManager"))
				.saveQueryConfiguration(config, "<Query name=\"shipments\"/>".getBytes(StandardCharsets.UTF_8));
		QueryMeta query = new QueryMeta();
		query.setName("shipments");
		QueryDataFieldMeta jobNo = new QueryDataFieldMeta();
		jobNo.setFieldName("jobno");
		jobNo.setDescription("Job No");
		jobNo.setType("java.lang.String");
		jobNo.setWidth(100);
		QueryDataFieldMeta amount = new QueryDataFieldMeta();
		amount.setFieldName("amount");
		amount.setType("java.math.BigDecimal");
		amount.setWidth(100);
		query.setFieldMetas(new QueryDataFieldMeta[] { jobNo, amount });
		QueryCriteriaMeta criteria = new QueryCriteriaMeta();
		// An empty list of criteria.
		criteria.setCriterionMetas(new ArrayList());
		query.setCriteriaMeta(criteria);
		// Page 1 holds J1 and J2, page 2 holds J3, 3 jobs in all.
		addPage(1, "J1", "J2");
		addPage(2, "J3");
		return query;
	}

	/**
	 * Each page reports 3 jobs in total on 2 pages and differs only in currentPageNo and rows;
	 * amounts are 10 times (index + 1), so J1 is 10, J2 20 and J3 10.
	 */
	private static void addPage(int pageNo, String... jobs) throws Exception {
		QueryCategoryMeta category = new QueryCategoryMeta();
		category.setCategoryNames(new String[] { "SEA" });
		category.setCategoryDescriptions(new String[] { "Sea" });
		category.setTotalNumber(3);
		category.setPageNumber(2);
		category.setCurrentPageNo(pageNo);
		List rows = new ArrayList();
		for (int i = 0; i < jobs.length; i++) {
			Map row = new HashMap();
			row.put("jobno", jobs[i]);
			row.put("amount", new java.math.BigDecimal(10 * (i + 1)));
			rows.add(row);
		}
		// The page map's keys carry the page number, the category metas and the rows.
		Map page = new HashMap();
		page.put("currentPageNo", Integer.valueOf(pageNo));
		page.put("queryCategoryMetas", new QueryCategoryMeta[] { category });
		page.put("resultSet", rows);
		page.put("resultSetOfFirstCategory", rows);
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName("QueryManagerEngine");
		request.setServiceName("queryDataSourceManager");
		request.setParams(new Object[] { page });
		// The request names the component and service; the invoke call hands the page map to them
		// through the interface method addPage(Map).
		BusinessServerStandIn.getInstance().invoke(request, QueryServer.class.getMethod("addPage", Map.class));
	}

	/**
	 * Depth-first walk that collects every match, a parent before its descendants; a match is
	 * still searched inside.
	 */
	private static List<Component> find(Container c, Class type) {
		List<Component> found = new ArrayList<Component>();
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i])) {
				found.add(children[i]);
			}
			if (children[i] instanceof Container) {
				found.addAll(find((Container) children[i], type));
			}
		}
		return found;
	}

	/**
	 * Both flags are set to 1 for every meta, and the detail chart and legend assertions depend on
	 * it.
	 */
	private static DashboardChartMeta meta(String name, String title, String graphicType) {
		DashboardChartMeta meta = new DashboardChartMeta();
		meta.setName(name);
		meta.setTitle(title);
		meta.setGraphictype(graphicType);
		meta.setIsshowdetail(Integer.valueOf(1));
		meta.setIsshowlegend(Integer.valueOf(1));
		return meta;
	}

	/**
	 * Item names are the meta name plus the index, e.g. "orders0" and "orders1"; with no values
	 * the items array is empty and the total is 0.
	 */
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
		// The total is summed here, e.g. 10 + 20 = 30 for orders; the test does not rely on the
		// dashboard to compute it.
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
			// It does not descend into a ChartPanel, so each panel contributes exactly its one
			// plot.
			if (children[i] instanceof ChartPanel) {
				plots.add(((ChartPanel) children[i]).getChart().getPlot());
			} else if (children[i] instanceof Container) {
				plots.addAll(plots((Container) children[i]));
			}
		}
		return plots;
	}

	/**
	 * Collects label texts at any depth, in component order.
	 */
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
				// getItem returns null for entries that are not menu items, such as separators.
				if (item != null && code.equals(item.getName())) {
					return item;
				}
			}
		}
		throw new AssertionError("no menu entry " + code);
	}
}
