/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.scopemvc.core.Control;
import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.als.meta.TableConfigMeta;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.components.scope.TableCellEditableFilter;

/**
 * Table bound to a list property of a model: one line per row model (the rows an
 * SDormerexTableModel's filters hide left out), one column per ColumnDefinition (a hidden one 0
 * wide), whose name is the row property the column shows and edits. The selected line and the
 * "current row" property (see {@link #setCurrentSelector(Selector)}) follow each other. Every
 * change the model fires is shown at once.
 * <p>
 * Columns: the header is the definition's head label (the name when it has none), the width its
 * column width; the editor is the definition's editor (a text field, a check box, or a
 * TableCellEditor), or else one made from its format: "dormerex_switch" a 1/0 check box, "n,m" a
 * number, "n" text of at most n characters ("nU" upper case, "nM" several lines).
 */
public class STable extends JTable implements ModelBindable, SBinding.Target {

	private static final long serialVersionUID = 1L;

	/** Format of a 1/0 column shown as a check box. */
	public static final String FORMAT_SWITCH = "dormerex_switch";

	protected final SBinding binding = new SBinding(this);

	private final RowsModel rowsModel = new RowsModel();

	private Selector currentSelector;

	private Class rowModelClass;

	private TableConfigMeta tableConfigMeta;

	/** Every column definition, visible or not, by model column. */
	private final List<ColumnDefinition> columns = new ArrayList<ColumnDefinition>();

	private final Map<String, Boolean> columnEditable = new HashMap<String, Boolean>();

	private final Set<String> hiddenColumns = new HashSet<String>();

	private final List<TableCellEditableFilter> cellEditableFilters = new ArrayList<TableCellEditableFilter>();

	private boolean cellEditable = true;

	private String doubleClickControlID;

	private List<Object> rows = new ArrayList<Object>();

	private Object boundList;

	private boolean selecting;

	public STable() {
		super();
		setAutoCreateColumnsFromModel(false);
		setModel(rowsModel);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setSurrendersFocusOnKeystroke(true);
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setDefaultRenderer(Date.class, new DateRenderer());
		SFormattedTextField number = new SFormattedTextField();
		number.setHorizontalAlignment(JTextField.RIGHT);
		setDefaultEditor(Number.class, new TextCellEditor(number));
		setDefaultEditor(Date.class, new TextCellEditor(new SFormattedTextField()));
		setDefaultEditor(Object.class, new TextCellEditor(new SFormattedTextField()));
		getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting()) {
					selectionChanged();
				}
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && doubleClickControlID != null) {
					int row = rowAtPoint(e.getPoint());
					int col = columnAtPoint(e.getPoint());
					if (row >= 0) {
						Map<String, Object> args = new HashMap<String, Object>();
						args.put("row", Integer.valueOf(row));
						args.put("column", col >= 0 ? getColumnName(col) : null);
						SBinding.issueControl(STable.this, null, new Control(doubleClickControlID, args));
					}
				}
			}
		});
	}

	// ------------------------------------------------------------------ set up

	/**
	 * The property of the bound model that holds the selected row: selecting a line writes its row
	 * there, and setting it selects the row's line.
	 */
	public void setCurrentSelector(Selector currentSelector) {
		this.currentSelector = currentSelector;
		selectCurrent();
	}

	public void setCurrentSelectorString(String path) {
		setCurrentSelector(Selector.fromString(path));
	}

	public Selector getCurrentSelector() {
		return currentSelector;
	}

	public Class getRowModelClass() {
		return rowModelClass;
	}

	public void setRowModelClass(Class rowModelClass) {
		this.rowModelClass = rowModelClass;
	}

	/** Makes the table's configuration of the columns and shows them. */
	public void setColumns(ColumnDefinition[] definitions) {
		TableConfigMeta meta = new TableConfigMeta();
		List<ColumnDefinition> list = new ArrayList<ColumnDefinition>(Arrays.asList(definitions));
		meta.setColumns(list);
		meta.setDefaultColumns(new ArrayList<ColumnDefinition>(list));
		setTableConfigMeta(meta);
	}

	/** The configuration of the columns; change it and call {@link #refreshColumns()}. */
	public TableConfigMeta getTableConfigMeta() {
		return tableConfigMeta;
	}

	public void setTableConfigMeta(TableConfigMeta tableConfigMeta) {
		this.tableConfigMeta = tableConfigMeta;
		refreshColumns();
	}

	/**
	 * Builds the columns again from the configuration's default columns (its columns when it has
	 * no defaults): their labels, widths and visibility; a hidden column stays, 0 wide.
	 */
	public void refreshColumns() {
		if (isEditing()) {
			getCellEditor().cancelCellEditing();
		}
		columns.clear();
		if (tableConfigMeta != null) {
			List defs = tableConfigMeta.getDefaultColumns();
			if (defs == null || defs.isEmpty()) {
				defs = tableConfigMeta.getColumns();
			}
			if (defs != null) {
				for (Object d : defs) {
					columns.add((ColumnDefinition) d);
				}
			}
		}
		while (getColumnModel().getColumnCount() > 0) {
			getColumnModel().removeColumn(getColumnModel().getColumn(0));
		}
		rowsModel.fireTableStructureChanged();
		for (int i = 0; i < columns.size(); i++) {
			ColumnDefinition def = columns.get(i);
			TableColumn tc = new TableColumn(i, def.getColumnWidth() > 0 ? def.getColumnWidth() : 75);
			if (!def.isVisabled() || hiddenColumns.contains(def.getName())) {
				// kept at width 0, so a column's view index stays its definition's index
				tc.setMinWidth(0);
				tc.setMaxWidth(0);
			}
			tc.setIdentifier(def.getName());
			tc.setHeaderValue(def.getHeadlabe() != null ? def.getHeadlabe() : def.getName());
			TableCellEditor editor = editorFor(def);
			if (editor != null) {
				tc.setCellEditor(editor);
			}
			if (FORMAT_SWITCH.equals(def.getFormat())) {
				tc.setCellRenderer(new SwitchRenderer());
			}
			addColumn(tc);
		}
		revalidate();
		repaint();
	}

	private TableCellEditor editorFor(ColumnDefinition def) {
		Object editor = def.getEditor();
		if (editor instanceof TableCellEditor) {
			return (TableCellEditor) editor;
		}
		if (editor instanceof JCheckBox) {
			return new SwitchCellEditor((JCheckBox) editor);
		}
		if (editor instanceof JTextField) {
			DefaultCellEditor e = new TextCellEditor((JTextField) editor);
			e.setClickCountToStart(1);
			return e;
		}
		String format = def.getFormat();
		if (FORMAT_SWITCH.equals(format)) {
			JCheckBox box = new JCheckBox();
			box.setHorizontalAlignment(SwingConstants.CENTER);
			return new SwitchCellEditor(box);
		}
		if (format != null && format.trim().length() > 0) {
			String f = format.trim().toUpperCase();
			if (f.indexOf(',') > 0) {
				SFormattedTextField field = new SFormattedTextField();
				field.setHorizontalAlignment(JTextField.RIGHT);
				return new TextCellEditor(field);
			}
			int type = f.endsWith("U") ? SFormattedTextField.TYPE_UPPERCASE : SFormattedTextField.TYPE_TEXT;
			String digits = f.replaceAll("[^0-9]", "");
			int max = digits.length() > 0 && digits.length() < 9 ? Integer.parseInt(digits) : 0;
			return new TextCellEditor(new SFormattedTextField(type, max));
		}
		return null;
	}

	public void hideColumn(String name) {
		hiddenColumns.add(name);
		refreshColumns();
	}

	public void showColumn(String name) {
		hiddenColumns.remove(name);
		refreshColumns();
	}

	/** Whether the cells of the named column may be edited. */
	public void setCellEditable(String columnName, boolean editable) {
		columnEditable.put(columnName, Boolean.valueOf(editable));
	}

	/** Whether any cell may be edited. */
	public void setCellEditable(boolean editable) {
		this.cellEditable = editable;
		if (!editable && isEditing()) {
			getCellEditor().cancelCellEditing();
		}
	}

	public void addCellEditableFilter(TableCellEditableFilter filter) {
		if (filter != null && !cellEditableFilters.contains(filter)) {
			cellEditableFilters.add(filter);
		}
	}

	/** Control issued on a double click, with the line ("row") and the column name ("column"). */
	public void setDoubleClickControlID(String controlID) {
		this.doubleClickControlID = controlID;
	}

	/** Draws the lines between rows and columns, as the tables of old. */
	public void setAsOldLine(boolean oldLine) {
		setShowGrid(oldLine);
	}

	// ------------------------------------------------------------------ rows

	/** The row model of the line, or null. */
	public Object getRowModel(int row) {
		if (row < 0 || row >= getRowCount()) {
			return null;
		}
		int modelRow = convertRowIndexToModel(row);
		return modelRow < rows.size() ? rows.get(modelRow) : null;
	}

	public boolean isCellEditable(int row, int column) {
		if (!cellEditable || column < 0 || row < 0) {
			return false;
		}
		String name = getColumnName(column);
		Boolean editable = columnEditable.get(name);
		if (editable != null && !editable.booleanValue()) {
			return false;
		}
		Object rowModel = getRowModel(row);
		for (TableCellEditableFilter f : cellEditableFilters) {
			if (!f.isCellEditable(this, rowModel, row, column)) {
				return false;
			}
		}
		return true;
	}

	private static List<Object> rowsOf(Object list) {
		if (list instanceof SDormerexTableModel) {
			return new ArrayList<Object>(((SDormerexTableModel) list).getVisibleRows());
		}
		if (list instanceof List) {
			return new ArrayList<Object>((List) list);
		}
		return new ArrayList<Object>();
	}

	private static boolean sameRows(List<Object> a, List<Object> b) {
		if (a.size() != b.size()) {
			return false;
		}
		for (int i = 0; i < a.size(); i++) {
			if (a.get(i) != b.get(i)) {
				return false;
			}
		}
		return true;
	}

	/** Shows the rows of the list: new lines when the rows changed, new values otherwise. */
	public void showValue(Object list) {
		List<Object> newRows = rowsOf(list);
		if (list != boundList || !sameRows(newRows, rows)) {
			if (isEditing()) {
				getCellEditor().cancelCellEditing();
			}
			selecting = true;
			try {
				rows = newRows;
				boundList = list;
				rowsModel.fireTableDataChanged();
			} finally {
				selecting = false;
			}
		} else {
			repaint();
		}
		selectCurrent();
	}

	public void showError(String message) {
		setToolTipText(message);
	}

	private void selectCurrent() {
		if (currentSelector == null || !binding.isBound()) {
			return;
		}
		Object current;
		try {
			current = PropertyManager.get(binding.getBoundModel(), currentSelector);
		} catch (RuntimeException e) {
			return;
		}
		int idx = -1;
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i) == current) {
				idx = convertRowIndexToView(i);
				break;
			}
		}
		if (idx == getSelectedRow() && (idx >= 0 || getSelectedRowCount() == 0)) {
			return;
		}
		selecting = true;
		try {
			if (idx >= 0) {
				setRowSelectionInterval(idx, idx);
				scrollRectToVisible(getCellRect(idx, 0, true));
			} else {
				clearSelection();
			}
		} finally {
			selecting = false;
		}
	}

	private void selectionChanged() {
		if (selecting || currentSelector == null || !binding.isBound()) {
			return;
		}
		Object row = getRowModel(getSelectedRow());
		try {
			Object old = PropertyManager.get(binding.getBoundModel(), currentSelector);
			if (old != row) {
				PropertyManager.set(binding.getBoundModel(), currentSelector, row);
			}
		} catch (RuntimeException e) {
			// no writable current-row property: the selection stays a view matter
		}
	}

	// ------------------------------------------------------------------ ModelBindable

	public void setBoundModel(Object model) {
		binding.setBoundModel(model);
	}

	public Object getBoundModel() {
		return binding.getBoundModel();
	}

	public void setSelector(Selector selector) {
		binding.setSelector(selector);
	}

	public void setSelectorString(String path) {
		binding.setSelector(Selector.fromString(path));
	}

	public Selector getSelector() {
		return binding.getSelector();
	}

	/** Shows the rows and values of the bound list again. */
	public void refresh() {
		binding.refresh();
		repaint();
	}

	/** The rows as a table model: the columns are the row properties of the definitions. */
	private class RowsModel extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return columns.size();
		}

		public String getColumnName(int column) {
			return columns.get(column).getName();
		}

		public Class<?> getColumnClass(int column) {
			Class<?> t = rowModelClass == null ? null
					: PropertyManager.getPropertyType(rowModelClass, getColumnName(column));
			if (t == null) {
				return Object.class;
			}
			if (t == boolean.class || t == Boolean.class) {
				return Boolean.class;
			}
			if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
				return Number.class;
			}
			if (Date.class.isAssignableFrom(t)) {
				return Date.class;
			}
			return Object.class;
		}

		public Object getValueAt(int row, int column) {
			try {
				return PropertyManager.get(rows.get(row), Selector.fromString(getColumnName(column)));
			} catch (RuntimeException e) {
				return null;
			}
		}

		public boolean isCellEditable(int row, int column) {
			return true;
		}

		public void setValueAt(Object value, int row, int column) {
			Object rowModel = rows.get(row);
			Selector sel = Selector.fromString(getColumnName(column));
			if (value instanceof String && ((String) value).length() == 0) {
				value = null;
			}
			PropertyManager.set(rowModel, sel, PropertyManager.convert(value, PropertyManager.getPropertyType(rowModel, sel)));
			// as a bound field's edit (SBinding.write), the cell's edit takes the property's mark away
			if (rowModel instanceof MapBasedModel) {
				((MapBasedModel) rowModel).removeErrorBySelector(sel);
			}
			repaint();
		}
	}

	/** Draws 1/0 and true/false values as a ticked or empty check box. */
	private static final class SwitchRenderer extends JCheckBox implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		SwitchRenderer() {
			setHorizontalAlignment(SwingConstants.CENTER);
			setBorderPainted(false);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			setSelected(Boolean.TRUE.equals(PropertyManager.convert(value, Boolean.class)));
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			setOpaque(true);
			return this;
		}
	}

	/** Shows the value of the cell as text, dates as year-month-day, and hands the text back. */
	private static final class TextCellEditor extends DefaultCellEditor {

		private static final long serialVersionUID = 1L;

		private Class<?> type;

		TextCellEditor(JTextField field) {
			super(field);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
				int row, int column) {
			Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			((JTextField) c).setText(text(value));
			((JTextField) c).setBorder(new LineBorder(Color.black));
			type = table.getColumnClass(column) == Number.class ? BigDecimal.class : table.getColumnClass(column);
			return c;
		}

		/** As JTable's own editors: text that is no number (date) in a number (date) column is refused. */
		public boolean stopCellEditing() {
			if ((type == BigDecimal.class || type == Date.class)
					&& PropertyManager.convert(getCellEditorValue(), type) instanceof String) {
				((JTextField) getComponent()).setBorder(new LineBorder(Color.red));
				return false;
			}
			return super.stopCellEditing();
		}
	}

	/** Check box editor that also takes 1/0 values. */
	private static final class SwitchCellEditor extends DefaultCellEditor {

		private static final long serialVersionUID = 1L;

		SwitchCellEditor(JCheckBox box) {
			super(box);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
				int row, int column) {
			Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			((JCheckBox) c).setSelected(Boolean.TRUE.equals(PropertyManager.convert(value, Boolean.class)));
			return c;
		}
	}

	static String text(Object value) {
		return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format((Date) value)
				: value instanceof BigDecimal ? ((BigDecimal) value).toPlainString()
						: value == null ? "" : value.toString();
	}

	/** Draws dates as year-month-day. */
	private static final class DateRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		protected void setValue(Object value) {
			setText(text(value));
		}
	}

	/** The definition of a model column. */
	public ColumnDefinition getColumnDefinition(int modelColumn) {
		return modelColumn >= 0 && modelColumn < columns.size() ? columns.get(modelColumn) : null;
	}

}
