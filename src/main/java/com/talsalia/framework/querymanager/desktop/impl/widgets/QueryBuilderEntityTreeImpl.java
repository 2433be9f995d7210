/*
 * Builds the left-hand tree of entities and their data-dictionary fields, with a search box above
 * it and drag support on its nodes. refresh puts one child per distinct tablename under a fixed
 * root, each with one leaf per dictionary field, and records every created node in searchSet in
 * creation order. Typing in the search box matches node captions and stores the matching searchSet
 * positions in filterRowIndices. Up and Down cycle through those positions, and locateNode selects
 * and scrolls to the node at rowIndex. doInit must run before refresh or any search because it
 * creates txtFilter and the drag source, and dataDictManager and tracer must be set before
 * refresh.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.desktop.QueryBuilderEntityTree;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeRenderer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;
import com.talsalia.mkernel.kpf.metas.KpfTreeNode;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringMatcher;

import java.awt.BorderLayout;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This class is used to display the tree displayed on the left side of the query panel.
 */
public class QueryBuilderEntityTreeImpl extends JPanel implements QueryBuilderEntityTree, MKernelServiceAware,
		DragGestureListener, DragSourceListener {

	private KpfSwingTreeWidget tree = new KpfSwingTreeWidget();
	
	private KpfSwingTreeNodeImpl rootNode = new KpfSwingTreeNodeImpl();
	
	private DataDictManager dataDictManager;
	
	private DragSource dragSource;
	
	/**
	 * 当前已选择的节点索引.
	 */
	private int rowIndex;
	
	/**
	 * 查找关键字的所有节点索引列表.
	 */
	private List<Integer> filterRowIndices = new ArrayList<Integer>();
	
	/**
	 * 查找的关键字.
	 */
	private String filterText;
	
	/**
	 * 查找数据字典的字符串关键字.
	 */
	private JTextField txtFilter;
	
	/**
	 * 查找对象所在的树节点列表.
	 */
	private List<KpfSwingTreeNodeImpl> searchSet;
	
	private TraceProducer tracer;
	
	/**
	 * Search state is reset because old searchSet positions would point at nodes no longer shown;
	 * entities sharing a tablename end up as a single node via showFieldList.
	 */
	public void refresh(List<Map<String, String>> entities) {
		rootNode.clearChildren();
		searchSet = new ArrayList<KpfSwingTreeNodeImpl>();
		filterText = null;
		rowIndex = -1;
		for (Map entity : entities) {
			showFieldList(entity);
		}
	}
	
	/**
	 * An entity whose tablename equals that of an existing child is ignored entirely, fields
	 * included.
	 */
	private void showFieldList(Map entity) {
		boolean canAdd = true;
		KpfTreeNode[] treeNodes = rootNode.getChildren();
		String tableName = (String) entity.get("tablename");
		if (treeNodes != null) {
			for (KpfTreeNode treeNode : treeNodes) {
				Object userObject = ((KpfSwingTreeNodeImpl) treeNode).getUserObject();
				if (userObject instanceof Map) {
					String _tableName = (String) ((Map) userObject).get("tablename");
					if (ObjectUtilities.equal(tableName, _tableName)) {
						canAdd = false;
						break;
					}
				}
			}
		}
		if (canAdd) {
			KpfSwingTreeNodeImpl treeNode = new KpfSwingTreeNodeImpl();
			treeNode.setUserObject(entity);
			// The entity node is added to searchSet before its fields, so searchSet follows a
			// depth-first order: entity, its fields, the next entity, its fields.
			searchSet.add(treeNode);
			rootNode.addChild(treeNode);
			treeNode.setFireModeChanged(true);
			String realTable = (String) entity.get("realtable");
			String displayTable = (String) entity.get("tablename");
			String tableDesc = (String) entity.get("tabledesc");
			DataEntityMeta dataEntity;
			// When realtable is set and differs, the dictionary is looked up by it. For example,
			// tablename "O2" with realtable "ORDERS" loads the fields of ORDERS but labels them
			// with alias "O2".
			if (!StringUtils.isEmpty(realTable) && !realTable.equals(tableName)) {
				dataEntity = dataDictManager.getEntityMeta(realTable);
			} else {
				dataEntity = dataDictManager.getEntityMeta(tableName);
			}
			if (dataEntity != null) {
				DataFieldMeta[] dataFieldMetas = dataEntity.getProperties();
				for (DataFieldMeta dataFieldMeta :dataFieldMetas) {
					KpfSwingTreeNodeImpl fieldNode = new KpfSwingTreeNodeImpl();
					searchSet.add(fieldNode);
					try {
						// The dictionary meta is stamped with the displayed table name and
						// description, then passed to cloneNewPlainProperties for the node. On
						// failure the error is logged and the field node is still added without a
						// user object set here.
						dataFieldMeta.setTableAlias(displayTable);
						dataFieldMeta.setTableDesc(tableDesc);
						fieldNode.setUserObject(ObjectUtilities.cloneNewPlainProperties(dataFieldMeta));
					} catch (Exception e) {
						tracer.logError(ObjectUtilities.printExceptionStack(e));
					}
					treeNode.addChild(fieldNode);
				}
			}
		}
	}
	
	@Override
    public void doInit() {
		rootNode.setUserObject("Table"); //$NON-NLS-1$
		rootNode.setFireModeChanged(true);
		tree.setDataValue(rootNode);
		QueryBuilderEntityTreeRendererLogicHandler queryBuilderEntityTreeRendererLogicHandler = new QueryBuilderEntityTreeRendererLogicHandler();
		tree.setCellRenderer(new KpfSwingTreeRenderer(queryBuilderEntityTreeRendererLogicHandler));
		dragSource = new DragSource();
		// A drag gesture on the tree calls dragGestureRecognized on this panel.
		dragSource.createDefaultDragGestureRecognizer(tree, DnDConstants.ACTION_COPY_OR_MOVE, this);
		
		this.setLayout(new BorderLayout(2, 2));
		this.add(new JScrollPane(tree), BorderLayout.CENTER);
		txtFilter = new JTextField();
		txtFilter.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Up and Down step through the current matches. Any other key reruns doFilter,
				// which does nothing unless the text changed, so keys such as Shift keep the
				// current match.
				if (e.getKeyCode() == KeyEvent.VK_DOWN) {
	                goNext();
	                locateNode();
				} else if (e.getKeyCode() == KeyEvent.VK_UP) {
	                goPrev();
	                locateNode();
				} else {
	                doFilter();
	                locateNode();
                }
			}
		});
		JLabel filterLabel = new JLabel();
		filterLabel.setText(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.searchInstruction"));
		JPanel filterPanel = new JPanel();
		filterPanel.setLayout(new BorderLayout(0, 0));
		filterPanel.add(txtFilter, BorderLayout.CENTER);
		filterPanel.add(filterLabel, BorderLayout.NORTH);
		this.add(filterPanel,BorderLayout.NORTH);
	}
	
	/**
	 * 定位当前所选择的节点.
	 */
	private void locateNode() {
		if (rowIndex >= 0) {
			// The path runs from the root to the node, so selecting it also expands the parents
			// before the view scrolls to the lead row.
			KpfSwingTreeNodeImpl treeNode = searchSet.get(rowIndex);
            TreePath treePath = new TreePath(treeNode.getPath());
            tree.setSelectionPath(treePath);
            tree.scrollToRow(tree.getLeadSelectionRow());
		} else {
			tree.setSelectionPath(null);
		}
	}
	
	/**
	 * 定位查找关键字的下一个节点.
	 */
	private void goNext() {
		// Steps forward and wraps around. With filterRowIndices [2, 5, 9], rowIndex 5 becomes 9
		// and 9 becomes 2. At -1 nothing happens, and a rowIndex not among the matches becomes -1.
		if (rowIndex >= 0) {
			if ((!CollectionUtils.isEmpty(filterRowIndices)) && filterRowIndices.contains(rowIndex)) {
				int indexInSelectRows = filterRowIndices.indexOf(rowIndex);
				if (indexInSelectRows == filterRowIndices.size() -1)
					indexInSelectRows = 0;
				else {
					indexInSelectRows++;
				}
				rowIndex = filterRowIndices.get(indexInSelectRows);
			} else {
				rowIndex = -1;
			}
		}
	}
	
	/**
	 * 定位查找关键字的上一个节点.
	 */
	private void goPrev() {
		// Steps backward and wraps around. With [2, 5, 9], rowIndex 2 becomes 9 and 9 becomes 5.
		if (rowIndex >= 0) {
			if ((!CollectionUtils.isEmpty(filterRowIndices)) && filterRowIndices.contains(rowIndex)) {
				int indexInSelectRows = filterRowIndices.indexOf(rowIndex);
				if (indexInSelectRows == 0)
					indexInSelectRows = filterRowIndices.size() - 1;
				else {
					indexInSelectRows--;
				}
				rowIndex = filterRowIndices.get(indexInSelectRows);
			} else {
				rowIndex = -1;
			}
		}
	}
	
	public void reset() {
		
	}
	
	/**
	 * 执行查找功能，将查找结果的节点索引存储到filterRowIndices中，并将查找到的第一个节点做为当前节点.
	 */
	private void doFilter() {
		String filterText = txtFilter.getText();
        // The search only reruns when the text differs from the last search, so a repeated
        // keystroke does not reset the position to the first match.
        if (!filterText.equals(this.filterText)) {
        	this.filterText = filterText;
	        StringMatcher matcher = new StringMatcher(filterText, true, false, true);
	        int index = 0;
	        filterRowIndices = new ArrayList<Integer>();
	        if (!CollectionUtils.isEmpty(searchSet)) {
	        	for (KpfSwingTreeNodeImpl treeNode :searchSet) {
		            Object userObject = treeNode.getUserObject();
		            String captionName = "";
		            // Entity nodes hold a Map, so their caption stays empty. Field nodes use the
		            // description, or the name when it is empty.
		            if (userObject instanceof String) {
		            	captionName = treeNode.getUserObject().toString();
		            } else if (userObject instanceof DataFieldMeta) {
		            	captionName = ((DataFieldMeta) treeNode.getUserObject()).getDescription();
		            	if (StringUtils.isEmpty(captionName))
		            		captionName = ((DataFieldMeta) treeNode.getUserObject()).getName();
		            }
		            if (matcher.match(captionName, 0, captionName.length())) {
		            	filterRowIndices.add(index);
		            }
		            // index counts every node, matching or not, so each stored index equals the
		            // node's position in searchSet.
		            index++;
		        }
	        }
	        // The first match becomes current; with no match rowIndex becomes -1 and the selection
	        // is cleared.
	        if (!CollectionUtils.isEmpty(filterRowIndices))
	        	rowIndex = filterRowIndices.get(0);
	        else
	        	rowIndex = -1;
        }
	}
	
	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}

	public void dragGestureRecognized(DragGestureEvent event) {
        try {
            //get the currently selected tree node
            final Object selectionObject = tree.getLeadTreeNode();
            // The root node cannot be dragged; every entity or field node can be.
            if (selectionObject != rootNode) {
	            // This flavor denotes a local JVM object reference. Its constructor can throw
	            // ClassNotFoundException, which is caught below.
	            DataFlavor mFlavor = new DataFlavor("application/x-java-jvm-local-objectref"); //$NON-NLS-1$
	            Transferable transfer = new Transferable() {
	                // The requested flavor is ignored; each call wraps the dragged node in a new
	                // KpfDragAndDropTransferWModel.
	                public Object getTransferData(DataFlavor flavor) {
	                	KpfDragAndDropTransferWModel dropTransferWm = new KpfDragAndDropTransferWModel();
	                	dropTransferWm.setUserObject(selectionObject);
	                	return dropTransferWm;
	                }

	                public DataFlavor[] getTransferDataFlavors() {
	                    return new DataFlavor[] { mFlavor };
	                }
	                public boolean isDataFlavorSupported( DataFlavor flavor ){
	                    return flavor.match( mFlavor );
	                }
	            };
	            // This panel is passed as the drag source listener, and its drag callbacks below
	            // do nothing.
	            dragSource.startDrag(event, DragSource.DefaultMoveDrop, transfer, this);
            }
        } catch(java.lang.ClassNotFoundException cnfe) {
            
        } catch (java.lang.RuntimeException ex) {

        }
	}

	public void dragDropEnd(DragSourceDropEvent dsde) {
		
	}

	public void dragEnter(DragSourceDragEvent dsde) {
		
	}

	public void dragExit(DragSourceEvent dse) {
		
	}

	public void dragOver(DragSourceDragEvent dsde) {
		
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {
		
	}
	
	/**
	 * Shows a single entity and rebuilds searchSet, so search walks only the shown nodes.
	 */
	public void refresh(Map<String, String> entity) {
		rootNode.clearChildren();
		searchSet = new ArrayList<KpfSwingTreeNodeImpl>();
		filterText = null;
		rowIndex = -1;
		showFieldList(entity);
	}
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	
	public void cleanFilter() {
		// setText produces no key event, so filterRowIndices and rowIndex keep the previous search
		// until the next key is released in the box.
		txtFilter.setText("");
	}
}
