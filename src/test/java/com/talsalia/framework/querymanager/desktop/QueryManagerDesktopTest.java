package com.talsalia.framework.querymanager.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.server.standin.BusinessServerStandIn;
import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.desktop.impl.widgets.QueryManagerExplorer;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingButton;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridExtLogicHandler;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingRecorderNavigator;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The query desktop as the main window opens it (run under Xvfb): a query deployed through the
 * deployment service is listed in the explorer; chosen there, it is run through the query engine and
 * the query data service (remote services answered by the business-server stand-in, which holds the
 * query's definition and the pages of its result), shown one page at a time, and exported.
 */
class QueryManagerDesktopTest {

	/** the business server's side of the query engine and the query data, as the stand-in holds it */
	interface QueryServer {
		void addQuery(QueryMeta query);

		void addPage(Map page);
	}

	@TempDir
	File dir;

	@Test
	void aDeployedQueryIsRunPageByPageAndExported() throws Exception {
		deployShipmentsQuery();
		assertEquals(0, BaseFrame.start());
		final Component desktop = (Component) MKernelBusFactory.getBus().getService("queryManagerDesktopContainer");
		final QueryManagerExplorer explorer = (QueryManagerExplorer) MKernelBusFactory.getBus().getService("queryManagerExplorer");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menuItem("R-QUERYMANAGER").doClick();
				explorer.setExplorerLeadingPath("shipments");
			}
		});
		assertTrue(desktop.isShowing());
		KpfSwingDataGrid grid = (KpfSwingDataGrid) find((Container) desktop, KpfSwingDataGrid.class).get(0);
		assertEquals(2, grid.getRowCount());
		assertEquals("J1", grid.getValueAt(0, 0));
		assertEquals("1", page(desktop));

		final KpfSwingButton next = (KpfSwingButton) find((Container) find((Container) desktop,
				KpfSwingRecorderNavigator.class).get(0), KpfSwingButton.class).get(2);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				next.doClick();
			}
		});
		assertEquals(1, grid.getRowCount());
		assertEquals("J3", grid.getValueAt(0, 0));
		assertEquals("2", page(desktop));

		// export: the whole category from the exporter service, written to the file chosen, whose
		// name gets the format's extension
		File csv = export(grid, "CSV", new File(dir, "shipments"));
		assertEquals(new File(dir, "shipments.csv"), csv);
		assertTrue(csv.isFile());
		File xls = export(grid, "XLS", new File(dir, "shipments.xls"));
		assertEquals(new File(dir, "shipments.xls"), xls);
		assertTrue(xls.isFile());
	}

	private static void deployShipmentsQuery() throws Exception {
		QueryConfigurationMeta config = new QueryConfigurationMeta();
		config.setQueryName("shipments");
		config.setQueryDesc("Shipments");
		((QueryDeploymentManager) MKernelBusFactory.getBus().getService("queryDeploymentManager"))
				.saveQueryConfiguration(config, "<Query name=\"shipments\"/>".getBytes(StandardCharsets.UTF_8));

		QueryMeta query = new QueryMeta();
		query.setName("shipments");
		QueryDataFieldMeta jobNo = field("jobno", "Job No", "java.lang.String");
		QueryDataFieldMeta amount = field("amount", null, "java.math.BigDecimal");
		query.setFieldMetas(new QueryDataFieldMeta[] { jobNo, amount });
		QueryCriteriaMeta criteria = new QueryCriteriaMeta();
		criteria.setCriterionMetas(new ArrayList());
		query.setCriteriaMeta(criteria);
		give("QueryManagerEngine", "queryManagerEngine", "addQuery", QueryMeta.class, query);

		give("QueryManagerEngine", "queryDataSourceManager", "addPage", Map.class, page(1, "J1", "J2"));
		give("QueryManagerEngine", "queryDataSourceManager", "addPage", Map.class, page(2, "J3"));
	}

	private static QueryDataFieldMeta field(String name, String description, String type) {
		QueryDataFieldMeta field = new QueryDataFieldMeta();
		field.setFieldName(name);
		field.setDescription(description);
		field.setType(type);
		field.setWidth(100);
		return field;
	}

	/** a page of the result of the category SEA (3 rows, 2 pages) as the query data service answers it */
	private static Map page(int pageNo, String... jobs) {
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
			row.put("amount", new BigDecimal(10 * (i + 1)));
			rows.add(row);
		}
		Map page = new HashMap();
		page.put("currentPageNo", Integer.valueOf(pageNo));
		page.put("queryCategoryMetas", new QueryCategoryMeta[] { category });
		page.put("resultSet", rows);
		page.put("resultSetOfFirstCategory", rows);
		return page;
	}

	private static void give(String component, String service, String method, Class type, Object record)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(component);
		request.setServiceName(service);
		request.setParams(new Object[] { record });
		BusinessServerStandIn.getInstance().invoke(request, QueryServer.class.getMethod(method, type));
	}

	/** the current page number the navigator shows */
	private static String page(Component desktop) {
		List labels = find((Container) find((Container) desktop, KpfSwingRecorderNavigator.class).get(0), JLabel.class);
		return ((JLabel) labels.get(0)).getText();
	}

	/**
	 * Runs the grid's "Export All To" handler of the format and answers its dialogs: the file
	 * chooser with the file, then the message.
	 */
	private static File export(final KpfSwingDataGrid grid, String format, File chosen) throws Exception {
		KpfSwingDataGridExtLogicHandler handler = null;
		for (Iterator it = grid.getExtensionLogicHandlers().iterator(); it.hasNext();) {
			KpfSwingDataGridExtLogicHandler h = (KpfSwingDataGridExtLogicHandler) it.next();
			if (h.getDescription().equals("Export All To " + format)) {
				handler = h;
			}
		}
		assertNotNull(handler, format);
		final KpfSwingDataGridExtLogicHandler export = handler;
		File[] before = new File(chosen.getParent()).listFiles();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				export.handleTableLogic(grid);
			}
		});
		final JFileChooser chooser = (JFileChooser) waitFor(JFileChooser.class);
		final File file = chosen;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		final JOptionPane message = (JOptionPane) waitFor(JOptionPane.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				message.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
			}
		});
		File[] after = new File(chosen.getParent()).listFiles();
		assertEquals(before.length + 1, after.length);
		for (int i = 0; i < after.length; i++) {
			if (!java.util.Arrays.asList(before).contains(after[i])) {
				return after[i];
			}
		}
		return null;
	}

	private static Component waitFor(Class type) throws InterruptedException {
		for (int t = 0; t < 200; t++) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i].isShowing()) {
					List found = find(windows[i], type);
					if (!found.isEmpty()) {
						return (Component) found.get(0);
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getName() + " is shown");
	}

	private static List find(Container c, Class type) {
		List found = new ArrayList();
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
