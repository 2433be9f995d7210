/*
 * Shows the root table and its related tables as rows in a two-column grid, a checkbox and a
 * description, and lets the user tick rows. Clicking OK passes the ticked rows to each registered
 * listener. doInit must run first: it builds the grid and creates entityCollection, which
 * refreshSelectedEntities later refills and the click handler reads back through the grid handler.
 * refreshSelectedEntities also needs queryBuilderManager and tracer set beforehand. It rebuilds
 * the rows from the manager's related-table list and pre-ticks those whose effective name appears
 * in the given array.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.builder.QueryBuilderManager;
import com.talsalia.framework.querymanager.desktop.QueryBuilderChooserListener;
import com.talsalia.framework.querymanager.desktop.QueryBuilderEntityChooser;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.kpf.impls.KpfDataGridWModelHandlerWithBean;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridContainer;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class QueryBuilderEntityChooserImpl extends JPanel implements QueryBuilderEntityChooser, MKernelServiceAware {
	/**
	 * Starts as an empty array, so the OK handler notifies nobody until addEntityChooserListener
	 * replaces it with a grown copy.
	 */
	private QueryBuilderChooserListener[] queryBuilderChooserListeners = new QueryBuilderChooserListener[0];
	
	private QueryBuilderManager queryBuilderManager;

	private TraceProducer tracer;
	
	/**
	 * The same list instance is handed to the grid handler in doInit, and refreshSelectedEntities
	 * mutates it in place (clear, then add) instead of replacing it, so the grid keeps showing the
	 * current rows.
	 */
	private List entityCollection;
	
	private KpfSwingDataGridContainer dataGridContainer;
	
	@Override
    public void doInit() {
		this.setLayout(new BorderLayout(0, 0));
		KpfDataGridWModelHandlerWithBean gridWModelHandler = new KpfDataGridWModelHandlerWithBean();
		dataGridContainer = new KpfSwingDataGridContainer();
		KpfDataGridColumnWModel columnWModel = new KpfDataGridColumnWModel();
		columnWModel.setEditable(true);
		columnWModel.setColumnClass(Boolean.class);
		// "chooser" is the Boolean key that refreshSelectedEntities writes into each row map and
		// that the OK handler reads to decide which rows are ticked.
		columnWModel.setField("chooser");
		columnWModel.setWidth(25);
		columnWModel.setTitle("");
		dataGridContainer.getDataGridWM().addColumn(columnWModel);
		columnWModel = new KpfDataGridColumnWModel();
		columnWModel.setEditable(false);
		columnWModel.setColumnClass(String.class);
		columnWModel.setField("tabledesc");
		columnWModel.setWidth(500);
		columnWModel.setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("entityName"));
		dataGridContainer.getDataGridWM().addColumn(columnWModel);
		dataGridContainer.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		dataGridContainer.refreshColumns();
		entityCollection = new ArrayList();
		gridWModelHandler.setBeanCollection(entityCollection);
		dataGridContainer.getDataGridWM().setHandler(gridWModelHandler);
		dataGridContainer.getDataGridWM().setEditable(true);
		dataGridContainer.getDataGridWM().fireGridDataChanged();
		dataGridContainer.setEditable(true);
		this.add(dataGridContainer, BorderLayout.CENTER);
		JPanel pnlBottom = new JPanel();
		pnlBottom.setLayout(new BorderLayout());
		pnlBottom.setPreferredSize(new Dimension(500, 20));
		pnlBottom.setMaximumSize(new Dimension(500, 20));
		pnlBottom.setMinimumSize(new Dimension(500, 20));
		this.add(pnlBottom, BorderLayout.SOUTH);
		JButton btnApply = new JButton();
		btnApply.setPreferredSize(new Dimension(100, 20));
		btnApply.setText(KpfSwingContextManager.getAssistantManager().getI18nValue("ok"));
		btnApply.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Rows are read back through the grid handler, which holds entityCollection, so
				// ticks edited in the checkbox column are seen here.
				KpfDataGridWModelHandlerWithBean modelHandler = (KpfDataGridWModelHandlerWithBean) dataGridContainer.getDataGridWM().getHandler();
				List beanCollection = modelHandler.getBeanCollection();
				List<Map<String, String>> entities = new ArrayList();
				for (Iterator it = beanCollection.iterator(); it.hasNext();) {
					Map row = (Map) it.next();
					// Only rows whose chooser value converts to true are passed on; if none are
					// ticked, listeners are still called with an empty list.
					if (ObjectUtilities.booleanValueForBoolean((Boolean) row.get("chooser"))) {
						entities.add(row);
					}
				}
				if (queryBuilderChooserListeners != null) {
					for (int i = 0; i < queryBuilderChooserListeners.length; i++)
						queryBuilderChooserListeners[i].refreshSelectedEntities(entities);
				}
			}
		});
		pnlBottom.add(btnApply, BorderLayout.EAST);
		this.setSize(500, 520);
		this.setPreferredSize(new Dimension(500, 520));
	}
	
	public void reset() {
		
	}
	
	public void addEntityChooserListener(QueryBuilderChooserListener queryBuilderChooserListener) {
		// Membership is tested with equals, so registering the same listener twice still notifies
		// it once per click.
		if (!ArrayUtils.contains(queryBuilderChooserListeners, queryBuilderChooserListener)) {
			queryBuilderChooserListeners = (QueryBuilderChooserListener[])ArrayUtils.add(queryBuilderChooserListeners, queryBuilderChooserListener);
		}
	} 
	
	public void refreshSelectedEntities(String[] entityNames, String rootTable, String realRootName, String tableDesc) {
		try {
			List _entityCollection = queryBuilderManager.loadAllRelatedTable(rootTable);
			Map<String, String> rootInfo = new HashMap();
			rootInfo.put("tablename", rootTable);
			rootInfo.put("tablealias", rootTable);
			rootInfo.put("realtable", realRootName);
			rootInfo.put("tabledesc", tableDesc);
			// The root row is appended after the related tables. If a related row has the same
			// effective name, that earlier row is kept by the de-duplication below and the root
			// row is dropped.
			_entityCollection.add(rootInfo);
			entityCollection.clear();
			List<String> addedTableNames = new ArrayList();
			for (Iterator it = _entityCollection.iterator(); it.hasNext();) {
				Map rowMap = (Map) it.next();
				String tableName = (String) rowMap.get("tablename");
				String tableAlias = (String) rowMap.get("tablealias");
				// The effective name is the alias when it is non-empty and differs from tablename.
				// For example, tablename "ORDERS" with alias "O2" gives "O2", which is used both
				// for de-duplication and for matching entityNames.
				if ((!StringUtils.isEmpty(tableAlias)) && (!tableAlias.equals(tableName))) {
					tableName = tableAlias;
				}
				// Only the first row for each effective name is kept; later duplicates are
				// silently skipped.
				if (!addedTableNames.contains(tableName)) {
					addedTableNames.add(tableName);
					if (ArrayUtils.contains(entityNames, tableName))
						rowMap.put("chooser", Boolean.valueOf(true));
					else {
						rowMap.put("chooser", Boolean.valueOf(false));
					}
					entityCollection.add(rowMap);
				}
			}
			dataGridContainer.getDataGridWM().fireGridDataChanged();
		} catch (QueryManagerAppException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		} catch (QueryManagerRuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
	}
	public void setQueryBuilderManager(QueryBuilderManager queryBuilderManager) {
		this.queryBuilderManager = queryBuilderManager;
	}
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
