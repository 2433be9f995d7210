package com.talsalia.framework.querymanager.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.server.standin.BusinessServerStandIn;
import com.talsalia.framework.querymanager.QueryManagerComponentManifest;
import com.talsalia.framework.querymanager.builder.QueryBuilderResultPanel;
import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.desktop.impl.widgets.QueryManagerExplorer;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingButton;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridExtLogicHandler;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingRecorderNavigator;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The query desktop as the main window opens it (run under Xvfb): a query deployed through the
 * deployment service is listed in the explorer; chosen there, it is run through the query engine and
 * the query data service (remote services answered by the business-server stand-in, which holds the
 * query's definition and the pages of its result), shown one page at a time, and exported.
 * The query builder's parts, which no window of this repository holds, are taken from the bus by
 * their service names.
 */
class QueryManagerDesktopTest {

	/** the business server's side of the query engine and the query data, as the stand-in holds it */
	interface QueryServer {
		void addQuery(QueryMeta query);

		void addPage(Map page);

		void addRelatedTable(Map table);

		void addExport(Map export);
	}

	/**
	 * export counts the files in this directory before and after, so nothing else may be written
	 * into it during the test.
	 */
	@TempDir
	File dir;

	@Test
	void aDeployedQueryIsRunPageByPageAndExported() throws Exception {
		deployShipmentsQuery();
		// The main window must start with 0.
		assertEquals(0, BaseFrame.start());
		final Component desktop = (Component) MKernelBusFactory.getBus().getService("queryManagerDesktopContainer");
		final QueryManagerExplorer explorer = (QueryManagerExplorer) MKernelBusFactory.getBus().getService("queryManagerExplorer");
		// Swing is driven on the event thread; invokeAndWait returns only once the desktop is open
		// and the query is chosen.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menuItem("R-QUERYMANAGER").doClick();
				explorer.setExplorerLeadingPath("shipments");
			}
		});
		assertTrue(desktop.isShowing());
		KpfSwingDataGrid grid = (KpfSwingDataGrid) find((Container) desktop, KpfSwingDataGrid.class).get(0);
		// Page 1 holds J1 and J2.
		assertEquals(2, grid.getRowCount());
		assertEquals("J1", grid.getValueAt(0, 0));
		assertEquals("1", page(desktop));

		// The navigator's third button moves to the next page.
		final KpfSwingButton next = (KpfSwingButton) find((Container) find((Container) desktop,
				KpfSwingRecorderNavigator.class).get(0), KpfSwingButton.class).get(2);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				next.doClick();
			}
		});
		// Page 2 holds J3 only: 3 rows in all, with 2 on page 1.
		assertEquals(1, grid.getRowCount());
		assertEquals("J3", grid.getValueAt(0, 0));
		assertEquals("2", page(desktop));

		// export: the whole category from the exporter service, written to the file chosen, whose
		// name gets the format's extension
		String[] formats = { "csv", "xls" };
		for (int i = 0; i < formats.length; i++) {
			Map exported = new HashMap();
			exported.put("format", formats[i]);
			exported.put("all", ("shipments as " + formats[i]).getBytes(StandardCharsets.UTF_8));
			give("QueryManagerExporter", "queryDataExporter", "addExport", Map.class, exported);
		}
		// The chosen name has no extension, so ".csv" is added.
		File csv = export(grid, "CSV", new File(dir, "shipments"));
		assertEquals(new File(dir, "shipments.csv"), csv);
		assertEquals("shipments as csv", new String(java.nio.file.Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
		// This name already ends in ".xls" and keeps a single extension.
		File xls = export(grid, "XLS", new File(dir, "shipments.xls"));
		assertEquals(new File(dir, "shipments.xls"), xls);
		assertEquals("shipments as xls", new String(java.nio.file.Files.readAllBytes(xls.toPath()), StandardCharsets.UTF_8));

		// a file clicked in the dialog, then Cancel: nothing is written over it
		File mine = new File(dir, "mine.csv");
		java.nio.file.Files.write(mine.toPath(), "mine".getBytes(StandardCharsets.UTF_8));
		cancelExport(grid, mine);
		assertEquals("mine", new String(java.nio.file.Files.readAllBytes(mine.toPath()), StandardCharsets.UTF_8));
	}

	/**
	 * The builder's entity chooser lists the tables related to the root (from the builder service,
	 * answered by the stand-in) with the root itself; its OK button hands the checked ones to its
	 * listener, here the entity tree as the builder window joins them, which shows each with the
	 * fields the data dictionary holds for it, and finds a field by the text typed.
	 */
	@Test
	void theBuilderEntityChooserHandsTheCheckedTablesToTheEntityTree() throws Exception {
		// The ORM configuration gives the data dictionary the fields of syformattr that the entity
		// tree shows.
		assertEquals(0, BaseFrame.start());
		((DataDictManager) MKernelBusFactory.getBus().getService("dataDictManager"))
				.registerConfigurationContext("conf/base/printservice_base_orm.xml");
		Map related = new HashMap();
		related.put("root", "syformsetup");
		related.put("tablename", "syformattr");
		related.put("realtable", "syformattr");
		related.put("tabledesc", "Form attributes");
		give("KFFFrameworkServer", "queryBuilderManager", "addRelatedTable", Map.class, related);
		final QueryBuilderEntityChooser chooser = (QueryBuilderEntityChooser) MKernelBusFactory.getBus()
				.getService("queryBuilderEntityChooser");
		final QueryBuilderEntityTree tree = (QueryBuilderEntityTree) MKernelBusFactory.getBus()
				.getService("queryBuilderEntityTree");
		chooser.addEntityChooserListener(new QueryBuilderChooserListener() {
			public void refreshSelectedEntities(List<Map<String, String>> entities) {
				tree.refresh(entities);
			}
		});
		// The filter field is fetched before the entities are handed over.
		final JTextField filter = (JTextField) find((Container) tree, JTextField.class).get(0);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.refreshSelectedEntities(new String[] { "syformattr" }, "syformsetup", "syformsetup", "Forms");
				Component ok = button((Container) chooser, "OK");
				ok.dispatchEvent(new MouseEvent(ok, MouseEvent.MOUSE_CLICKED, 0L, 0, 1, 1, 1, false));
				// "TYPE" matches the field attrtype, so matching ignores case.
				filter.setText("TYPE");
				// key events reach only a focused field: the filter's key listener is handed the key
				filter.getKeyListeners()[0].keyReleased(new KeyEvent(filter, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_E, 'E'));
			}
		});
		KpfSwingDataGrid grid = (KpfSwingDataGrid) find((Container) chooser, KpfSwingDataGrid.class).get(0);
		// Two rows: the related table and the root itself.
		assertEquals(2, grid.getRowCount());
		JTree entities = (JTree) find((Container) tree, JTree.class).get(0);
		TreeNode root = (TreeNode) entities.getModel().getRoot();
		// Only the checked syformattr is passed to the tree.
		assertEquals(1, root.getChildCount());
		assertEquals("Form attributes", ((Map) ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject()).get("tabledesc"));
		// These are the 7 fields the dictionary holds for syformattr.
		assertEquals(7, root.getChildAt(0).getChildCount());
		// The field the filter found is the one selected.
		Object found = ((DefaultMutableTreeNode) entities.getSelectionPath().getLastPathComponent()).getUserObject();
		assertEquals("attrtype", ((DataFieldMeta) found).getName());
	}

	/**
	 * The builder's result preview, in its dialog, runs the query through the query data service and
	 * pages through it with the navigator (driven by the display result listener); OK closes the
	 * dialog, not cancelled.
	 */
	@Test
	void theBuilderPreviewShowsAQueryPageByPageUntilItsDialogIsClosed() throws Exception {
		final QueryMeta query = deployShipmentsQuery();
		assertEquals(0, BaseFrame.start());
		// The listener is only fetched, so it exists before the preview pages.
		MKernelBusFactory.getBus().getService(QueryManagerComponentManifest.QUERYMANAGER_DISPLAYRESULT_LISTENER);
		final QueryBuilderResultPanel preview = (QueryBuilderResultPanel) MKernelBusFactory.getBus()
				.getService(QueryManagerComponentManifest.QUERYBUILDER_RESULTPANEL);
		final JDialog dialog = new JDialog(BaseFrame.getInstance());
		// An exception cannot leave the event thread's run(), so it is kept here and checked
		// afterwards.
		final Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dialog.getContentPane().add((Component) preview);
				try {
					preview.displayResult(query);
				} catch (Exception e) {
					failure[0] = e;
				}
				dialog.pack();
				// JDialog(Frame) is not modal, so setVisible returns and invokeAndWait does not
				// block.
				dialog.setVisible(true);
			}
		});
		assertEquals(null, failure[0]);
		KpfSwingDataGrid grid = (KpfSwingDataGrid) find((Container) preview, KpfSwingDataGrid.class).get(0);
		assertEquals(2, grid.getRowCount());
		assertEquals("J1", grid.getValueAt(0, 0));
		final KpfSwingButton next = (KpfSwingButton) find((Container) find((Container) preview,
				KpfSwingRecorderNavigator.class).get(0), KpfSwingButton.class).get(2);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				next.doClick();
			}
		});
		assertEquals("J3", grid.getValueAt(0, 0));
		assertEquals("2", page((Component) preview));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((JButton) button((Container) preview, "OK")).doClick();
			}
		});
		assertFalse(dialog.isDisplayable());
		// false means the dialog was closed by OK, not cancelled.
		assertFalse(preview.getCloseStatus());
	}

	/**
	 * Returns the first button found whose text is exactly the one given.
	 */
	private static Component button(Container c, String text) {
		List buttons = find(c, JButton.class);
		for (int i = 0; i < buttons.size(); i++) {
			if (text.equals(((JButton) buttons.get(i)).getText())) {
				return (Component) buttons.get(i);
			}
		}
		throw new AssertionError("no button " + text);
	}

	private static QueryMeta deployShipmentsQuery() throws Exception {
		QueryConfigurationMeta config = new QueryConfigurationMeta();
		config.setQueryName("shipments");
		config.setQueryDesc("Shipments");
		((QueryDeploymentManager) MKernelBusFactory.getBus().getService("queryDeploymentManager"))
				.saveQueryConfiguration(config, "<Query name=\"shipments\"/>".getBytes(StandardCharsets.UTF_8));

		QueryMeta query = new QueryMeta();
		query.setName("shipments");
		QueryDataFieldMeta jobNo = field("jobno", "Job No", "java.lang.String");
		// amount has no description.
		QueryDataFieldMeta amount = field("amount", null, "java.math.BigDecimal");
		query.setFieldMetas(new QueryDataFieldMeta[] { jobNo, amount });
		QueryCriteriaMeta criteria = new QueryCriteriaMeta();
		// An empty criterion list, so the query runs with no criteria.
		criteria.setCriterionMetas(new ArrayList());
		query.setCriteriaMeta(criteria);
		give("QueryManagerEngine", "queryManagerEngine", "addQuery", QueryMeta.class, query);

		give("QueryManagerEngine", "queryDataSourceManager", "addPage", Map.class, page(1, "J1", "J2"));
		give("QueryManagerEngine", "queryDataSourceManager", "addPage", Map.class, page(2, "J3"));
		return query;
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
		// The same rows are given under both keys.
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
		// The first label of the navigator holds the current page number.
		return ((JLabel) labels.get(0)).getText();
	}

	/**
	 * Runs the grid's "Export All To" handler of the format and answers its dialogs: the file
	 * chooser with the file, then the message.
	 */
	private static File export(final KpfSwingDataGrid grid, String format, File chosen) throws Exception {
		KpfSwingDataGridExtLogicHandler handler = null;
		// There is no break, so the last handler with the description wins.
		for (Iterator it = grid.getExtensionLogicHandlers().iterator(); it.hasNext();) {
			KpfSwingDataGridExtLogicHandler h = (KpfSwingDataGridExtLogicHandler) it.next();
			if (h.getDescription().equals("Export All To " + format)) {
				handler = h;
			}
		}
		assertNotNull(handler, format);
		final KpfSwingDataGridExtLogicHandler export = handler;
		File[] before = new File(chosen.getParent()).listFiles();
		// invokeLater is needed because the handler blocks in its file chooser until this thread
		// answers it; invokeAndWait would never return.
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
		// Exactly one new file must appear, so a file already present under the chosen name fails
		// here.
		assertEquals(before.length + 1, after.length);
		for (int i = 0; i < after.length; i++) {
			if (!java.util.Arrays.asList(before).contains(after[i])) {
				return after[i];
			}
		}
		return null;
	}

	/** Runs the grid's "Export All To CSV" handler and cancels its file chooser with the file clicked. */
	private static void cancelExport(final KpfSwingDataGrid grid, final File clicked) throws Exception {
		for (Iterator it = grid.getExtensionLogicHandlers().iterator(); it.hasNext();) {
			final KpfSwingDataGridExtLogicHandler h = (KpfSwingDataGridExtLogicHandler) it.next();
			if (h.getDescription().equals("Export All To CSV")) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						h.handleTableLogic(grid);
					}
				});
			}
		}
		final JFileChooser chooser = (JFileChooser) waitFor(JFileChooser.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(clicked);
				chooser.cancelSelection();
			}
		});
		// An empty task on the event thread returns only after the events queued by the cancel
		// have run.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Waits up to 200 × 50 ms = 10 s for a shown window to hold a component of the type.
	 */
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

	/**
	 * Searches depth first through nested containers; c itself is not included.
	 */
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
				// Items are matched by name, not by text; getItem returns null for separators,
				// which are skipped.
				if (item != null && code.equals(item.getName())) {
					return item;
				}
			}
		}
		throw new AssertionError("no menu entry " + code);
	}
}
