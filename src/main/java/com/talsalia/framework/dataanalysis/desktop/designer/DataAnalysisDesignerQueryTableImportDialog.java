/*
 * Shows a dialog that lets the user pick data-dictionary fields for a query: a tree on the left
 * lists entities and their fields, and fields dragged from it onto the dialog become rows in a
 * grid on the right. dragGestureRecognized wraps the selected DataFieldMeta in a
 * KpfDragAndDropTransferWModel, and dropPerform unwraps it and appends it unless the same table
 * and field are already listed. The grid handler's bean collection is the shared state: clean
 * empties it, fireEvent removes from it, and getDataFieldGroup reads it once the apply button has
 * set isApply and disposed the dialog. setDataDictManager must be called before showTableList or
 * showFieldList.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataFieldMeta;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.KpfDataGridWModelHandlerWithBean;
import com.talsalia.mkernel.kpf.impls.KpfSwingUtilities;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridAccessoryButton;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridContainer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDragSupport;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDropPerformer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeRenderer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;

import java.awt.BorderLayout;
import java.awt.Frame;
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
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;

/**
 * 查询条件表选择窗口
 *
 */
public class DataAnalysisDesignerQueryTableImportDialog extends JDialog implements DragSourceListener, DragGestureListener, KpfSwingDropPerformer, KpfWidgetActionListener {
	//显示当前选中字段列表容器
	private KpfSwingDataGridContainer dataGridContainer;
	//当前选中字段列表模型
	private KpfDataGridWModelHandlerWithBean gridWModelHandler = new KpfDataGridWModelHandlerWithBean();
	/**
	 * Supplies entity names and metadata for the tree; it stays null until setDataDictManager is
	 * called, and both showTableList and showFieldList dereference it.
	 */
	private DataDictManager dataDictManager;
	//左侧树结构
	private KpfSwingTreeWidget tree = new KpfSwingTreeWidget();
	//根节点
	private KpfSwingTreeNodeImpl rootNode = new KpfSwingTreeNodeImpl();
	//树库剪切插功能
	private DragSource dragSource;
	//当前是否确定过
	private boolean isApply;
	/**
	 * Action ids used by the grid's accessory action and the apply button; fireEvent dispatches on
	 * them.
	 */
	protected static final String ACTION_REMOVE_FIELD = "removeField";
	protected static final String ACTION_APPLY = "apply";

	public DataAnalysisDesignerQueryTableImportDialog(JComponent owner) {
		// The owner's top-level ancestor is cast to Frame, so the owner must sit inside a Frame
		// window or construction fails with a ClassCastException.
		super((Frame) owner.getTopLevelAncestor());
		//设置根节点类型
		rootNode.setUserObject("queryRepo");
		rootNode.setFireModeChanged(true);
		tree.setDataValue(rootNode);

		JScrollPane scrPane = new JScrollPane(tree);

		JPanel pnlContent = (JPanel) getContentPane();
		pnlContent.setLayout(new BorderLayout(0, 0));
		JSplitPane splitPane = new JSplitPane();
		pnlContent.add(splitPane);

		this.dataGridContainer = new KpfSwingDataGridContainer();
		
		KpfDataGridColumnWModel columnWModel = new KpfDataGridColumnWModel();
		columnWModel.setColumnClass(String.class);
		// The field keys tableName and description match DataFieldMeta's getTableName and
		// getDescription, the type of the beans dropped into the grid.
		columnWModel.setField("tableName");
		columnWModel.setWidth(150);
		columnWModel.setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("tableName"));//表名
		dataGridContainer.getDataGridWM().addColumn(columnWModel);
		
		columnWModel = new KpfDataGridColumnWModel();
		columnWModel.setColumnClass(String.class);
		columnWModel.setField("description");
		columnWModel.setWidth(150);
		columnWModel.setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("fieldName"));//字段
		dataGridContainer.getDataGridWM().addColumn(columnWModel);

		dataGridContainer.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		dataGridContainer.refreshColumns();
		// With this dialog as listener, the remove-field id set below and the apply button's id
		// both reach fireEvent.
		dataGridContainer.setListener(this);
		//设置操作按钮
		dataGridContainer.setAccesoryActionID(null, ACTION_REMOVE_FIELD);
		// This list is the one that clean, dropPerform, fireEvent and getDataFieldGroup all read;
		// clean empties it in place rather than replacing it.
		gridWModelHandler.setBeanCollection(new ArrayList());
		dataGridContainer.getDataGridWM().setHandler(gridWModelHandler);

		splitPane.setLeftComponent(scrPane);
		splitPane.setRightComponent(dataGridContainer);
		splitPane.setDividerLocation(250);

		KpfSwingDataGridAccessoryButton btnApply = new KpfSwingDataGridAccessoryButton(this, ACTION_APPLY);
		btnApply.setText(KpfSwingContextManager.getAssistantManager().getI18nValue("apply"));//确认
		dataGridContainer.getConsolePanel().add(btnApply);

		tree.setCellRenderer(new KpfSwingTreeRenderer(new DataAnalysisDesignerEntityTreeRendererLogicHandler()));

		dragSource = new DragSource();
		// Drags can start only from the tree, and dragGestureRecognized then decides whether the
		// selected node may be dragged.
		dragSource.createDefaultDragGestureRecognizer(tree,
													  DnDConstants.ACTION_COPY_OR_MOVE,
													  this);

		// The drop target is the dialog itself, so a field dropped anywhere on it, not only on the
		// grid, is handed to dropPerform through KpfSwingDragSupport.
		new DropTarget(this,
					   new KpfSwingDragSupport(this,
											   1));

		setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("importFields"));
	}
	
	/**
	 * 根据DataDict信息构件数据结构树
	 * 
	 * @param excludeEntities 需要隐藏的实体信息
	 */
	public void showTableList(List excludeEntities) {
		// Resets the apply flag, the selected-field grid and the tree before rebuilding, so each
		// call shows a fresh list. excludeEntities must be non-null because contains is called on
		// it.
		clean();

		String[] managedEntityNames = dataDictManager.getManagedEntityNames();
		for (int i = 0; i < managedEntityNames.length; i++) {
			String managedEntityName = managedEntityNames[i];

			if (!excludeEntities.contains(managedEntityName)) {
				// Passing false keeps showFieldList from calling clean again, which would wipe the
				// tables already added in this loop; null means no field of the entity is hidden.
				showFieldList(managedEntityName, null, false);
			}
		}
	}
	
	/**
	 * 实体所有字段信息节点
	 * 
	 * @param tableName
	 * @param excludeFields
	 * @param showRefreshView
	 */
	public void showFieldList(String tableName, String[] excludeFields, boolean showRefreshView) {
		// With showRefreshView true, the tree and grid are reset first and the tree ends up
		// holding only this table; with false, the table is appended next to the existing ones.
		if (showRefreshView) {
			clean();
		}

		KpfSwingTreeNodeImpl treeNode = new KpfSwingTreeNodeImpl();
		// Table nodes carry the name String while field nodes carry the DataFieldMeta;
		// dragGestureRecognized relies on that difference so only fields can be dragged.
		treeNode.setUserObject(tableName);
		rootNode.addChild(treeNode);
		treeNode.setFireModeChanged(true);

		DataEntityMeta dataEntity = dataDictManager.getEntityMeta(tableName);
		DataFieldMeta[] dataFieldMetas = dataEntity.getProperties();
		for (int j = 0; j < dataFieldMetas.length; j++) {
			DataFieldMeta dataFieldMeta = dataFieldMetas[j];

			// Fields are matched by name; for example, excludeFields {"id"} omits the id property
			// and keeps the rest in the entity's order.
			if ((excludeFields != null) && ArrayUtils.contains(excludeFields, dataFieldMeta.getName())) {
				continue;
			}

			KpfSwingTreeNodeImpl fieldNode = new KpfSwingTreeNodeImpl();
			fieldNode.setUserObject(dataFieldMeta);
			treeNode.addChild(fieldNode);
		}
	}

	private void clean() {
		isApply = false;

		List fieldCollection = gridWModelHandler.getBeanCollection();
		fieldCollection.clear();
		dataGridContainer.getDataGridWM().fireGridDataChanged();

		rootNode.clearChildren();
	}
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.impls.swing.KpfSwingDropPerformer#dropPerform(java.awt.dnd.DropTargetDropEvent, java.lang.Object)
	 */
	public void dropPerform(DropTargetDropEvent event,
							Object paramObject) {
		if (paramObject instanceof KpfDragAndDropTransferWModel) {
			// The cast to DataFieldMeta holds because dragGestureRecognized only starts drags for
			// DataFieldMeta selections.
			DataFieldMeta dataFieldMeta = (DataFieldMeta) ((KpfDragAndDropTransferWModel) paramObject).getUserObject();
			
			List beanCollection = gridWModelHandler.getBeanCollection();
			
			boolean validate = true;
			//不能重复字段
			for (Iterator it = beanCollection.iterator(); it.hasNext();) {
				DataFieldMeta _dataFieldMeta = (DataFieldMeta) it.next();

				if ((_dataFieldMeta.getTableName().equals(dataFieldMeta.getTableName())) && (_dataFieldMeta.getName().equals(dataFieldMeta.getName()))) {
					KpfSwingContextManager.getAssistantManager().showMessage("WARNING_DA_0002");
					validate = false;
				}
			}

			if (validate) {
				KpfSwingUtilities.appendDataGridRow(dataFieldMeta, dataGridContainer.getDataGrid());
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.kpf.KpfWidgetActionListener#fireEvent(java.lang.Object, java.lang.String, java.lang.Object)
	 */
	public void fireEvent(Object source, String actionId, Object parameter) {
		if (ACTION_REMOVE_FIELD.equals(actionId)) {
			List beanCollection = gridWModelHandler.getBeanCollection();
			if (!CollectionUtils.isEmpty(beanCollection)) {
				// The selected row index is used directly as an index into the bean collection, so
				// grid rows and list entries must stay in the same order.
				Object rowModel = beanCollection.get(dataGridContainer.getSelectedRow());

				KpfSwingUtilities.removeDataGridRow(rowModel, dataGridContainer.getDataGrid());
			}
		} else if (ACTION_APPLY.equals(actionId)) {
			// isApply stays true after dispose so the caller can tell apply from a plain close;
			// clean resets it on the next showTableList or refreshing showFieldList.
			isApply = true;
			dispose();
		}
	}
	
	/**
	 * 当前是否选择了确定
	 * 
	 * @return
	 */
	public boolean isApply() {
		return isApply;
	}

	/**
	 * Groups the selected fields by table, keeping tables in the order they first appear and
	 * fields in grid order; rows A.x, B.y, A.z give {A: [x, z], B: [y]}. Each entry is a new
	 * DataAnalysisDataFieldMeta copying table, type, name and description, and an empty grid gives
	 * an empty map.
	 */
	public ListOrderedMap getDataFieldGroup() {
		ListOrderedMap orderedMap = new ListOrderedMap();

		List beanCollection = gridWModelHandler.getBeanCollection();
		for (Iterator it = beanCollection.iterator(); it.hasNext();) {
			DataFieldMeta dataFieldMeta = (DataFieldMeta) it.next();
			String tableName = dataFieldMeta.getTableName();
			
			List fields = (List) orderedMap.get(tableName);
			if (fields == null) {
				fields = new ArrayList();
				orderedMap.put(tableName, fields);
			}

			DataAnalysisDataFieldMeta bdmFieldMeta = new DataAnalysisDataFieldMeta();
			bdmFieldMeta.setTable(tableName);
			bdmFieldMeta.setType(dataFieldMeta.getType());
			bdmFieldMeta.setFieldName(dataFieldMeta.getName());
			bdmFieldMeta.setDescription(dataFieldMeta.getDescription());

			fields.add(bdmFieldMeta);
		}

		return orderedMap;
	}
	
	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}

	/* (non-Javadoc)
	 * @see java.awt.dnd.DragSourceListener#dragEnter(java.awt.dnd.DragSourceDragEvent)
	 */
	public void dragEnter(DragSourceDragEvent dsde) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.dnd.DragSourceListener#dragOver(java.awt.dnd.DragSourceDragEvent)
	 */
	public void dragOver(DragSourceDragEvent dsde) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.dnd.DragSourceListener#dropActionChanged(java.awt.dnd.DragSourceDragEvent)
	 */
	public void dropActionChanged(DragSourceDragEvent dsde) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.dnd.DragSourceListener#dragExit(java.awt.dnd.DragSourceEvent)
	 */
	public void dragExit(DragSourceEvent dse) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.dnd.DragSourceListener#dragDropEnd(java.awt.dnd.DragSourceDropEvent)
	 */
	public void dragDropEnd(DragSourceDropEvent dsde) {
		
	}

	/* (non-Javadoc)
	 * @see java.awt.dnd.DragGestureListener#dragGestureRecognized(java.awt.dnd.DragGestureEvent)
	 */
	public void dragGestureRecognized(DragGestureEvent event) {
		try {
			// Only a selected DataFieldMeta starts a drag; table nodes, whose user object is a
			// String, and the root are ignored.
			Object field = tree.getSelectionObject();
			
			if ((field instanceof DataFieldMeta)) {
				// The DataFlavor constructor can throw ClassNotFoundException, which is caught
				// below and leaves the gesture without a drag.
				final DataFlavor mFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType);

				Transferable transfer = new Transferable() {

					// The requested flavor is not checked; each call returns a new wrapper holding
					// the field, which dropPerform unwraps.
					public Object getTransferData(DataFlavor flavor) {
						KpfDragAndDropTransferWModel dropTransferWm = new KpfDragAndDropTransferWModel();
						dropTransferWm.setUserObject(field);
						return dropTransferWm;
					}

					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[]{mFlavor};
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return flavor.match(mFlavor);
					}
					
				};
				dragSource.startDrag(event,
									 DragSource.DefaultMoveDrop,
									 transfer,
									 this);
			}
		} catch (ClassNotFoundException e) {
			// flavor representation class could not be loaded; no drag
		} catch (RuntimeException e) {
			// drag could not be started; ignored
		}
	}

}
