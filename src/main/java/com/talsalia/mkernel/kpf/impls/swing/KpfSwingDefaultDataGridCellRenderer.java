/*
 * Renders each cell of the data grid as a Swing component. A cell whose value is a Color is
 * painted as a plain colored background. For any other value, a component is chosen in order: the
 * logic handler first, then the per-class map, then this label itself. The chosen component is
 * then given colors from the color renderer, the table font, a border, and its text or check
 * state. The color renderer is used without a null check on every non-Color cell, so
 * setGridColorRenderer must be called before such cells are drawn.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Basic cell renderer facility for KpfSwingDataGrid.
 *
 */
public class KpfSwingDefaultDataGridCellRenderer
    extends DefaultTableCellRenderer {
    /**
     * Current using dataGrid.
     */
    protected KpfSwingDataGrid dataGrid;
    /**
     * Other cell renderer map.
     */
    protected Map otherRenderer;
    /**
     * Store the cell color supplier.
     */
    private KpfDataGridCellColorRenderer gridColorRenderer;

    /**
     * Cell renderer logic handler.
     */
    protected KpfDataGridRendererLogicHandler gridRendererLogicHandler;

    /**
     * Construcotr with a KpfSwingDataGrid.
     * @param dataGrid KpfSwingDataGrid
     */
    public KpfSwingDefaultDataGridCellRenderer(KpfSwingDataGrid dataGrid) {
        super();
        this.dataGrid = dataGrid;

        // Runs only after dataGrid is assigned, so the lookups made during rendering always have a
        // grid to query.
        initComponent();
    }

    /**
     * Init the cell renderer.
     */
    protected void initComponent() {
        otherRenderer = new HashMap();
        // One check box instance is shared by every boolean cell, as Swing renderers only paint
        // and are reconfigured on each call; it is registered under both the wrapper and the
        // primitive class so either column class finds it.
        JCheckBox booleanRenderer = new JCheckBox();
        booleanRenderer.setHorizontalAlignment(SwingConstants.CENTER);

        otherRenderer.put(Boolean.class, booleanRenderer);
        otherRenderer.put(boolean.class, booleanRenderer);
    }

    /**
     * implement interface method of TableCellRenderer.
     * @param table JTable
     * @param value Object
     * @param isSelected boolean
     * @param hasFocus boolean
     * @param row int
     * @param column int
     * @return Component
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {

        // A Color value short-circuits everything below: no color renderer, error check, border or
        // logic handler is consulted, and the text is blanked so only the background shows.
        if (value instanceof Color) {
            setBackground( (Color) value);
            setText("");
            return this;
        }

        // The view index is converted because columns can be reordered; the grid, the error map
        // and the color renderer are all queried with the model index. For example, if model
        // column 3 is dragged to view position 0, a call with column 0 is handled as column 3.
        int column_Index = table.convertColumnIndexToModel(column);

        JComponent aRenderer = getRendererComponent(row, column_Index, value);
        if (aRenderer != null) {
            aRenderer.setForeground(gridColorRenderer.
                                    getTableCellForegroundColor( (
                KpfSwingDataGrid) table, value,
                isSelected, hasFocus, row, column_Index));
            // A cell the grid reports as failing validation gets the shared validation-failure
            // color instead of the supplied background, but its foreground still comes from the
            // color renderer.
            if (!((KpfSwingDataGrid) table).getDataGridWM().
                isCellError(row, column_Index)) {
                aRenderer.setBackground(gridColorRenderer.
                                        getTableCellBackgroundColor( (
                    KpfSwingDataGrid) table,
                    value, isSelected, hasFocus, row, column_Index));
            }
            else {
                aRenderer.setBackground(KpfSwingContextManager.
                                        getAssistantManager().getColor(
                    "Validation_Failure"));
            }

            aRenderer.setFont(table.getFont());

            // The focus border is read from the look and feel on each call, so a look and feel
            // change is picked up without rebuilding the renderer.
            if (hasFocus) {
                aRenderer.setBorder(UIManager.getBorder(
                    "Table.focusCellHighlightBorder"));

            }
            else {
                aRenderer.setBorder(noFocusBorder);
            }

            // Alignment is left as is for null values, so a reused label keeps the alignment from
            // the last non-null cell it drew.
            if (value != null && aRenderer instanceof JLabel) {
                if (value instanceof Number) {
                    ( (JLabel) aRenderer).setHorizontalAlignment(JLabel.RIGHT);
                }
                else {
                    ( (JLabel) aRenderer).setHorizontalAlignment(JLabel.LEFT);
                }
            }

            if (aRenderer instanceof JLabel) {
                // Text comes from getShowValue, not from the raw value. A null or Color display
                // value clears the text so stale text from the previous cell is not shown.
                Object showValue = getShowValue(value, row, column_Index);
                if (showValue != null && !(showValue instanceof Color)) {
                    ( (JLabel) aRenderer).setText(showValue.toString());
                }
                else {
                    ( (JLabel) aRenderer).setText("");
                }
            }

            if (aRenderer instanceof JCheckBox) {
                // Integer 1 is checked, while any other integer, such as 0 or 2, is unchecked.
                // Strings go through ObjectUtilities.booleanValueForString. Null and any other
                // type leave the box unchecked.
                if (value != null && value instanceof Boolean) {
                    ( (JCheckBox) aRenderer).setSelected( ( (Boolean) value).booleanValue());
                }
                else if (value != null && value instanceof Integer) {
                    ( (JCheckBox) aRenderer).setSelected(value.equals(new Integer(1)));
                }
                else if (value != null && value instanceof String) {
                    ( (JCheckBox) aRenderer).setSelected(ObjectUtilities.
                        booleanValueForString( ( (String) value)));
                }
                else {
                    ( (JCheckBox) aRenderer).setSelected(false);
                }
            }

        }

        return aRenderer;
    }

    /**
     * Get renderer of this cell.
     * @param row int
     * @param column int
     * @param sourceValue Object
     * @return JComponent
     */
    protected JComponent getRendererComponent(int row, int column,
                                              Object sourceValue) {
        JComponent curRenderer = null;

        // The logic handler gets first choice of widget. A null result falls through to the
        // class-based lookup.
        if (gridRendererLogicHandler != null) {
            curRenderer = (JComponent)gridRendererLogicHandler.getRendererWidget(dataGrid, sourceValue, row,
                column);
        }

        if (curRenderer == null) {
            Class columnClass = getClassOfRendererValue(row, column);
            // The value's runtime class is used only when ClassUtilities.isRelationClass reports
            // it unrelated to the column class. A null value or a related class uses the column
            // class.
            if (sourceValue != null &&
                !ClassUtilities.
                isRelationClass(sourceValue.getClass(),
                                columnClass)) {
                curRenderer = (JComponent) otherRenderer.get(sourceValue.
                    getClass());

            }
            else {
                curRenderer = (JComponent) otherRenderer.get(columnClass);
            }

            // Any class with no map entry is drawn by this label.
            if (curRenderer == null) {
                curRenderer = this;
            }
        }
        return curRenderer;
    }

    /**
     * Get class of value.
     * @param row int
     * @param column int
     * @return Class
     */
        protected Class getClassOfRendererValue(int row, int column) {
            // Expects a model column index, as passed from getTableCellRendererComponent.
            return dataGrid.getColumnClass(column);

        }


    /**
     * Get the show value of the cell.
     * @param sourceValue Object
     * @param rowIndex int
     * @param colIndex int
     * @return Object
     */
    protected Object getShowValue(Object sourceValue, int rowIndex, int colIndex) {
        Object showValue = sourceValue;

        // Null values are never passed to the logic handler, so they always display as empty text.
        if (showValue != null) {
            if (gridRendererLogicHandler != null) {
                showValue = gridRendererLogicHandler.getShowValue(dataGrid, sourceValue, rowIndex, colIndex);
            }
        }
        return showValue;
    }

    /**
     * Get current cell renderer logic handler.
     * @return KpfDataGridRendererLogicHandler
     */
    public KpfDataGridRendererLogicHandler getGridRendererLogicHandler() {
        return gridRendererLogicHandler;
    }

    /**
     * Set a new cell renderer logic handler.
     * @param gridRendererLogicHandler KpfDataGridRendererLogicHandler
     */
    public void setGridRendererLogicHandler(KpfDataGridRendererLogicHandler
                                            gridRendererLogicHandler) {
        this.gridRendererLogicHandler = gridRendererLogicHandler;
    }


    /**
     * Set a new cell color renderer.
     * @param gridColorRenderer KpfDataGridCellColorRenderer
     */
    public void setGridColorRenderer(KpfDataGridCellColorRenderer gridColorRenderer) {
        this.gridColorRenderer = gridColorRenderer;
    }

}
