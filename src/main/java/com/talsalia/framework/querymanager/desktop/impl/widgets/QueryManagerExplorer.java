/*
 * Shows the deployed queries as children of one root node in a scrollable tree and reports clicks
 * to a selection listener. The deployment manager and tracer must be injected before doInit, which
 * loads all queries and appends one child per query. A left mouse press passes the lead node's
 * query to the listener, or calls the listener's no-argument form for the root. A right press
 * offers a Refresh item that either rebuilds the whole list or reloads the selected query and
 * hands it to the refresh callback.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.desktop.QueryManagerRefreshCallback;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeRenderer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;
import com.talsalia.mkernel.kpf.metas.KpfTreeNode;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

public class QueryManagerExplorer extends JScrollPane implements MKernelServiceAware {

	private KpfSwingTreeWidget tree;
	private KpfSwingTreeNodeImpl rootNode;
	private QueryDeploymentManager queryDeploymentManager;
	private TraceProducer tracer;

	private QueryManagerExplorerSelectionChangedListener queryExplorerSelectionChangedListener;
	private QueryManagerRefreshCallback queryManagerRefreshCallback;

	public QueryManagerExplorer() {
		this.setBorder(null);
		this.tree=new KpfSwingTreeWidget();
		this.rootNode=new KpfSwingTreeNodeImpl();
		this.tree.setDataValue(rootNode);
		// The root carries a placeholder configuration named "QueryRepository", so the renderer
		// can label it the same way as the query nodes.
		QueryConfigurationMeta queryConfiguration = new QueryConfigurationMeta();
		queryConfiguration.setQueryName("QueryRepository");
		this.rootNode.setUserObject(queryConfiguration);
		this.rootNode.setFireModeChanged(true);

		this.tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if(e.getButton() == MouseEvent.BUTTON1) {
					performQuery();
				} else if (e.getButton() == MouseEvent.BUTTON3) {
					JPopupMenu contextMenu = new JPopupMenu();
					JMenuItem menuItem = new JMenuItem("Refresh");
					contextMenu.add(menuItem);
					contextMenu.show(e.getComponent(), e.getX(), e.getY());
					menuItem.addMouseListener(new MouseAdapter() {
						public void mousePressed(MouseEvent e) {
							try {
								KpfSwingTreeNodeImpl selectionObj = (KpfSwingTreeNodeImpl)QueryManagerExplorer.this.tree.getLeadTreeNode();
								// Refreshing the root empties its children first because doInit
								// only appends, then selects row 0.
								if(QueryManagerExplorer.this.rootNode.equals(selectionObj)) {
									QueryManagerExplorer.this.rootNode.clearChildren();
									QueryManagerExplorer.this.rootNode.removeAllChildren();
									QueryManagerExplorer.this.doInit();
									QueryManagerExplorer.this.tree.setSelectionRow(0);
									System.out.println("refresh root node.");
								} else {
									// For a query node, the query is reloaded by name and passed
									// to the refresh callback. The fresh copy then replaces the
									// node's user object, so later clicks see the reloaded query.
									String queryName = ((QueryConfigurationMeta)selectionObj.getUserObject()).getQueryName();
									QueryConfigurationMeta configurationMeta = QueryManagerExplorer.this.queryDeploymentManager.loadQueryByName(queryName);
									QueryManagerExplorer.this.queryManagerRefreshCallback.refreshCurrentQuery(configurationMeta);
									selectionObj.setUserObject(configurationMeta);
								}
							} catch (QueryManagerAppException e1) {
								QueryManagerExplorer.this.tracer.logError(e1);
							} catch (QueryManagerRuntimeException e1) {
								QueryManagerExplorer.this.tracer.logError(e1);
							}
						}
					});
				}
			}
		});
		this.setViewportView(tree);
	}

	/**
	 * When nothing is selected or the root is selected, the no-argument performChanged is called.
	 * Without a listener, nothing happens.
	 */
	public void performQuery() {
		KpfSwingTreeNodeImpl selectionObj = (KpfSwingTreeNodeImpl)this.tree.getLeadTreeNode();
		if(selectionObj != null && selectionObj != this.rootNode) {
			if(queryExplorerSelectionChangedListener != null) {
				queryExplorerSelectionChangedListener.performChanged((QueryConfigurationMeta)selectionObj.getUserObject());
			}
		} else if(queryExplorerSelectionChangedListener != null) {
			queryExplorerSelectionChangedListener.performChanged();
		}
	}

	/**
	 * Only the root's direct children are searched. The first child whose query name matches is
	 * selected and reported through performQuery; if none matches, the selection is unchanged.
	 */
	public void setExplorerLeadingPath(String queryName) {
		KpfTreeNode[] children = this.rootNode.getChildren();
		for(int i=0;i<children.length;i++) {
			QueryConfigurationMeta userObj = (QueryConfigurationMeta)((KpfSwingTreeNodeImpl)children[i]).getUserObject();
			if(userObj.getQueryName().equals(queryName)) {
				this.tree.setLeadSelectionPath(new TreePath(new Object[]{this.rootNode, children[i]}));
				this.tree.setSelectionPath(new TreePath(new Object[]{this.rootNode, children[i]}));
				this.performQuery();
				break;
			}
		}
	}

	/**
	 * Appends without clearing, so calling it twice without emptying the root lists every query
	 * twice. A null result adds nothing, and load failures are only traced.
	 */
	public void doInit() {
		try {
			QueryConfigurationMeta[] configurationMetas = queryDeploymentManager.loadAllQueries();
			if(configurationMetas!=null) {
				for(int i=0;i<configurationMetas.length;i++)
				{
					KpfSwingTreeNodeImpl treeNode=new KpfSwingTreeNodeImpl();
					treeNode.setUserObject(configurationMetas[i]);
					this.rootNode.addChild(treeNode);
				}
			}
		} catch (QueryManagerAppException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		} catch (QueryManagerRuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
	}

	public void reset() {

	}

	public void setQueryExplorerSelectionChangedListener(QueryManagerExplorerSelectionChangedListener queryExplorerSelectionChangedListener) {
		this.queryExplorerSelectionChangedListener = queryExplorerSelectionChangedListener;
	}

	public void setQueryManagerRefreshCallback(QueryManagerRefreshCallback queryManagerRefreshCallback) {
		this.queryManagerRefreshCallback = queryManagerRefreshCallback;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	public void setTreeRendererLogicHandler(
			KpfTreeRendererLogicHandler treeRendererLogicHandler) {
		// The handler supplies each node's text, color and icon, and the renderer applies them to
		// the tree.
		this.tree.setCellRenderer(new KpfSwingTreeRenderer(treeRendererLogicHandler));
	}

	public void setQueryDeploymentManager(
			QueryDeploymentManager queryDeploymentManager) {
		this.queryDeploymentManager = queryDeploymentManager;
	}

}
