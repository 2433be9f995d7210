package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.KpfDataGridEventHandler;
import com.talsalia.mkernel.kpf.KpfDataGridEventSource;
import com.talsalia.mkernel.kpf.KpfDataGridWModel;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.CollectionUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.apache.commons.collections.map.ListOrderedMap;

/**
 * <p>This class is the swing implementation of KpfBaseDataWidget.</p>
 */
public class KpfSwingDataGrid extends JTable implements KpfBaseDataWidget {

    /**
     * Holds the TableModel for this JTable implementation.
     */
    protected KpfSwingDataGridWM dataGridModel;

    /**
     * Holds the table cell renderer for this JTable implementation.
     */
    protected KpfSwingDefaultDataGridCellRenderer cellRenderer;

    /**
     * Holds the table header cell renderer for this JTable implementation.
     */
    private KpfSwingHeaderCellRenderer headerRenderer;

    /**
     * This event handler will be fired after processing a mouse event.
     * (e.g. mouseClicked)
     */
    private KpfDataGridEventHandler dataGridEventHandler;

    /**
     * Holds the Map with mappings for column id and its appropriate cell editor.
     */
    protected Map mapEditors = new HashMap();

    /**
     * The widget name
     */
    protected String widgetName;

    /**
     * Holds the extension rendering names if necessary. (e.g. dependent renderer)
     */
    protected String[] extensionRendererNames;

    /**
     * This member will be used to fire any column changed events for notifying
     * preferences that the column order or size has been changed.
     */
    protected KpfSwingDataGridColumnChangedListener columnChangedListener;

    /**
     * Holds the information of the columns at which invisibility is stored.
     */
    private ListOrderedMap hiddenColoumns = new ListOrderedMap();

    private boolean disableAdvanceFeature = true;

    /**
     * Holds all logic extension handlers for the couplable applications
     */
    private List<KpfSwingDataGridExtLogicHandler> extLogicHandlers = new ArrayList<KpfSwingDataGridExtLogicHandler>();

    /**
     * Holds the constant value for row height in pixel.
     */
    public static final int ROW_HEIGHT = 18;

    private boolean needSort = true;

    /**
     * <p>This method constructs the default KpfSwingDataGrid object.
     * This object is set to be not editable as default value.</p>
     */
    public KpfSwingDataGrid() {

        //Initializes the data grid writing model as non-editable model.
        this(false);
    }

    /**
     * <p>This method constructs the KpfSwingDataGrid object.</p>
     *
     * @param editable the editable property.
     */
    public KpfSwingDataGrid(boolean editable) {

        // The model is created through getNewWM so subclasses can supply their own; it must be in
        // place before setModel and init.
        dataGridModel = getNewWM();
        dataGridModel.setEditable(editable);
        // Registers the grid as a model listener directly, so tableChanged runs for every model
        // change.
        dataGridModel.addTableModelListener(this);
        setModel(dataGridModel);
        init();
    }

    /**
     * <p>This protected method returns the new KpfSwingDataGridWM object.</p>
     */
    protected KpfSwingDataGridWM getNewWM() {

        return new KpfSwingDataGridWM();
    }

    /**
     * <p>Initializes this KpfSwingDataGrid object.</p>
     */
    private void init() {

        //Initializes the cell renderer for this data grid.
        cellRenderer = (KpfSwingDefaultDataGridCellRenderer) MKernelBusFactory.getBus()
            .getService("gridCellRenderer", new Class[]{KpfSwingDataGrid.class}, new Object[]{this});

        //Initializes the data grid event handler.
        dataGridEventHandler = (KpfDataGridEventHandler) MKernelBusFactory.getBus()
            .getService("kpfDataGridEventHandler");

        //Sets the default table row height.
        setRowHeight(ROW_HEIGHT);

        //Initializes the default cell rendering object.
        setDefaultRenderer(String.class, cellRenderer);
        // Every supported column class uses the one shared renderer, so all cells are drawn the
        // same way.
        setDefaultRenderer(Date.class, cellRenderer);
        setDefaultRenderer(Integer.class, cellRenderer);
        setDefaultRenderer(Long.class, cellRenderer);
        setDefaultRenderer(BigDecimal.class, cellRenderer);
        setDefaultRenderer(BigInteger.class, cellRenderer);
        setDefaultRenderer(Boolean.class, cellRenderer);
        setDefaultRenderer(Color.class, cellRenderer);

        //Turns off data grid lines.
        setShowVerticalLines(false);
        setShowHorizontalLines(false);

        //Sets the renderer for the column headers.
        headerRenderer = new KpfSwingHeaderCellRenderer();
        // Header clicks are handled by HeaderListener below; sorting runs on click, not on press.
        getTableHeader().setDefaultRenderer(headerRenderer);

        //Adds the listener to the column header cells.

        getTableHeader().addMouseListener(new HeaderListener());

        //Sets the selection model to SINGLE_SELECTION.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * <p>This method returns whether this data grid calls "createDefaultColumnsFromModel".</p>
     *
     * @return boolean  always <code>false</code>, the columns are not created
     * automatically from the model.
     */
    public boolean getAutoCreateColumnsFromModel() {
        // Columns are never built automatically from the model; resetColumns and refreshColumns
        // build them from the writing model.
        return false;
    }

    /**
     * <p>This method ensures the current focus-cell.</p>
     *
     * @param rowIndex  the row index of this cell
     * @param columnIndex   the column index of this cell
     */
    public void setTableCellFocus(int rowIndex, int columnIndex) {
        // Selects the single cell, scrolls it into view and starts editing it, in that order.
        setRowSelectionInterval(rowIndex, rowIndex);
        setColumnSelectionInterval(columnIndex, columnIndex);
        scrollToCell(rowIndex, columnIndex);
        editCellAt(rowIndex, columnIndex);
    }

    /**
     * <p>This method scrolls to the given cell position.</p>
     *
     * @param rowIndex  the index of the row.
     * @param colIndex  the index of the column.
     */
    public void scrollToCell(int rowIndex, int colIndex) {
        Container container = getParent();
        // Scrolling only works when the grid sits directly in a viewport; otherwise nothing
        // happens.
        if (container instanceof JViewport) {
            Point viewPosition = ((JViewport) container).getViewPosition();
            Rectangle currCellRect = getCellRect(rowIndex, colIndex, true);
            // The cell rectangle is made relative to the current view position before
            // scrollRectToVisible is called.
            int newX = (int) (currCellRect.getX() - viewPosition.getX());
            int newY = (int) (currCellRect.getY() - viewPosition.getY());

            ((JViewport) container).scrollRectToVisible(new Rectangle(newX, newY,
                (int) currCellRect.getWidth(), (int) currCellRect.getHeight()));
        }
    }

    /**
     * @see javax.swing.event.TableColumnModelListener#columnMoved(TableColumnModelEvent)
     */
    public void columnMoved(TableColumnModelEvent e) {

        super.columnMoved(e);

        // A drag that ends where it started still fires columnMoved; only a real position change
        // is reported.
        if (e.getFromIndex() != e.getToIndex()) {
            // Notification needs a listener, advanced features switched on, and no layout or
            // rebuild in progress.
            if (getColumnChangedListener() != null && !disableAdvanceFeature
                && !disableNotifyColumnChanged) {
                getColumnChangedListener().notifyColumnChanged(this);
            }
        }
    }

    /**
     * @see javax.swing.event.TableColumnModelListener#columnMarginChanged(ChangeEvent)
     */
    public void columnMarginChanged(ChangeEvent e) {

        super.columnMarginChanged(e);

        // Margin changes fire for every width adjustment, so the same guards as columnMoved apply.
        if (getColumnChangedListener() != null && !disableAdvanceFeature && !disableNotifyColumnChanged) {
            getColumnChangedListener().notifyColumnChanged(this);
        }
    }

    /**
     * <p>This method returns the appropriate data grid writing model object.</p>
     *
     * @return KpfDataGridWModel    the data grid writing model.
     */
    public KpfDataGridWModel getDataGridWM() {

        return dataGridModel;
    }

    /**
     * <p>This method sets the given boolean value to disable all advance feature of data grid (e.g. column changing, ...).</p>
     *
     * @param disableAdvanceFeature
     */
    public void setDisableAdvanceFeature(boolean disableAdvanceFeature) {

        this.disableAdvanceFeature = disableAdvanceFeature;
    }

    private boolean disableNotifyColumnChanged = false;

    /**
     * @see javax.swing.JComponent#doLayout()
     */
    public void doLayout() {

        // Column layout resizes columns and fires margin-change events; the flag keeps those from
        // being reported as user changes while layout runs.
        disableNotifyColumnChanged = true;
        super.doLayout();
        disableNotifyColumnChanged = false;
    }

    /**
     * <p>This method initializes all columns which are defined inside the
     * dataGridModel object at the construction time.</p>
     *
     */
    protected void resetColumns() {

        TableModel m = getModel();
        if (m != null) {
            TableColumnModel cm = getColumnModel();

            // Always removes index 0 until the column model is empty.
            while (cm.getColumnCount() > 0) {
                TableColumn aColumn = cm.getColumn(0);
                cm.removeColumn(aColumn);
            }

            int columnsCount = dataGridModel.getColumnCount();
            for (int i = 0; i < columnsCount; i++) {
                // Each new column is bound to model index i, in model order.
                TableColumn newColumn = new TableColumn(i);
                addColumn(newColumn);
            }
        }
    }

    /**
     * <p>This method registers the appropriate table cell editor for the given
     * column.</p>
     *
     * @param columnId  the column identifier.
     * @param widget    KpfBaseDataWidget the appropriate widget to set it up
     * as cell editor for the associated column.
     */
    public void registerTableCellEditor(String columnId, KpfBaseDataWidget widget) {

        mapEditors.put(columnId, new KpfSwingDefaultDataGridCellEditor(widget));
    }

    public String getWidgetName() {

        return widgetName;
    }

    public void setWidgetName(String widgetName) {

        this.widgetName = widgetName;
    }

    /**
     * <p>This method registers the appropriate table cell editor for the given
     * column.</p>
     *
     * @param columnId  the column identifier.
     * @param cellEditor    TableCellEditor the appropriate cell editor for the
     * associated column.
     */
    public void registerTableCellEditorInstance(String columnId, TableCellEditor cellEditor) {

        mapEditors.put(columnId, cellEditor);
    }

    /**
     * <p>This method call {@link #refreshColumns} after restoring the default columns.</p>
     *
     */
    public void revertColumns() {

        // The default columns are read before the current ones are removed, then added back in
        // their default order.
        List<KpfDataGridColumnWModel> defaultColumns = dataGridModel.getDefaultColumns();
        dataGridModel.removeAllColumns();
        for (Iterator it = defaultColumns.iterator(); it.hasNext();) {
            dataGridModel.addColumn((KpfDataGridColumnWModel) it.next());
        }
        refreshColumns();
    }

    /**
     * <p>This method initializes all columns which are defined inside the
     * dataGridModel object.</p>
     *
     */
    public void refreshColumns() {

        // Suppresses column-changed notifications while the columns are rebuilt, so removing and
        // re-adding every column does not report a change. The flag is cleared at the end of this
        // method.
        disableNotifyColumnChanged = true;
        resetColumns();

        clearHiddenColoumns();

        TableColumnModel columnModel = getColumnModel();
        int columnCount = columnModel.getColumnCount();

        Map columns = new HashMap();
        for (int i = 0; i < columnCount; i++) {
            // Always reads index 0 because each pass removes that column; after columnCount passes
            // the model is empty and every column is kept in the map by its identifier.
            TableColumn tc = columnModel.getColumn(0);
            columns.put(tc.getIdentifier(), tc);
            columnModel.removeColumn(tc);
        }

        List columnIds = dataGridModel.getColumnIds();

        for (Iterator it = columnIds.iterator(); it.hasNext();) {

            String columnId = (String) it.next();
            KpfDataGridColumnWModel columnWm = dataGridModel.findColumn(columnId);

            //Looks up the table column for this column id.
            TableColumn tc = (TableColumn) columns.get(columnId);

            //Sets the column as hidden if neccessary.
            if (!columnWm.isVisible()) {
                // Runs before the null check below, so tc must already exist here for an invisible
                // column. The stored widths are the ones the column had before this refresh.
                hideColumn(tc);
            }

            //Sets the caption of the column.
            String columnTitle = columnWm.getTitle();
            headerRenderer.captionMapping.put(columnId, StringUtilities.replaceNull(columnTitle));

            // A column id with no existing table column gets a fresh column, which is then filled
            // in exactly like a reused one.
            if (tc == null) {
                tc = new TableColumn();
            }
            tc.setCellRenderer(cellRenderer);
            tc.setHeaderValue(StringUtilities.replaceNull(columnTitle));
            tc.setIdentifier(columnId);

            //Sets the appropriate cell editor for the column.
            TableCellEditor cellEditor = (TableCellEditor) mapEditors.get(columnId);
            if (cellEditor != null) {
                tc.setCellEditor(cellEditor);
            }

            // set the appropriate value Type (1 = long, 2 = integer, 3 = big decimal)
            if (cellEditor instanceof KpfSwingDefaultDataGridCellEditor) {
                KpfBaseWidget _editorWidget = ((KpfSwingDefaultDataGridCellEditor) cellEditor)
                    .getWidget();
                if (_editorWidget instanceof KpfSwingNumericTextBox) {
                    int valueType = -1;
                    String columnClassName = columnWm.getColumnClass().getName();
                    if ((columnClassName.equals(Long.class.getName()))
                        || (columnClassName.equals(long.class.getName()))) {
                        valueType = 1;
                    }
                    else if ((columnClassName.equals(Integer.class.getName()))
                        || (columnClassName.equals(int.class.getName()))) {
                        valueType = 2;
                    }
                    else if ((columnWm.getColumnClass().getName()
                        .equals("java.math.BigDecimal"))) { //$NON-NLS-1$
                        valueType = 3;
                    }
                    ((KpfSwingNumericTextBox) _editorWidget).setValueType(valueType);
                }
            }

            //Sets the appropriate column size.
            tc.setPreferredWidth(columnWm.getWidth());
            tc.setHeaderRenderer(headerRenderer);

            //Adds the column model to the table.
            columnModel.addColumn(tc);
        }
        // Re-enables notifications only after the new column set is laid out, so the rebuild
        // itself is never reported.
        resizeAndRepaint();
        disableNotifyColumnChanged = false;
    }

    /**
     * <p>This method hides the table column given by column id.</p>
     * 
     * @param columnID  the string which contains the column id as a string.
     */
    public void hideColumn(String columnID) {

        TableColumnModel columnModel = getColumnModel();
        // getColumnIndex throws IllegalArgumentException for an unknown identifier. The id must be
        // in the column model.
        TableColumn tc = columnModel.getColumn(columnModel.getColumnIndex(columnID));

        hideColumn(tc);
        // Also mark the column as invisible in the writing model.
        KpfDataGridColumnWModel columnWm = dataGridModel.findColumn(columnID);
        // Also marks the column invisible in the writing model, so a later refreshColumns keeps it
        // hidden.
        columnWm.setVisible(false);
    }

    /**
     * <p>This method returns the list of invisible columns.</p>
     * 
     * @return the list of invisible columns as list of strings.
     */
    public List<String> getHiddenColoumns() {

        // Keys keep the order in which columns were hidden.
        return (List<String>) hiddenColoumns.keyList();
    }

    /**
     * <p>This method clears the list of invisible columns.</p>
     */
    public void clearHiddenColoumns() {

        hiddenColoumns.clear();
    }

    /**
     * <p>This method hides the given table column from the data grid.</p>
     * 
     * @param tc    the TableColumn object.
     */
    private void hideColumn(TableColumn tc) {

        Integer minWidth = new Integer(tc.getMinWidth());
        Integer maxWidth = new Integer(tc.getMaxWidth());
        Integer preferredWidth = new Integer(tc.getPreferredWidth());

        // Keeps the first saved widths. Hiding an already hidden column would otherwise record its
        // zero widths and lose the real size.
        if (!hiddenColoumns.containsKey(tc.getIdentifier())) {
            hiddenColoumns.put(tc.getIdentifier(), new Integer[]{minWidth, maxWidth, preferredWidth});
        }
        // Setting min, max and preferred width to 0 keeps the column in the model while it takes
        // no space. Its index and identifier stay valid.
        tc.setMinWidth(0);
        tc.setMaxWidth(0);
        tc.setPreferredWidth(0);
    }

    /**
     * <p>This method restores the previous image of the hidden column.</p>
     * 
     * @param columnID  the string which contains the column id as a string.
     */
    public void restoreColumn(String columnID) {

        TableColumnModel columnModel = getColumnModel();
        TableColumn tc = columnModel.getColumn(columnModel.getColumnIndex(columnID));

        // No saved widths means the column was not hidden through this grid, so its widths are
        // left unchanged.
        Integer[] width = (Integer[]) hiddenColoumns.get(tc.getIdentifier());
        if (width != null) {
            tc.setMinWidth(width[0].intValue());
            tc.setMaxWidth(width[1].intValue());
            tc.setPreferredWidth(width[2].intValue());
        }
        // Removed by the given id, so the id must match the column identifier for the entry to be
        // cleared.
        hiddenColoumns.remove(columnID);
    }

    /**
     * <p>This method processes all key binding events processed by this data grid.</p>
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {

        // some frequent used shortcuts
        int code = e.getKeyCode();
        char keyChar = e.getKeyChar();

        // some frequent used variables
        Point visibleInfo = KpfSwingWidgetUtilities.getVisibleGridColumns(dataGridModel);
        int visibleCount = visibleInfo.x;
        int rowCount = getRowCount();

        // Only a real Tab press with at least one row and one visible column takes over
        // navigation. Everything else goes to the standard JTable bindings.
        if ((code == KeyEvent.VK_TAB) && (keyChar == '\t') && (rowCount > 0) && (visibleCount > 0)
            && (pressed)) {

            // some frequent used variables
            int iRowIndex = getSelectedRow();
            final int iColIndex = getSelectedColumn();

            // we must find the first column to edit from the current position of the datagrid on
            // update the affected column until we will find the next editable column
            int iNewColIndex = iColIndex;
            int iNewRowIndex = iRowIndex;
            boolean b_validCellFound = false;
            // Walks forward cell by cell, wrapping from the last visible column to the first
            // column of the next row. Invisible and non-editable cells are skipped.
            while (!b_validCellFound) {

                // the current column is already the last one => set new cursor position
                // at the first column of the next row
                if (iNewColIndex == visibleInfo.y) {

                    // if it's even the last row, we must exit the grid...
                    if (iNewRowIndex == (rowCount - 1)) {

                        Component editor = getEditorComponent();
                        if (editor != null) {

                            final KpfSwingDataGrid final_grid = this;
                            TableCellEditor cellEditor = getCellEditor();

                            // exiting the current cell => transfer the focus explicitly
                            setFocusCycleRoot(false);
                            setFocusable(false);
                            editor.transferFocus();
                            // Editing stops after focus has moved, so the edited value is
                            // committed while the grid can no longer take focus back.
                            cellEditor.stopCellEditing();

                            // invoke the restoring of the focus
                            SwingUtilities.invokeLater(new Runnable() {

                                public void run() {

                                    final_grid.setFocusCycleRoot(true);
                                    final_grid.setFocusable(true);
                                }

                            });
                        }
                        // Returns true even when no editor is active, so the Tab is consumed at
                        // the grid edge.
                        return true;
                    }

                    // Starts the next row at the first column index that the writing model
                    // reports.
                    iNewColIndex = KpfSwingWidgetUtilities.getFirstColumnIndex(dataGridModel);
                    iNewRowIndex++;
                }
                else {
                    iNewColIndex++;
                }

                // if the given column is not visible, we don't edit
                KpfDataGridColumnWModel columnWM = dataGridModel.findColumn(dataGridModel
                    .getColumnName(iNewColIndex));
                if (!columnWM.isVisible()) {
                    continue;
                }

                // check for editable cell
                b_validCellFound = isCellEditable(iNewRowIndex, iNewColIndex);
            }

            // restore the focus - in great part for the combo boxes
            setTableCellFocus(iNewRowIndex, iNewColIndex);

            // The Tab is consumed here, so the default JTable Tab handling never runs.
            return true;
        }
        else {

            // Get the editor component to decide if the multi-column combo box's pop-up
            // is currently visible.
            Component editor = getEditorComponent();
            boolean isSMultiColumnComboBox = false;
            // While a drop-down list or calendar is the active editor, the Down key is left to
            // that editor instead of moving the table selection.
            if ((editor instanceof KpfSwingDropDownList)
                || (editor instanceof KpfSwingCalendar)) {
                isSMultiColumnComboBox = true;
            }

            boolean result;
            if ((code == KeyEvent.VK_DOWN) && (isSMultiColumnComboBox)) {
                result = true;
            }
            else {
                result = super.processKeyBinding(ks, e, condition, pressed);
            }
            return result;
        }

    }

    /**
     * @see javax.swing.JTable#isCellEditable(int, int)
     */
    public boolean isCellEditable(int row, int column) {

        // Editability comes only from the table model. Any default JTable rule is bypassed.
        return getModel().isCellEditable(row, column);
    }

    /**
     * @see javax.swing.JTable#editCellAt(int, int)
     */
    public boolean editCellAt(int row, int column) {

        return editCellAt(row, column, null);
    }

    /**
     * @see javax.swing.JTable#editCellAt(int, int, java.util.EventObject)
     */
    public boolean editCellAt(int row, int column, EventObject e) {

        // The editor component is read after super.editCellAt, so it is null when no edit started
        // and the later focus request is skipped.
        boolean result = super.editCellAt(row, column, e);
        final Component editComponent = getEditorComponent();

        if (editComponent != null) {
            // Call repaint at event dispatch thread to set the appropriate
            // focus when cell edit type is started by click mouse button.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {

                    if (editorComp != null) {
                        editorComp.repaint();
                        editorComp.requestFocus();
                    }
                }

            });
        }

        return result;
    }

    /**
     * @see javax.swing.JTable#tableChanged(TableModelEvent)
     */
    public void tableChanged(TableModelEvent e) {

        // handle a batch import: rebuild the whole data grid and select the first row
        if (e.getType() == KpfDataGridWModel.GRID_BATCH_IMPORT_EVENT) {
            int rowCount = getRowCount();

            if (rowCount > 0) {
                // The one-argument TableModelEvent means all rows changed, so the view drops its
                // cached structure for the whole table.
                TableModelEvent newEvent = new TableModelEvent((TableModel) e.getSource());
                super.tableChanged(newEvent);

                // restore the focus - in great part for the combo boxes
                setRowSelectionInterval(0, 0);
                scrollToCell(0, 0);
                return;
            }

        }

        super.tableChanged(e);

        // handle the inserting of a row
        if (e.getType() == TableModelEvent.INSERT) {
            // For an insert, focus goes to the first cell in the new row that is both editable and
            // visible. The row is selected even if no such cell exists.
            int insertIndex = e.getFirstRow();
            int columnCount = getColumnCount();

            // search first visible cell in edit mode
            for (int i = 0; i < columnCount; i++) {
                if ((isCellEditable(insertIndex, i)) && (dataGridModel.findColumn(i).isVisible())) {
                    setTableCellFocus(insertIndex, i);
                    break;
                }
            }
            setRowSelectionInterval(insertIndex, insertIndex);

            // handle the removing of a row
        }
        else if ((e.getType() == TableModelEvent.DELETE)) {

            // check if there are rows left in the data grid
            int rowCount = getRowCount();
            if (rowCount > 0) {

                // move the focus to the row at the deleted position,
                // or to the last row if the deleted one was behind it
                int deleteIndex;
                // When the deleted row was past the end, focus moves to the new last row. Example:
                // 5 rows left and row 5 deleted gives index 4.
                if ((e.getFirstRow() > (rowCount - 1))) {
                    deleteIndex = rowCount - 1;
                }
                else {
                    deleteIndex = e.getFirstRow();
                }

                // search first visible cell in edit mode
                int columnCount = getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    if ((isCellEditable(deleteIndex, i))
                        && (!(getCellEditor(deleteIndex, i) instanceof JCheckBox))
                        && (dataGridModel.findColumn(i).isVisible())) {
                        // Re-checks the row count because setting cell focus on an empty table
                        // would fail.
                        if (getRowCount() > 0) {
                            setTableCellFocus(deleteIndex, i);
                        }
                        break;
                    }
                }

                // restore the focus - in great part for the combo boxes
                if (deleteIndex >= 0) {
                    setRowSelectionInterval(deleteIndex, deleteIndex);
                }

            }
            else {
                // With no rows left, any open editor is removed so it does not refer to a row that
                // no longer exists.
                removeEditor();
            }
        }

    }

    /**
     * <p>This method sorts the data grid associated with the data grid model
     * by the column it is asked via index.</p>
     *
     * @param columnIndex   the column index which column need to be sort by
     * the column id.
     */
    public void sortByColumn(int columnIndex) {

        // An empty grid is never sorted, and the wait cursor is never set.
        if (getRowCount() > 0) {
            int oldSelectionIndex = getSelectedRow();
            // Converts the model index to a view index to find the header column and its
            // identifier. The model sorts by that identifier, not by position.
            int viewCol = convertColumnIndexToView(columnIndex);
            TableColumnModel colModel = getColumnModel();
            TableColumn tc = colModel.getColumn(viewCol);
            String colID = (String) tc.getIdentifier();

            if (getRowCount() > 0) {
                KpfSwingContextManager.getAssistantManager().setWaitStatus();

                headerRenderer.setSelectedColumn(colID);
                getTableHeader().repaint();
                // The sort direction comes from the header renderer's state for the column
                // selected just before.
                boolean sortAscending = headerRenderer.isAscending(colID);
                // The model returns where the previously selected row ended up, so the selection
                // follows the same record after sorting.
                final int newSelectionIndex = dataGridModel.sortByColumn(colID, sortAscending,
                    oldSelectionIndex);

                setTableCellFocus(newSelectionIndex, viewCol);

                // put the setting of the default cursor on the event dispatch thread's queue
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {

                        KpfSwingContextManager.getAssistantManager().setDefaultCursor(
                            KpfSwingDataGrid.this);
                    }

                });
            }
        }
    }

    public Object getDataValue() {

        return null;
    }

    public void setDataValue(Object data) {}

    public String[] getExtensionRendererNames() {

        return extensionRendererNames;
    }

    public void setExtensionRendererNames(String[] extensionRendererNames) {

        this.extensionRendererNames = extensionRendererNames;
    }

    /**
     * @see com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid.HeaderListener
     * @param dataGridEventHandler
     */
    public void setDataGridEventHandler(KpfDataGridEventHandler dataGridEventHandler) {

        this.dataGridEventHandler = dataGridEventHandler;
    }

    /**
     * @param needSort the needSort to set
     */
    public void setNeedSort(boolean needSort) {

        this.needSort = needSort;
    }

    /**
     * <p>This is an inner class which isolates behavior for clicking on
     * the column header area.</p>
     */
    private class HeaderListener extends MouseAdapter {

        /**
         * <p>Creates the HeaderListener object</p>
         */
        public HeaderListener() {}

        /**
         * <p>This method returns the JTable object of this KpfSwingDataGrid.</p>
         *
         * @return JTable   the JTable object of this KpfSwingDataGrid.
         */
        private JTable getTable() {

            return KpfSwingDataGrid.this;
        }

        /**
         * <p>This method processes the mouse pressed events in the column header.</p>
         *
         * @param e the MouseEvent object which delegates to the area
         * of column header.
         */
        public void mousePressed(MouseEvent e) {

            // A left-button press ends an active edit first. If the editor refuses to stop,
            // sorting is held back.
            if ((e.getButton() == MouseEvent.BUTTON1) && needSort) {

                // If a table cell is being edited, then suspend sorting until
                // cell editing is complete.
                if (getTable().isEditing()) {
                    (getTable().getCellEditor()).stopCellEditing();
                    if (getTable().isEditing()) {
                        return;
                    }
                }

                getTable().getTableHeader().repaint();

                // right clicked on the header. popup the context menu.
            }
            else if ((e.getButton() == MouseEvent.BUTTON3) && !disableAdvanceFeature) {

                if ((isEnabled())) {

                    // show advanced features menu
                    KpfSwingDataGridHeaderMouseInvoker invoker = (KpfSwingDataGridHeaderMouseInvoker) MKernelBusFactory
                        .getBus().getService("dataGridHeaderMouseInvoker");
                    if (invoker != null) {
                        invoker.mousePressed(KpfSwingDataGrid.this, e);
                    }
                }
            }
        }

        /**
         * <p>This method processes mouse released events in the column
         * header.</p>
         *
         * @param e the MouseEvent trigged by either keyboard or mouse
         * click on the column header cell.
         */
        public void mouseReleased(MouseEvent e) {

            if (e.getButton() == MouseEvent.BUTTON1) {
                // If a table cell is being edited, then suspend sorting until
                // cell editing is complete.
                if (getTable().isEditing()) {
                    return;
                }

                getTable().getTableHeader().repaint();
            }
        }

        /**
         * <p>This method returns a specified default workflow for the KpfSwingDataGrid
         * header mouse clicked associated with the KpfDataGridEventHandler.</p>
         *
         * @param e the MouseEvent trigged by either keyboard or mouse
         * click on the column header cell.
         */
        public void mouseClicked(MouseEvent e) {

            int column = -1;

            if (e.getButton() == MouseEvent.BUTTON1) {

                int viewCol = getTable().getTableHeader().columnAtPoint(e.getPoint());
                // If a table cell is being edited, then suspend sorting until
                // cell editing is complete.
                if (getTable().isEditing()) {
                    return;
                }

                // figure out which column was selected
                column = getTable().convertColumnIndexToModel(viewCol);

                // A click outside any header column gives -1 and is ignored.
                if (column != -1) {

                    // fire the default client sorting.
                    if (needSort) {
                        sortByColumn(column);
                    }

                    // check the widget is enabled
                    if ((isEnabled())) {

                        // fire the ActionListener associated with column header clicked.
                        KpfDataGridEventSource dataGridEventSource = new KpfDataGridEventSource();
                        dataGridEventSource.setCurrentColumn(column);
                        dataGridEventSource.setEventSource(KpfSwingDataGrid.this);
                        if (dataGridEventHandler != null) {
                            dataGridEventHandler.mouseClicked(dataGridEventSource);
                        }
                    }
                }
            }
        }
    }

    /**
     * <p>Returns the already created listener or creates a new one.</p>
     * 
     * @return  the KpfSwingDataGridColumnChangedListener implementation.
     */
    public KpfSwingDataGridColumnChangedListener getColumnChangedListener() {

        // Looked up lazily from the bus on first use. It stays null, and notifications are
        // skipped, while no such service exists.
        if (columnChangedListener == null) {

            columnChangedListener = (KpfSwingDataGridColumnChangedListener) MKernelBusFactory
                .getBus().getService("kpfSwingDataGridColumnChangedListener");
        }
        return columnChangedListener;
    }

    /**
     * <p>Returns the header renderer <code>headerRenderer</code>.</p>
     *
     * @return  the KpfSwingHeaderCellRenderer object.
     */
    public KpfSwingHeaderCellRenderer getHeaderRenderer() {

        return headerRenderer;
    }

    /**
     * <p>This method returns all logic extension handlers for the couplable applications.</p>
     */
    public List<KpfSwingDataGridExtLogicHandler> getExtensionLogicHandlers() {

        return extLogicHandlers;

    }

    /**
     * <p>This method adds the logic extension handler for the data grid for dedicated application.</p>
     */
    public void addExtLogic(KpfSwingDataGridExtLogicHandler extLogicHandler) {

        // The add goes through CollectionUtilities.safeAdd.
        CollectionUtilities.safeAdd(extLogicHandlers, extLogicHandler);

    }

}
