/*
 * Draws each table cell by the description its row holds for the column's editor. The column's
 * editor is looked up first; when it is a DynamicTableCellEditor, that editor reads the
 * description from the row model of the STable given at construction. That table's row indexes
 * must therefore match the drawn table's. Booleans without a drop-down show as a shared check box;
 * other values go through the default label, and text() formats them.
 */
package com.dormerex.components.scope;

import com.dormerex.als.meta.DynamicTableCellEditorMeta;

import java.awt.Component;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.view.swing.STable;

/**
 * Draws the cells of a table whose columns may have {@link DynamicTableCellEditor}s: such a cell
 * is written the way the row's editor description says (dates in its date format, numbers with its
 * fraction digits); other cells as text, dates as year-month-day, booleans as a check box.
 */
public class DynamicTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

	private final STable table;

	/**
	 * One check box serves every boolean cell, so each call sets its state and background anew.
	 */
	private final JCheckBox check = new JCheckBox();

	public DynamicTableCellRenderer(STable table) {
		this.table = table;
		check.setHorizontalAlignment(SwingConstants.CENTER);
		check.setBorderPainted(false);
		check.setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		DynamicTableCellEditorMeta meta = null;
		// A negative column has no editor, so no description applies.
		TableCellEditor editor = column >= 0 ? t.getColumnModel().getColumn(column).getCellEditor() : null;
		if (editor instanceof DynamicTableCellEditor) {
			meta = ((DynamicTableCellEditor) editor).getMeta(table.getRowModel(row));
		}
		// A boolean whose description names a drop-down is drawn as text instead, e.g. "true".
		if (value instanceof Boolean && (meta == null || meta.getDropdowntype() == null)) {
			check.setSelected(((Boolean) value).booleanValue());
			check.setBackground(isSelected ? t.getSelectionBackground() : t.getBackground());
			return check;
		}
		Component c = super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
		// The renderer is reused across cells, so the alignment is set on every call.
		setHorizontalAlignment(value instanceof Number ? SwingConstants.RIGHT : SwingConstants.LEFT);
		setText(text(value, meta));
		return c;
	}

	private static String text(Object value, DynamicTableCellEditorMeta meta) {
		if (value == null) {
			return "";
		}
		if (value instanceof Date) {
			String format = meta != null && meta.getDateformat() != null && meta.getDateformat().length() > 0
					? meta.getDateformat() : DEFAULT_DATE_FORMAT;
			try {
				return new SimpleDateFormat(format).format((Date) value);
			} catch (IllegalArgumentException e) {
				return new SimpleDateFormat(DEFAULT_DATE_FORMAT).format((Date) value);
			}
		}
		// With 2 fraction digits, Integer 5 shows "5.00" and 3.14159 shows "3.14", rounding half
		// up.
		if (value instanceof Number && meta != null && meta.getFractiondigit() > 0) {
			Object d = PropertyManager.convert(value, BigDecimal.class);
			if (d instanceof BigDecimal) {
				return ((BigDecimal) d).setScale(meta.getFractiondigit(), BigDecimal.ROUND_HALF_UP).toPlainString();
			}
		}
		// Plain text avoids exponents: 1E+3 shows "1000".
		if (value instanceof BigDecimal) {
			return ((BigDecimal) value).toPlainString();
		}
		return value.toString();
	}
}
