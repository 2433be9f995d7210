/*
 * Shows the query repository of a data analysis design as a tree beside a property editor, and
 * lets the user edit that repository. importDataNodes rebuilds the tree from a node set. The tree
 * has a root, then a parameter band and a detail band, then one node per query package, one per
 * table name under it, and one per field under each table. Selecting a field loads it into the
 * property editor through the context given to setPropertyEditorCtx, and dragging a field hands it
 * out wrapped in a transfer model. A right-click popup opens an import dialog for packages and
 * tables or removes a field, and these actions change both the tree and the package's field array.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisBDMMNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataFieldMeta;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingPropertyEditor;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeNodeImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeRenderer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;
import com.talsalia.mkernel.kpf.metas.KpfDragAndDropTransferWModel;
import com.talsalia.mkernel.kpf.metas.KpfTreeNode;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.GridLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;

/**
 * Acts as its own drag gesture listener and drag source listener; of these callbacks only
 * dragGestureRecognized does any work.
 */
public class DataAnalysisDesignerQueryRepoPanel extends JPanel implements DragSourceListener, DragGestureListener {
    private KpfSwingTreeWidget tree;
    private KpfSwingTreeNodeImpl rootNode;
    private DragSource dragSource;
    private DataAnalysisNodeSet dataAnalysisNodeSet;
    private KpfSwingPropertyEditor propertyEditor;
    /**
     * Gates the selection listener. It stays false until the first importDataNodes finishes and is
     * false again while the tree is rebuilt, so clearing and refilling nodes pushes nothing into
     * the property editor.
     */
    private boolean fireSelectionChanged = false;
    /**
     * Must be a DataAnalysisDesignerQueryFieldEditorContext by the time a field is selected, since
     * the selection listener casts it to that type.
     */
    private KpfPropertyEditorContext propertyEditorContext;
    /**
     * A single popup is reused; its leadNode is reset to the tree's lead node before each show, so
     * the menu actions act on the node current at the click.
     */
    private ImportPopupMenu popupMenu = new ImportPopupMenu();

    /**
     * User objects of the two band nodes built by importDataNodes; a multi-record package goes
     * under DETAIL_BAND and any other package under PARAMETER_BAND.
     */
    private static final String PARAMETER_BAND = "parameterBand";
    private static final String DETAIL_BAND = "detailBand";

    public DataAnalysisDesignerQueryRepoPanel() {
        tree = new KpfSwingTreeWidget();
        rootNode = new KpfSwingTreeNodeImpl();
        rootNode.setUserObject("queryRepo");
        tree.setDataValue(rootNode);
        this.setBorder(null);
        JScrollPane scrPane = new JScrollPane(tree);
        // Zero rows with two columns places the tree and the property editor side by side in equal
        // halves, with a vertical gap of 2.
        this.setLayout(new GridLayout(0, 2, 0, 2));
        this.add(scrPane);
        dragSource = new DragSource();
        // Drag gestures on the tree are reported to dragGestureRecognized on this panel, which
        // decides whether a drag starts.
        dragSource.createDefaultDragGestureRecognizer(tree,
                java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE, this);
        propertyEditor = new KpfSwingPropertyEditor();
        scrPane = new JScrollPane(propertyEditor);
        scrPane.setBorder(null);
        this.add(scrPane);
        tree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // On the right mouse button an open cell edit is committed first, so the
                // popup's action works on the edited values.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    if (propertyEditor.getCellEditor() != null)
                        propertyEditor.getCellEditor().stopCellEditing();
                    Object selectionObject = tree.getSelectionObject();
                    // A package node offers only Import, which leads to the table list dialog.
                    if (selectionObject instanceof DataAnalysisBDMMNode) {
                        popupMenu.leadNode = tree.getLeadTreeNode();
                        popupMenu.itmImport.setVisible(true);
                        popupMenu.itmRemove.setVisible(false);
                        popupMenu.show(tree, e.getX(), e.getY());
                    } else if (selectionObject instanceof String) {
                        // The root and the two band nodes are plain strings like table nodes, but
                        // importing under them is meaningless, so they get no popup.
                        if (tree.getLeadTreeNode() != rootNode
                                && !selectionObject.equals(PARAMETER_BAND) && !selectionObject.equals(DETAIL_BAND)) {
                            popupMenu.leadNode = tree.getLeadTreeNode();
                            popupMenu.itmImport.setVisible(true);
                            popupMenu.itmRemove.setVisible(false);
                            popupMenu.show(tree, e.getX(), e.getY());
                        }
                    } else if (selectionObject instanceof BDMDataFieldMeta) {
                        popupMenu.leadNode = tree.getLeadTreeNode();
                        popupMenu.itmImport.setVisible(false);
                        popupMenu.itmRemove.setVisible(true);
                        popupMenu.show(tree, e.getX(), e.getY());
                    }
                }
            }
        });
        tree.addSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // Ignored until a tree built by importDataNodes is in place; an open cell edit is
                // committed before the editor switches to another node.
                if (fireSelectionChanged) {
                    if (propertyEditor.getCellEditor() != null)
                        propertyEditor.getCellEditor().stopCellEditing();
                    Object field = tree.getSelectionObject();
                    // Any other selection, such as a package, table or band node, clears the
                    // editor.
                    if (field instanceof BDMDataFieldMeta) {
                        ((DataAnalysisDesignerQueryFieldEditorContext) propertyEditorContext)
                                .setDataFieldMeta((BDMDataFieldMeta) field);
                        propertyEditor.setPropertyCtx(propertyEditorContext);
                    } else {
                        propertyEditor.setPropertyCtx(null);
                    }
                }
            }
        });
    }

    public void setPropertyEditorCtx(KpfPropertyEditorContext propertyEditorCtx) {
        this.propertyEditorContext = propertyEditorCtx;
    }

    /**
     * Replaces the whole tree with one built from the given set and keeps the set. The set must
     * not be null, each package's field array is read without a null check, and data nodes that
     * are not packages are skipped.
     */
    public void importDataNodes(DataAnalysisNodeSet dataAnalysisNodeSet) {

        fireSelectionChanged = false;
        rootNode.setFireModeChanged(true);
        rootNode.clearChildren();
        KpfSwingTreeNodeImpl parameterBandNode = new KpfSwingTreeNodeImpl();
        parameterBandNode.setUserObject(PARAMETER_BAND);
        parameterBandNode.setFireModeChanged(true);
        rootNode.addChild(parameterBandNode);
        KpfSwingTreeNodeImpl detailBandNode = new KpfSwingTreeNodeImpl();
        detailBandNode.setUserObject(DETAIL_BAND);
        detailBandNode.setFireModeChanged(true);
        rootNode.addChild(detailBandNode);

        this.dataAnalysisNodeSet = dataAnalysisNodeSet;
        // A null array leaves only the root and the two empty band nodes.
        DataAnalysisDataNode children[] = dataAnalysisNodeSet.getDataNodes();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i] instanceof DataAnalysisBDMMNode) {
                    DataAnalysisBDMMNode bdmmNode = (DataAnalysisBDMMNode) children[i];
                    KpfSwingTreeNodeImpl queryPackageNode = new KpfSwingTreeNodeImpl();
                    queryPackageNode.setFireModeChanged(true);
                    queryPackageNode.setUserObject(bdmmNode);
                    if (!bdmmNode.isMultiRecorder())
                        parameterBandNode.addChild(queryPackageNode);
                    else detailBandNode.addChild(queryPackageNode);
                    BDMDataFieldMeta fields[] = bdmmNode.getFields();
                    //按表分组字段
                    ListOrderedMap queryFieldGroup = new ListOrderedMap();
                    // The ordered map keeps tables in order of first appearance. For example,
                    // fields [A.x, B.y, A.z] give table A with x and z, then table B with y.
                    for (int j = 0; j < fields.length; j++) {
                        BDMDataFieldMeta field = fields[j];
                        String beanName = field.getTable();
                        List queryFieldList = (List) queryFieldGroup.get(beanName);
                        if (queryFieldList == null) {
                            queryFieldList = new ArrayList();
                            queryFieldGroup.put(beanName, queryFieldList);
                        }
                        KpfSwingTreeNodeImpl queryFieldNode = new KpfSwingTreeNodeImpl();
                        queryFieldNode.setFireModeChanged(true);
                        queryFieldNode.setUserObject(fields[j]);
                        queryFieldList.add(queryFieldNode);
                    }
                    // Tree nodes are attached only after grouping, so one table node can collect
                    // fields that are not adjacent in the array.
                    Iterator it = queryFieldGroup.keySet().iterator();
                    while (it.hasNext()) {
                        String beanName = (String) it.next();
                        KpfSwingTreeNodeImpl queryFieldListNode = new KpfSwingTreeNodeImpl();
                        queryFieldListNode.setFireModeChanged(true);
                        queryFieldListNode.setUserObject(beanName);
                        queryPackageNode.addChild(queryFieldListNode);
                        List queryFieldList = (List) queryFieldGroup.get(beanName);
                        Iterator fieldIterator = queryFieldList.iterator();
                        while (fieldIterator.hasNext()) {
                            KpfSwingTreeNodeImpl queryFieldNode =
                                    (KpfSwingTreeNodeImpl) fieldIterator.next();
                            queryFieldListNode.addChild(queryFieldNode);
                        }
                    }
                }
            }
        }
        // Selections made from here on reach the property editor.
        fireSelectionChanged = true;
    }

    /**
     * Every node in the tree is drawn through a renderer built around the given handler.
     */
    public void setTreeRendererLogicHandler(KpfTreeRendererLogicHandler treeRendererLogicHandler) {
        tree.setCellRenderer(new KpfSwingTreeRenderer(treeRendererLogicHandler));
    }


    /**
     * The drag source callbacks do nothing; feedback during the drag and its end are left to the
     * default behaviour.
     */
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
     * Starts a drag only when the tree selection is a field, so package, table and band nodes
     * cannot be dragged. The flavor marks data passed as an object reference inside this JVM
     * rather than as serialized bytes.
     */
    public void dragGestureRecognized(DragGestureEvent event) {
        try {
            //得到拖拽的对象
            Object field = tree.getSelectionObject();
            if (field instanceof BDMDataFieldMeta) {
                final DataFlavor mFlavor =
                        new DataFlavor("application/x-java-jvm-local-objectref");
                //设置拖拽对象的类型
                Transferable transfer = new Transferable() {
                    // Builds a new transfer model on every call, each wrapping the same field,
                    // whatever flavor is asked for.
                    public Object getTransferData(DataFlavor flavor) {
                        //拖拽对象在移动的时候,绑定的方法
                        KpfDragAndDropTransferWModel dropTransferWm =
                                new KpfDragAndDropTransferWModel();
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
                // DefaultMoveDrop sets the drag cursor, and this panel receives the drag source
                // events.
                dragSource.startDrag(event, DragSource.DefaultMoveDrop, transfer, this);
            }
        } catch (ClassNotFoundException e) {
        } catch (RuntimeException e) {

        }
    }

    /**
     * Context menu on the tree. The actions assume leadNode's kind matches the visible item:
     * Import for a package or table node, Remove for a field node.
     */
    class ImportPopupMenu extends JPopupMenu {
        private KpfTreeNode leadNode;
        private JMenuItem itmImport = new JMenuItem(KpfSwingContextManager.getAssistantManager()
                .getI18nValue("import"));
        private JMenuItem itmRemove;

        public ImportPopupMenu() {
            this.add(itmImport);
            itmImport.addActionListener(new ActionListener() {
                                            public void actionPerformed(ActionEvent e) {
                                                // The dialog is obtained from the bus with this
                                                // panel as its JComponent constructor argument, then
                                                // sized to 800 by 500.
                                                DataAnalysisDesignerQueryTableImportDialog importDialog = (DataAnalysisDesignerQueryTableImportDialog) MKernelBusFactory
                                                        .getBus()
                                                        .getManagedBean(
                                                                DataAnalysisDesignerQueryTableImportDialog.class,
                                                                new Class[]{JComponent.class},
                                                                new Object[]{DataAnalysisDesignerQueryRepoPanel.this});
                                                importDialog.setSize(800, 500);
                                                // Table node: the names of the fields already under
                                                // it are collected so the dialog can exclude them.
                                                // Each name is appended through ArrayUtils.add,
                                                // which returns a new array one element longer.
                                                if (((KpfSwingTreeNodeImpl) leadNode).getUserObject() instanceof String) {
                                                    String excludeFields[] = new String[]{};
                                                    KpfTreeNode children[] = leadNode.getChildren();
                                                    for (int i = 0; i < children.length; i++) {
                                                        BDMDataFieldMeta fieldMeta = (BDMDataFieldMeta) ((KpfSwingTreeNodeImpl) children[i])
                                                                .getUserObject();
                                                        excludeFields = (String[]) ArrayUtils.add(excludeFields, fieldMeta
                                                                .getFieldName());
                                                    }
                                                    // The table node's own string is the table whose
                                                    // fields the dialog lists.
                                                    importDialog.showFieldList((String) ((KpfSwingTreeNodeImpl) leadNode)
                                                            .getUserObject(), excludeFields, true);
                                                    importDialog.setModal(true);
                                                    KpfSwingContextManager.getAssistantManager()
                                                            .showOnScreenCenter(importDialog);
                                                    ListOrderedMap dataFieldGroup = importDialog
                                                            .getDataFieldGroup();
                                                    // importFields adds the first table group of the
                                                    // dialog's result under this table node.
                                                    importFields(dataFieldGroup);
                                                } else if (((KpfSwingTreeNodeImpl) leadNode).getUserObject() instanceof DataAnalysisBDMMNode) {
                                                    // Package node: the names of its table nodes are
                                                    // passed to the dialog.
                                                    List tables = new ArrayList();
                                                    KpfTreeNode children[] = leadNode.getChildren();
                                                    for (int i = 0; i < children.length; i++) {
                                                        String tableName = (String) ((KpfSwingTreeNodeImpl) children[i])
                                                                .getUserObject();
                                                        tables.add(tableName);
                                                    }
                                                    importDialog.showTableList(tables);
                                                    importDialog.setModal(true);
                                                    KpfSwingContextManager.getAssistantManager()
                                                            .showOnScreenCenter(importDialog);
                                                    // Nothing changes unless the dialog was applied.
                                                    if (importDialog.isApply()) {
                                                        ListOrderedMap dataFieldGroup = importDialog
                                                                .getDataFieldGroup();
                                                        importBDMMNodes(dataFieldGroup);
                                                    }
                                                }
                                            }
                                        }
            );
            itmRemove = new JMenuItem(KpfSwingContextManager.getAssistantManager()
                    .getI18nValue("removeField"));
            itmRemove.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A field node sits under a table node under a package node, so the
                    // grandparent's user object is the package whose field array holds this field.
                    DataAnalysisBDMMNode bdmmNode = (DataAnalysisBDMMNode) ((KpfSwingTreeNodeImpl) leadNode
                            .getParentNode().getParentNode()).getUserObject();
                    DataAnalysisDataFieldMeta dataFields[] = bdmmNode.getFields();
                    // The field must be in the array. An index of -1 makes ArrayUtils.remove throw
                    // before the tree node is removed.
                    int index = ArrayUtils.indexOf(dataFields, ((KpfSwingTreeNodeImpl) leadNode)
                            .getUserObject());
                    dataFields = (DataAnalysisDataFieldMeta[]) ArrayUtils.remove(dataFields, index);
                    bdmmNode.setFields(dataFields);
                    // The table node stays in the tree even when its last field is removed.
                    leadNode.getParentNode().removeChild(leadNode);
                }
            });
            this.add(itmRemove);
        }

        /**
         * Only the first key of the group is used, and tables after it are ignored. The fields go
         * under leadNode, a table node, and into the package held by its parent. An empty group
         * makes next() throw.
         */
        void importFields(ListOrderedMap dataFieldGroup) {
            List keySet = dataFieldGroup.keyList();
            String tableName = (String) keySet.iterator().next();
            List fields = (List) dataFieldGroup.get(tableName);
            addField(fields, leadNode, (DataAnalysisBDMMNode) ((KpfSwingTreeNodeImpl) leadNode
                    .getParentNode()).getUserObject());
        }

        /**
         * Each field becomes a tree node under parentNode and is appended to the package's field
         * array, building a new array per field. For example, a package with 3 fields given a list
         * of 2 ends with 5, in list order. Fields of a multi-record package are flagged as detail
         * band, matching the band the package sits under.
         */
        void addField(List fields, KpfTreeNode parentNode, DataAnalysisBDMMNode bdmmNode) {
            Iterator fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                KpfSwingTreeNodeImpl queryFieldNode = new KpfSwingTreeNodeImpl();
                queryFieldNode.setFireModeChanged(true);
                DataAnalysisDataFieldMeta fieldMeta = (DataAnalysisDataFieldMeta) fieldIterator
                        .next();
                queryFieldNode.setUserObject(fieldMeta);
                parentNode.addChild(queryFieldNode);
                if (bdmmNode.isMultiRecorder())
                    fieldMeta.setDetailBand(true);
                bdmmNode.setFields((DataAnalysisDataFieldMeta[]) ArrayUtils.add(bdmmNode
                        .getFields(), fieldMeta));
            }
        }

        /**
         * Each table in the group gets a new table node under the package node leadNode, even if a
         * node with that name already exists. Its fields are then added through addField, in map
         * order.
         */
        void importBDMMNodes(ListOrderedMap dataFieldGroup) {
            List keySet = dataFieldGroup.keyList();
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                String tableName = (String) it.next();
                KpfSwingTreeNodeImpl tableNode = new KpfSwingTreeNodeImpl();
                tableNode.setFireModeChanged(true);
                tableNode.setUserObject(tableName);
                leadNode.addChild(tableNode);
                List fields = (List) dataFieldGroup.get(tableName);
                addField(fields, tableNode, (DataAnalysisBDMMNode) ((KpfSwingTreeNodeImpl) leadNode)
                        .getUserObject());
            }
        }
    }
}
