/*
 * Shows a bottom-tabbed panel whose first tab is a tree of widget names taken from a widget
 * factory, and lets the user drag a selected name out as a transfer model. The host wires it up
 * through setters. setWidgetFactory must run before refreshView fills the tree. The query,
 * clipboard and image tabs are each added by their own setter, so the final tab order depends on
 * which setter runs first.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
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
import javax.swing.JTabbedPane;

public class DataAnalysisDesignerElementRepoPanel extends JTabbedPane
		implements DragSourceListener, DragGestureListener {
	private DragSource dragSource = null;

	private KpfSwingTreeWidget tree;
	private KpfWidgetFactory widgetFactory;
	private KpfSwingTreeNodeImpl rootNode;
	private KpfSwingClipboardControlPanel dataAnalysisDesignerClipboardPanel;
	private DataAnalysisDesignerQueryRepoPanel dataAnalysisDesignerQueryRepoPanel;

	public DataAnalysisDesignerElementRepoPanel() {
		super(JTabbedPane.BOTTOM);
		doInit();
	}

	/**
	 * Rebuilds the tree from scratch: the root's children are cleared, then each managed name
	 * becomes one leaf whose user object is the name itself. Throws NullPointerException if
	 * setWidgetFactory has not been called yet.
	 */
	public void refreshView() {
		rootNode.setFireModeChanged(true);
		rootNode.clearChildren();
		String widgetNames[] = widgetFactory.getManagedWidgetNames();
		for (int i = 0; i < widgetNames.length; i++) {
			// The three field widget names are kept out of the palette; every other name is added
			// in the order the factory returns them.
			if ("field".equals(widgetNames[i]) || "numericField".equals(widgetNames[i]) || "dateField".equals(widgetNames[i])) {
				continue;
			}
			String widget = widgetNames[i];
			KpfSwingTreeNodeImpl widgetNode = new KpfSwingTreeNodeImpl();
			widgetNode.setUserObject(widget);
			rootNode.addChild(widgetNode);
		}
	}

	/**
	 * Builds the tree under a root keyed "widgetLib" and puts it in a borderless scroll pane
	 * titled with that key's localized text. Then it makes this panel the gesture listener for
	 * copy-or-move drags started on the tree.
	 */
	private void doInit() {
		tree = new KpfSwingTreeWidget();
		rootNode = new KpfSwingTreeNodeImpl();
		rootNode.setUserObject("widgetLib");
		tree.setDataValue(rootNode);
		JScrollPane scrPane = new JScrollPane(tree);
		scrPane.setBorder(null);
		add(KpfSwingContextManager.getAssistantManager().getI18nValue(
				"widgetLib"), scrPane);
		addTab(KpfSwingContextManager.getAssistantManager().getI18nValue(
				"widgetLib"), scrPane);

		dragSource = new DragSource();
		dragSource
				.createDefaultDragGestureRecognizer(
						tree,
						DnDConstants.ACTION_COPY_OR_MOVE,
						this);
	}

	public void setTreeRendererLogicHandler(KpfTreeRendererLogicHandler treeRendererLogicHandler) {
		tree.setCellRenderer(new KpfSwingTreeRenderer(treeRendererLogicHandler));
	}

	public void setDataAnalysisDesignerQueryRepoPanel(DataAnalysisDesignerQueryRepoPanel dataAnalysisDesignerQueryRepoPanel) {
		add(KpfSwingContextManager.getAssistantManager().getI18nValue(
				"queryRepo"), dataAnalysisDesignerQueryRepoPanel);

	}

	/**
	 * Inserts at index 1, right after the widget tab, and pushes later tabs right, so calling this
	 * before or after the image setter swaps the two tabs.
	 */
	public void setDataAnalysisDesignerClipboardPanel(KpfSwingClipboardControlPanel dataAnalysisDesignerClipboardPanel) {
		insertTab(KpfSwingContextManager.getAssistantManager()
				.getI18nValue("clipboard"), null,
				dataAnalysisDesignerClipboardPanel, null, 1);
	}

	public void setDataAnalysisDesignerImageRepoPanel(DataAnalysisDesignerImageRepoPanel dataAnalysisDesignerImageRepoPanel) {
		insertTab(KpfSwingContextManager.getAssistantManager()
				.getI18nValue("imageRepo"), null,
				dataAnalysisDesignerImageRepoPanel, null, 1);
	}

	/**
	 * Matches tabs by localized title instead of index, because index 1 may hold the image tab or
	 * the clipboard tab. If several tabs match, the last one ends selected; if none match, the
	 * selection is unchanged.
	 */
	public void setClipboardPanelSelected() {
		for (int i = 0; i < getTabCount(); i++) {
			if (this.getTitleAt(i).equals(
					KpfSwingContextManager.getAssistantManager().getI18nValue(
							"clipboard"))) {
				this.setSelectedIndex(i);
			}
		}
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
	 * A drag starts only when the selection is a non-null String. A selection of any other type
	 * throws ClassCastException, which the RuntimeException clause absorbs, so no drag starts.
	 */
	public void dragGestureRecognized(DragGestureEvent event) {
		try {
			final String widgetName = (String) tree.getSelectionObject();
			if (widgetName != null) {
				final DataFlavor mFlavor = new DataFlavor(
						DataFlavor.javaJVMLocalObjectMimeType);
				Transferable transfer = new Transferable() {
					// Builds a new transfer model wrapping the widget name on every call, whatever
					// flavor is requested.
					public Object getTransferData(DataFlavor flavor) {
						KpfDragAndDropTransferWModel dropTransferWm = new KpfDragAndDropTransferWModel();
						dropTransferWm.setUserObject(widgetName);
						return dropTransferWm;
					}

					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] { mFlavor };
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return flavor.match(mFlavor);
					}
				};
				dragSource.startDrag(event, DragSource.DefaultMoveDrop,
						transfer, this);
			}
		} catch (ClassNotFoundException e) {

		} catch (RuntimeException ex) {

		}
	}

	public void setWidgetFactory(KpfWidgetFactory widgetFactory) {
		this.widgetFactory = widgetFactory;
	}

	/**
	 * Removes whatever tab sits at index 3. Example: query appended first, then clipboard and
	 * image inserted gives widgetLib, image, clipboard, query, so the query tab is removed.
	 */
	public void removeRepoPanel() {
		if (this.getTabCount() > 3) {
			this.remove(3);
		}
	}
}
