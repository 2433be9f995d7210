package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * Default cell editor for KpfSwingDataGrid, wrapping a KpfBaseDataWidget.
 */
public class KpfSwingDefaultDataGridCellEditor
    implements TableCellEditor {
    /**
     * Event type.
     */
    public static final int CELL_EDITOR_FOCUS_EVENT = -41;
    /**
     * ChangeEvent
     */
    protected transient ChangeEvent changeEvent = null;
    /**
     * event list
     */
    protected EventListenerList listenerList = new EventListenerList();
    /**
     * Current dataGrid component.
     */
    protected KpfSwingDataGrid dataGrid;
    /**
     * Current cell editor Component
     */
    protected transient KpfBaseDataWidget widget;
    /**
     * Flag for in focus
     */
    protected boolean inFocus;

    /**
     * Default constructor.
     */
    public KpfSwingDefaultDataGridCellEditor() {
        super();
    }

    /**
     * Construct KpfSwingDefaultDataGridCellEditor with a KfBaseDataWidget.
     * @param widget KpfBaseDataWidget
     */
    public KpfSwingDefaultDataGridCellEditor(KpfBaseDataWidget widget) {
        this();
        this.widget = widget;
        // The widget must be assigned before initEditor, which chooses its setup from the widget's
        // type.
        initEditor();
    }

    /**
     * return a KpfBaseDataWidget.
     * @return KpfBaseDataWidget
     */
    protected KpfBaseDataWidget getWidget() {
        return widget;
    }

    /**
     * Init the cell editor.
     */
    protected void initEditor() {

        // Only focus-aware widgets get a listener that ends editing when focus leaves them.
        if (widget instanceof KpfSwingFocusEventHandleWidget) {
            ((KpfSwingFocusEventHandleWidget) widget).getFocusWrapper().
                registerFocusListener(CELL_EDITOR_FOCUS_EVENT,
                                      new FocusListener() {
                /**
                 * on focus gain clear the in focus flag and re-enable pattern checking.
                 * @param e FocusEvent
                 */
                public void focusGained(FocusEvent e) {
                    // inFocus is set true when the editor is handed out and cleared here on the
                    // first focus gain, so a focus loss before the widget ever had focus does not
                    // stop editing.
                    inFocus = false;
                    if (widget instanceof KpfSwingNumericTextBox) {
                        ( (KpfSwingNumericTextBox) widget).document.
                            setIgnorePattern(false);
                    }
                }

                /**
                 * firing editing stop event on focus lost.
                 * @param e FocusEvent
                 */
                public void focusLost(FocusEvent e) {
                    if (widget instanceof KpfSwngCompoundWidget) {
                        // A compound widget keeps editing on a temporary focus loss or while focus
                        // stays inside one of its own parts.
                        if ( (!e.isTemporary() && !inFocus)
                            && !((KpfSwngCompoundWidget) widget).isInFocus()) {
                            fireEditingStopped();
                        }
                    }
                    else {
                        if (!inFocus) {
                            fireEditingStopped();
                        }
                    }
                }
            });
        }

        if (widget instanceof JCheckBox) {
            ( (JCheckBox) widget).setHorizontalAlignment(SwingConstants.CENTER);
            ( (JCheckBox) widget).setText("");
            ( (JCheckBox) widget).addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A checkbox click commits the value at once instead of waiting for focus to
                    // leave.
                    stopCellEditing();
                }
            });
        }
    }

    /**
     * fire editing cancelled.
     */
    protected void fireEditingCanceled() {
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores class/listener pairs, hence the step of 2; walking from the end
        // notifies the last added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == CellEditorListener.class) {
                // One ChangeEvent is created on first use and reused for every later notification.
                if (changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ( (CellEditorListener) listeners[i + 1]).editingCanceled(
                    changeEvent);
            }
        }
    }

    /**
     * fire editing stoped for stopedCellediting.
     */
    protected void fireEditingStopped() {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == CellEditorListener.class) {
                if (changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ( (CellEditorListener) listeners[i + 1]).editingStopped(
                    changeEvent);
            }
        }
    }

    /**
     * implement interface method of TableCellEditor.
     * @param table JTable
     * @param value Object
     * @param isSelected boolean
     * @param row int
     * @param column int
     * @return Component
     */
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column) {
        // The table must be a KpfSwingDataGrid, or this cast throws ClassCastException.
        this.dataGrid = (KpfSwingDataGrid) table;

        this.dataGrid.getDataGridWM().findColumn(column);

        this.widget.setDataValue(value);

        // Marks the editor as not yet focused; focusGained clears it.
        inFocus = true;
        return (Component) this.widget;
    }

    /**
     * implement interface method of TableCellEditor.
     * @return Object
     */
    public Object getCellEditorValue() {
        // The calendar converts its current date to text before the value is read below.
        if (widget instanceof KpfSwingCalendar) {
            ( (KpfSwingCalendar) widget).convertCurrentDateToText();
        }

        if (widget instanceof KpfSwingDropDownList) {
            ((KpfSwingDropDownList)widget).setForceDisableValidate(false);
            // A blank value clears the target instead of running validation.
            if(!StringUtilities.isEmptyOrBlankString(widget.getDataValue())) {
               ((KpfSwingDropDownList)widget).checkValidation();
            }
            else {
              ((KpfSwingDropDownList)widget).pushTarget(null);
            }
        }

        return widget.getDataValue();
    }

    /**
     * implement interface method of TableCellEditor.
     * @param anEvent EventObject
     * @return boolean
     */
    public boolean isCellEditable(EventObject anEvent) {
        return true;
    }

    /**
     * implement interface method of TableCellEditor.
     * @param anEvent EventObject
     * @return boolean
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /**
     * implement interface method of TableCellEditor.
     * @return boolean
     */
    public boolean stopCellEditing() {
        // The popup is hidden before listeners learn that editing stopped.
        if (widget instanceof KpfSwingPopupCompoundWidget) {
            ( (KpfSwingPopupCompoundWidget) widget).getPopUpComponent().
                setVisible(false);
        }

        fireEditingStopped();
        // Editing is never refused here.
        return true;
    }

    /**
     * implement interface method of TableCellEditor.
     */
    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    /**
     * implement interface method of TableCellEditor.
     * @param cel CellEditorListener
     */
    public void addCellEditorListener(CellEditorListener cel) {
        listenerList.add(CellEditorListener.class, cel);
    }

    /**
     * implement interface method of TableCellEditor.
     * @param cel CellEditorListener
     */
    public void removeCellEditorListener(CellEditorListener cel) {
        listenerList.remove(CellEditorListener.class, cel);
    }

}
