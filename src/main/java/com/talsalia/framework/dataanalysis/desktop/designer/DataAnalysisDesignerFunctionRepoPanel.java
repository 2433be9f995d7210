/*
 * Shows the function nodes of a data analysis node set in a tree split into a parameter band and a
 * detail band. The user can drag a function node out as a transfer model. importDataNodes rebuilds
 * the whole tree on each call. The panel listens for its own drag gestures, and only the gesture
 * callback does any work.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisFunctionNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeRenderer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

import javax.swing.JScrollPane;

public class DataAnalysisDesignerFunctionRepoPanel extends JScrollPane
		implements DragSourceListener, DragGestureListener {
	/**
	 * Built at field initialisation so the constructor can key the root as "functionRepo" and
	 * attach it to the tree.
	 */
	private KpfSwingTreeWidget tree = new KpfSwingTreeWidget();
	private KpfSwingTreeNodeImpl rootNode = new KpfSwingTreeNodeImpl();
	private DragSource dragSource;
	private DataAnalysisNodeSet dataAnalysisNodeSet;

	public DataAnalysisDesignerFunctionRepoPanel() {
		rootNode.setUserObject("functionRepo");
		tree.setDataValue(rootNode);
		setBorder(null);
		setViewportView(tree);
		dragSource = new DragSource();
		dragSource
				.createDefaultDragGestureRecognizer(
						tree,
						DnDConstants.ACTION_COPY_OR_MOVE,
						this);
	}

	/**
	 * Replaces all children with two fresh band nodes, then files each DataAnalysisFunctionNode:
	 * single-record functions go under parameterBand and multi-record ones under detailBand. Other
	 * data node types are skipped, a null node array leaves both bands empty, and a null node set
	 * throws NullPointerException.
	 */
	public void importDataNodes(DataAnalysisNodeSet dataAnalysisNodeSet) {
		rootNode.setFireModeChanged(true);
		rootNode.clearChildren();
		KpfSwingTreeNodeImpl parameterBandNode = new KpfSwingTreeNodeImpl();
		parameterBandNode.setUserObject("parameterBand");
		parameterBandNode.setFireModeChanged(true);
		rootNode.addChild(parameterBandNode);
		KpfSwingTreeNodeImpl detailBandNode = new KpfSwingTreeNodeImpl();
		detailBandNode.setUserObject("detailBand");
		detailBandNode.setFireModeChanged(true);
		rootNode.addChild(detailBandNode);
		this.dataAnalysisNodeSet = dataAnalysisNodeSet;
		DataAnalysisDataNode[] children = dataAnalysisNodeSet.getDataNodes();
		if (children != null) {
			DataAnalysisFunctionNode functionNode;
			KpfSwingTreeNodeImpl functionTreeNode;
			for (int i = 0; i < children.length; i++) {
				if (children[i] instanceof DataAnalysisFunctionNode) {
					functionNode = (DataAnalysisFunctionNode) children[i];
					functionTreeNode = new KpfSwingTreeNodeImpl();
					functionTreeNode.setFireModeChanged(true);
					functionTreeNode.setUserObject(functionNode);
					// Example: nodes [f1 not multi-record, d1 plain data node, f2 multi-record]
					// leave f1 under parameterBand, f2 under detailBand and d1 out of the tree.
					if (!functionNode.isMultiRecorder()) {
						parameterBandNode.addChild(functionTreeNode);
					} else {
						detailBandNode.addChild(functionTreeNode);
					}
				}
			}
		}
	}

	public void setTreeRendererLogicHandler(KpfTreeRendererLogicHandler treeRendererLogicHandler) {
		tree.setCellRenderer(new KpfSwingTreeRenderer(treeRendererLogicHandler));
	}

	public void dragEnter(DragSourceDragEvent dsde) {

	}

	public void dragOver(DragSourceDragEvent dsde) {

	}

	public void dropActionChanged(DragSourceDragEvent dsde) {

	}

	public void dragExit(DragSourceEvent dse) {

	}

	public void dragDropEnd(DragSourceDropEvent dsde) {

	}

	/**
	 * Only a selected DataAnalysisFunctionNode can be dragged. The root and both band nodes hold
	 * String user objects, so they never start a drag.
	 */
	public void dragGestureRecognized(DragGestureEvent event) {
		try {
			final Object functionNode = tree.getSelectionObject();
			if (functionNode instanceof DataAnalysisFunctionNode) {
				final DataFlavor mFlavor = new DataFlavor(
						DataFlavor.javaJVMLocalObjectMimeType);
				Transferable transfer = new Transferable() {
					// Wraps the same selected function node in a new transfer model on each
					// request, whatever flavor is asked for.
					public Object getTransferData(DataFlavor flavor) {
						KpfDragAndDropTransferWModel dropTransferWm = new KpfDragAndDropTransferWModel();
						dropTransferWm.setUserObject(functionNode);
						return dropTransferWm;
					}

					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] { mFlavor };
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return flavor.match(mFlavor);
					}
				};
				// Uses the move-drop cursor, and this panel gets the drag-source events, which it
				// ignores.
				dragSource.startDrag(event, DragSource.DefaultMoveDrop,
						transfer, this);
			}
		} catch (ClassNotFoundException e) {

		} catch (RuntimeException ex) {

		}
	}
}
