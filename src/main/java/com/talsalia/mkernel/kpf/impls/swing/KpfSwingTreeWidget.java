/*
 * Shows a tree of KpfSwingTreeNodeImpl nodes in a JTree backed by the DefaultTreeModel that the
 * default JTree constructor installs, and every cast to DefaultTreeModel here relies on that
 * model. setDataValue installs the root and recursively copies its children into the model. Nodes
 * the widget has registered itself on call back into addChildNode, addChildNodeByIndex and
 * removeChildNode, and each of these expands and selects the affected node or its parent. The
 * widget listens to its own selection model, records the lead node and relays each event to its
 * own listeners unless that node's fire mode is off.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.metas.KpfTreeNode;
import com.talsalia.mkernel.kpf.metas.KpfTreeNodeAction;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * 这类是一个实现之前所描述的 <code>KpfBaseDataWidget</code> 接口的类。
 * 
 * 这里使用的widget是从<code>JTree</code>类扩展而来。
 * 
 * 使用了两种其他的接口：<code>TreeSelectionListener</code>
 * 与 <code>KpfTreeNodeAction</code>.
 * 前者使得树能对树型选择事件作出响应。后者使得面板能够处理树节点的添加和删除事件
 */
public class KpfSwingTreeWidget extends JTree implements KpfBaseDataWidget, TreeSelectionListener, KpfTreeNodeAction {

	/**
	 * 树型选择事件监听器列表
	 */
	private EventListenerList selectionListeners = new EventListenerList();

	/**
	 * 有焦点的树结点
	 */
	private KpfSwingTreeNodeImpl leadTreeNode;

	/**
	 * 根结点
	 */
	private KpfSwingTreeNodeImpl rootNode;

	/**
	 * Built when the class loads, so the kernel bus must already provide a traceFactory service by
	 * then.
	 */
	private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory"))
			.createTraceProducer(KpfSwingTreeWidget.class.getName());

	/**
	 * 默认的构造函数。
	 */
	public KpfSwingTreeWidget() {
		super();
		// The widget hears its own selection changes, and valueChanged relays them through
		// fireSelectionPathChanged.
		this.addTreeSelectionListener(this);

	}

	/**
	 * 获取有焦点的树节点
	 * 
	 * @return 有焦点的树节点
	 */
	public KpfTreeNode getLeadTreeNode() {
		return leadTreeNode;
	}

	/**
	 * 根据 <code>listener</code> 配置一个监听器，是 <code>valueChanged</code> 事件
	 * 
	 * @param listener
	 *            树型选择监听器
	 */
	public void addSelectionListener(TreeSelectionListener listener) {
		selectionListeners.add(TreeSelectionListener.class, listener);
	}

	/**
	 * 删除一个树型选择事件监听器
	 * 
	 * @param listener
	 *            树型选择监听器
	 */
	public void removeSelectionListener(TreeSelectionListener listener) {
		selectionListeners.remove(TreeSelectionListener.class, listener);
	}

	/**
	 * 当树的选择发生更改时调用事件监听器，这里是 <code>valueChanged</code> 自动调用了
	 * <code>fireSelectionPathChanged</code> 方法
	 * 
	 * @param e
	 *            事件
	 */
	public void valueChanged(TreeSelectionEvent e) {

		fireSelectionPathChanged(e);
	}

	/**
	 * 当选择节点发生更改时，这个方法通过了事件
	 * 
	 * @param e
	 *            事件
	 */
	private void fireSelectionPathChanged(TreeSelectionEvent e) {

		TreePath leadPath = e.getNewLeadSelectionPath();

		if (leadPath != null) {
			// Assumes every node in the model is a KpfSwingTreeNodeImpl. When the new lead path is
			// null, the previous lead node is kept.
			leadTreeNode = (KpfSwingTreeNodeImpl) leadPath.getLastPathComponent();

		}

		// A lead node whose fire mode is off stops the relay. removeChildNode turns fire mode off
		// on the node it removes, so a selection event that still leaves that node as lead is not
		// passed on.
		if (!leadTreeNode.isFireModeChanged()) {
			return;
		}

		// 当有某个状态变化时，会提示所有已注册的监听器

		Object[] listeners = selectionListeners.getListenerList();

		// EventListenerList stores class and listener in alternating slots, so the loop steps by
		// two from the end and the most recently added listener is told first.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeSelectionListener.class) {
				((TreeSelectionListener) listeners[i + 1]).valueChanged(e);
			}
		}
	}

	/**
	 * 获取选中树节点的用户对象
	 * 
	 * @return 选中树节点的用户对象
	 */
	public Object getSelectionObject() {
		if (leadTreeNode != null) {
			return leadTreeNode.getUserObject();
		}
		return null;

	}

	/**
	 * 增加子树节点 <code>newTreeNode</code>
	 * 
	 * @param parentTreeNode
	 *            父结点
	 * @param newTreeNode
	 *            新的子结点
	 */
	public void addChildNode(KpfTreeNode parentTreeNode, KpfTreeNode newTreeNode) {

		// With three existing children the index is 2. With none, -1 is raised to 0 so
		// insertNodeInto gets a valid index.
		int insertIndex = parentTreeNode.getChildren().length - 1;

		if (insertIndex == -1) {
			insertIndex = 0;
		}

		((DefaultTreeModel) treeModel).insertNodeInto((DefaultMutableTreeNode) newTreeNode,
				(DefaultMutableTreeNode) parentTreeNode, insertIndex);

		// Registering on the new node lets later add and remove requests on it call back into this
		// widget.
		newTreeNode.addTreeNodeAction(this);

		// 展开结点\选中结点
		treeExpand((DefaultMutableTreeNode) newTreeNode);
		// The root-to-node path becomes the selection, which fires valueChanged and so makes the
		// new node the lead node.
		TreeNode[] nodeArray = ((DefaultTreeModel) this.getModel()).getPathToRoot((TreeNode) newTreeNode);
		Object[] pathNodes = new Object[nodeArray.length];
		System.arraycopy(nodeArray, 0, pathNodes, 0, pathNodes.length);
		TreePath treePath = new TreePath(pathNodes);

		((JTree) this).getSelectionModel().setSelectionPath(treePath);

	}

	/**
	 * 删除树结点
	 * 
	 * @param parentTreeNode
	 *            父结点
	 * @param removeTreeNode
	 *            子结点
	 */
	public void removeChildNode(KpfTreeNode parentTreeNode, KpfTreeNode removeTreeNode) {
		removeTreeNode.removeTreeNodeAction(this);
		// Turned off before the model removal so the selection change caused by removing a
		// selected node is not relayed while this node may still be the recorded lead.
		removeTreeNode.setFireModeChanged(false);
		((DefaultTreeModel) treeModel).removeNodeFromParent((DefaultMutableTreeNode) removeTreeNode);

		// 选中父类结点
		TreeNode[] nodeArray = ((DefaultTreeModel) this.getModel())
				.getPathToRoot((DefaultMutableTreeNode) parentTreeNode);
		// Selecting the parent afterwards makes it the lead node in place of the removed one.
		Object[] pathNodes = new Object[nodeArray.length];
		System.arraycopy(nodeArray, 0, pathNodes, 0, pathNodes.length);
		TreePath treePath = new TreePath(pathNodes);
		((JTree) this).getSelectionModel().setSelectionPath(treePath);

	}

	/**
	 * 添加树型结点
	 * 
	 * @param parentTreeNode
	 *            父结点
	 * @param newTreeNode
	 *            新的树型结点
	 * @param index
	 *            结点索引
	 */
	public void addChildNodeByIndex(KpfTreeNode parentTreeNode, KpfTreeNode newTreeNode, int index) {

		((DefaultTreeModel) treeModel).insertNodeInto((DefaultMutableTreeNode) newTreeNode,
				(DefaultMutableTreeNode) parentTreeNode, index);

		// Unlike addChildNode, the caller's index goes straight to insertNodeInto, so it must lie
		// between 0 and the parent's current child count. The expand and select steps that follow
		// match addChildNode.
		newTreeNode.addTreeNodeAction(this);

		treeExpand((DefaultMutableTreeNode) newTreeNode);
		TreeNode[] nodeArray = ((DefaultTreeModel) this.getModel()).getPathToRoot((TreeNode) newTreeNode);
		Object[] pathNodes = new Object[nodeArray.length];
		System.arraycopy(nodeArray, 0, pathNodes, 0, pathNodes.length);
		TreePath treePath = new TreePath(pathNodes);

		((JTree) this).getSelectionModel().setSelectionPath(treePath);
	}

	/**
	 * 展开树型结点
	 * 
	 * @param node
	 *            树型结点
	 */
	public void treeExpand(DefaultMutableTreeNode node) {

		// Builds the TreePath from the root down to node, for expandPath.
		TreeNode[] nodeArray = ((DefaultTreeModel) this.getModel()).getPathToRoot(node);
		Object[] pathNodes = new Object[nodeArray.length];
		System.arraycopy(nodeArray, 0, pathNodes, 0, pathNodes.length);
		TreePath treePath = new TreePath(pathNodes);
		expandPath(treePath);
	}

	/**
	 * 打开树型结点
	 * 
	 * @param path
	 *            树型关系结构
	 */
	@Override
	public void expandPath(TreePath path) {

		// Calling setExpandedState directly skips the leaf check in JTree.expandPath, so a leaf
		// passed in still has all its ancestors expanded and becomes visible.
		setExpandedState(path, true);
	}

	/**
	 * 获取数据
	 * 
	 * @return 数据结点
	 */
	public Object getDataValue() {

		return rootNode;
	}

	/**
	 * 设置根结点
	 * 
	 * @param data
	 *            根结点
	 */
	public void setDataValue(Object data) {
		// Anything other than a KpfTreeNode is logged and ignored, leaving the current root in
		// place.
		if ((data instanceof KpfTreeNode) == false) {
			tracer.logError("Treenode must be a KpfTreeNode.");
			return;
		}

		rootNode = (KpfSwingTreeNodeImpl) data;
		// The root is registered as an action target before addNewNode copies its subtree into the
		// model.
		rootNode.addTreeNodeAction(this);

		((DefaultTreeModel) treeModel).setRoot((TreeNode) data);

		addNewNode(rootNode);

	}

	/**
	 * 增加树型结点
	 * 
	 * @param node
	 *            父结点
	 */
	protected void addNewNode(KpfTreeNode node) {

		// Walks the subtree depth first: each child is registered with this widget, inserted into
		// the model under node, and expanded, and then its own children are handled the same way.
		KpfTreeNode[] children = node.getChildren();

		if (children != null && children.length > 0) {

			// 遍历树并把所有结点添加上去
			for (int i = 0; i < children.length; i++) {
				KpfTreeNode childNode = children[i];
				childNode.addTreeNodeAction(this);
				((DefaultTreeModel) treeModel).insertNodeInto((MutableTreeNode) childNode, (MutableTreeNode) node, 0);

				treeExpand((DefaultMutableTreeNode) childNode);

				// 递归
				addNewNode(childNode);

			}
		}

	}

	/**
	 * 删除树型结点
	 * 
	 * @param node
	 *            父结点
	 */
	protected void removeNode(KpfTreeNode node) {
		// Mirror of addNewNode: each child is unregistered and taken out of the model before its
		// own children are handled.
		KpfTreeNode[] children = node.getChildren();

		if (children != null && children.length > 0) {

			for (int i = 0; i < children.length; i++) {
				KpfTreeNode childNode = children[i];
				childNode.removeTreeNodeAction(this);
				((DefaultTreeModel) treeModel).removeNodeFromParent((MutableTreeNode) childNode);

				removeNode(childNode);

			}
		}
	}

	/**
	 * 删除根结点下的所有子结点
	 */
	public void clearAllNodes() {

		KpfTreeNode[] children = rootNode.getChildren();

		if (children != null && children.length > 0) {

			// The root's own child list is emptied too, with its fire mode off so the model is not
			// told twice.
			boolean fireMode = rootNode.isFireModeChanged();
			rootNode.setFireModeChanged(false);
			for (int i = 0; i < children.length; i++) {
				KpfTreeNode childNode = children[i];
				childNode.removeTreeNodeAction(this);
				((DefaultTreeModel) treeModel).removeNodeFromParent((MutableTreeNode) childNode);
				rootNode.removeChild(childNode);

			}
			// Restores whatever fire mode the root had before, so clearing does not change it.
			rootNode.setFireModeChanged(fireMode);
		}
	}

	/**
	 * 把指定的行滚动到视图中
	 * 
	 * @param rowIndex
	 *            指定的行
	 */
	public void scrollToRow(int rowIndex) {
		Container container = getParent();
		// Scrolling only happens when the tree's direct parent is a JViewport, as it is inside a
		// JScrollPane.
		if (container instanceof JViewport) {
			Point viewPosition = ((JViewport) container).getViewPosition();

			Rectangle currCellRect = getRowBounds(rowIndex);

			// getRowBounds returns null for a row index below zero or at or past getRowCount, and
			// then nothing scrolls.
			if (currCellRect != null) {
				int newX = (int) (currCellRect.getX() - viewPosition.getX());
				int newY = (int) (currCellRect.getY() - viewPosition.getY());

				((JViewport) container).scrollRectToVisible(new Rectangle(-10, newY, (int) currCellRect.getWidth(),
						(int) currCellRect.getHeight()));

			}
		}
	}

}
