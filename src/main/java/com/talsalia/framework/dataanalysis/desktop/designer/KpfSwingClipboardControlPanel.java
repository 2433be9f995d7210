/*
 * A scrollable tree panel that holds widget bindings as child nodes under a root labelled
 * "clipboard", and lets the user drag a selected binding out of it. addCutWidget adds a node and
 * records it in a map keyed by the binding's hash code, removeCutWidget uses that key to find and
 * detach the node, and refresh empties both the tree and the map. The constructor registers this
 * panel with a drag gesture recognizer on the tree, so a drag that starts on a selected binding
 * reaches dragGestureRecognized. That method wraps the binding in a KpfDragAndDropTransferWModel
 * inside a Transferable.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeRenderer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;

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
import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;

public class KpfSwingClipboardControlPanel extends JScrollPane implements
		DragSourceListener, DragGestureListener {

	private KpfSwingTreeWidget tree;

	private KpfSwingTreeNodeImpl rootNode;

	private DragSource dragSource;
	
	/**
	 * Maps the Integer hash code of each added binding to its tree node, so removal can find the
	 * node again from the binding alone.
	 */
	private Map clipboard = new HashMap();

	/**
	 * Creates a new KpfSwingClipboardControlPanel object.
	 */
	public KpfSwingClipboardControlPanel() {
		super();
		tree = new KpfSwingTreeWidget();
		rootNode = new KpfSwingTreeNodeImpl();
		// The root's user object is a plain String, so selecting the root never starts a drag.
		rootNode.setUserObject("clipboard");
		tree.setDataValue(rootNode);
		setBorder(null);
		setViewportView(tree);
		// The recognizer reports copy or move gestures on the tree to dragGestureRecognized on
		// this panel.
		dragSource = new DragSource();
		dragSource.createDefaultDragGestureRecognizer(tree,
				DnDConstants.ACTION_COPY_OR_MOVE, this);
	}
	
	public void refresh() {
		rootNode.setFireModeChanged(true);
		// The tree nodes and the map are cleared together so that later removals cannot find nodes
		// that are no longer shown.
		rootNode.clearChildren();
		clipboard.clear();
	}
	
	public void addCutWidget(KpfWidgetBind widgetBind) {
		KpfSwingTreeNodeImpl treeNode = new KpfSwingTreeNodeImpl();
		treeNode.setUserObject(widgetBind);
		rootNode.addChild(treeNode);
		// The key is the binding's hash code, so removeCutWidget must be given a binding with the
		// same hash code to find this node.
		clipboard.put(new Integer(widgetBind.hashCode()), treeNode);
	}
	
	public void removeCutWidget(KpfWidgetBind widgetBind) {
		// If no node was stored under this key, remove returns null and that null is passed on to
		// removeChild.
		KpfSwingTreeNodeImpl treeNode = (KpfSwingTreeNodeImpl)clipboard.remove(new Integer(widgetBind.hashCode()));
		rootNode.removeChild(treeNode);
	}

	public void setTreeRendererLogicHandler(
			KpfTreeRendererLogicHandler treeRendererLogicHandler) {
		tree.setCellRenderer(new KpfSwingTreeRenderer(treeRendererLogicHandler));
	}

	/**
	 * The drag source callbacks have empty bodies; this panel acts only when a drag gesture
	 * starts.
	 */
	public void dragEnter(DragSourceDragEvent dsde) {
		;
	}

	public void dragOver(DragSourceDragEvent dsde) {
		;
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {
		;
	}

	public void dragExit(DragSourceEvent dse) {
		;
	}

	public void dragDropEnd(DragSourceDropEvent dsde) {
		;
	}

	public void dragGestureRecognized(DragGestureEvent event) {
		try {
			// Only a selected KpfWidgetBind starts a drag; any other selection, such as the root
			// label, is ignored.
			Object widgetBind = tree.getSelectionObject();
			if (widgetBind instanceof KpfWidgetBind) {
				// This MIME type is the standard one for a reference to an object in the same JVM;
				// its constructor can throw ClassNotFoundException, which is caught below.
				final DataFlavor mFlavor = new DataFlavor("application/x-java-jvm-local-objectref");
				Transferable transfer = new Transferable() {
					public Object getTransferData(DataFlavor flavor) {
						// Each call builds a new transfer model that wraps the same binding, and
						// the requested flavor is not checked.
						KpfDragAndDropTransferWModel dropTransferWm = new KpfDragAndDropTransferWModel();
						dropTransferWm.setUserObject(widgetBind);
						return dropTransferWm;
					}

					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] { mFlavor };
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return flavor.match(mFlavor);
					}
				};
				// Starts the drag with the default move cursor and passes this panel in as the
				// drag source listener.
				dragSource.startDrag(event, DragSource.DefaultMoveDrop,
						transfer, this);
			}
		}
		catch (ClassNotFoundException e) {
			;
		}
		catch (RuntimeException re) {
			;
		}
	}
}
