/*
 * A scrolling panel showing a tree of image names in two groups, global and managed, from which an
 * image can be dragged. The deployment manager must be set before refreshImageTree is called,
 * because each refresh asks it for both name lists and rebuilds the groups under the shared root
 * node. How nodes are drawn is left to the handler passed to setTreeRendererLogicHandler. The
 * panel acts as both gesture listener and drag source listener for its own DragSource, so a drag
 * gesture on the tree starts a move drop carrying the selected image DTO.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisArtefactDto;
import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisImageArtefactDto;
import com.talsalia.framework.dataanalysis.deployment.DataAnalysisDeploymentManager;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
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

import org.apache.commons.lang.ArrayUtils;

public class DataAnalysisDesignerImageRepoPanel extends JScrollPane implements DragSourceListener , DragGestureListener{
	private KpfSwingTreeWidget tree = new KpfSwingTreeWidget();
	private KpfSwingTreeNodeImpl rootNode = new KpfSwingTreeNodeImpl();
	private DragSource dragSource;
	private DataAnalysisDeploymentManager dataAnalysisDeploymentManager;
	
	public DataAnalysisDesignerImageRepoPanel(){
		rootNode.setUserObject("imageRepo");
		tree.setDataValue(rootNode);
		setBorder(null);
		setViewportView(tree);
		dragSource = new DragSource();
		// The recognizer reports copy or move gestures on the tree to dragGestureRecognized, with
		// this panel as the listener.
		dragSource.createDefaultDragGestureRecognizer(tree, DnDConstants.ACTION_COPY_OR_MOVE, this);
	}
	
	public void refreshImageTree(String customer, String schemeCode) throws DataAnalysisRuntimeException, DataAnalysisAppException{
		rootNode.setFireModeChanged(true);
		// Children are cleared first, so a repeated refresh replaces the two groups rather than
		// adding a second pair.
		rootNode.clearChildren();
		{//Global
			KpfSwingTreeNodeImpl globalImageNode = new KpfSwingTreeNodeImpl();
			globalImageNode.setFireModeChanged(true);
			globalImageNode.setUserObject("globalImages");
			rootNode.addChild(globalImageNode);
			// Global images are looked up by customer alone, while the managed set below also uses
			// the scheme code.
			String[] globalImageNames = dataAnalysisDeploymentManager.loadGlobalManagedImages(customer);
			// isEmpty covers both a null and a zero-length array, and in either case the group
			// node is left with no children.
			if (!ArrayUtils.isEmpty(globalImageNames)) {
				for (int i = 0; i < globalImageNames.length; i++) {
					DataAnalysisImageArtefactDto imageArtefactDto = new DataAnalysisImageArtefactDto();
					imageArtefactDto.setImageName(globalImageNames[i]);
					KpfSwingTreeNodeImpl widgetNode = new KpfSwingTreeNodeImpl();
					widgetNode.setUserObject(imageArtefactDto);
					globalImageNode.addChild(widgetNode);
				}
			}
		}
		
		
		{//Other
			KpfSwingTreeNodeImpl managedImageNode = new KpfSwingTreeNodeImpl();
			managedImageNode.setFireModeChanged(true);
			managedImageNode.setUserObject("managedImages");
			rootNode.addChild(managedImageNode);
			// The DTO carries customer and scheme code as the lookup key for this customer's
			// managed images.
			DataAnalysisArtefactDto dataAnalysisArtefactDto = new DataAnalysisArtefactDto();
			dataAnalysisArtefactDto.setCustomer(customer);
			dataAnalysisArtefactDto.setSchemeCode(schemeCode);
			String[] imageNames = dataAnalysisDeploymentManager.loadManagedImages(dataAnalysisArtefactDto);
			if (!ArrayUtils.isEmpty(imageNames)) {
				for (int i = 0; i < imageNames.length; i++) {
					DataAnalysisImageArtefactDto imageArtefactDto = new DataAnalysisImageArtefactDto();
					imageArtefactDto.setImageName(imageNames[i]);
					KpfSwingTreeNodeImpl widgetNode = new KpfSwingTreeNodeImpl();
					widgetNode.setUserObject(imageArtefactDto);
					managedImageNode.addChild(widgetNode);
				}
			}
		}
	}
	
	public void setDataAnalysisDeploymentManager(
 final DataAnalysisDeploymentManager dataAnalysisDeploymentManager) {
		this.dataAnalysisDeploymentManager = dataAnalysisDeploymentManager;
	}
	
	/**
	 * Replaces the tree's cell renderer with one that delegates text and icon choices to the given
	 * handler.
	 */
	public void setTreeRendererLogicHandler(final KpfTreeRendererLogicHandler treeRendererLogicHandler){
		tree.setCellRenderer(new KpfSwingTreeRenderer(treeRendererLogicHandler));
	}
	
	@Override
	public void dragEnter(DragSourceDragEvent dsde) {
		
	}

	@Override
	public void dragOver(DragSourceDragEvent dsde) {
		
	}

	@Override
	public void dropActionChanged(DragSourceDragEvent dsde) {
		
	}

	@Override
	public void dragExit(DragSourceEvent dse) {
		
	}

	@Override
	public void dragDropEnd(DragSourceDropEvent dsde) {
		
	}

	@Override
	public void dragGestureRecognized(DragGestureEvent event) {
		try {
			// Only a selection holding an image DTO starts a drag; the root and group nodes hold
			// plain strings and are skipped.
			final Object imageDto = tree.getSelectionObject();
			if (imageDto instanceof DataAnalysisImageArtefactDto) {
				// The JVM-local object reference MIME type lets the DTO pass by reference within
				// one JVM, and building it can throw ClassNotFoundException.
				final DataFlavor mFlavor = new DataFlavor("application/x-java-jvm-local-objectref");
				Transferable transfer = new Transferable() {
					// Each call builds a new transfer model around the same DTO, whatever flavor
					// is requested, so the drop target finds the image in its user object.
					public Object getTransferData(DataFlavor flavor) {
						KpfDragAndDropTransferWModel dropTransferWm = new KpfDragAndDropTransferWModel();
						dropTransferWm.setUserObject(imageDto);
						return dropTransferWm;
					}

					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] { mFlavor };
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return flavor.match(mFlavor);
					}
				};
				// 启动拖动操作
				dragSource.startDrag(event, DragSource.DefaultMoveDrop, transfer, this);
			}
		} catch (ClassNotFoundException e) {
		} catch (RuntimeException e) {
		}
	}

}
