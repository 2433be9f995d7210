package com.dormerex.components.scope;

import com.dormerex.als.meta.DynamicTableCellEditorMeta;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventObject;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.View;
import org.scopemvc.model.beans.DynamicTableRowModel;
import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.STable;

/**
 * Cell editor whose kind depends on the row: the row model (a DynamicTableRowModel) holds, under
 * this editor's selector, a {@link DynamicTableCellEditorMeta} telling the data type, the digits and
 * a drop-down list of the cell. A drop-down type such as
 * "com.dormerex.components.comboxs.code.CodeCombox(%context%, SYSCONST)" names the list's class and
 * its constructor arguments, %context% standing for the view of the table. Without a drop-down the
 * editor is a date field, a number field of the digits, a check box or a text field, by the data
 * type.
 */
public class DynamicTableCellEditor extends JPanel implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final String selector;

	private final List<CellEditorListener> listeners = new ArrayList<CellEditorListener>();

	private Component editor;

	public DynamicTableCellEditor(String selector) {
		this.selector = selector;
	}

	/** The selector of the cell editor descriptions this editor reads. */
	public String getSelector() {
		return selector;
	}

	/** The description the row holds for this editor's cells, or null. */
	public DynamicTableCellEditorMeta getMeta(Object rowModel) {
		if (rowModel instanceof DynamicTableRowModel) {
			return ((DynamicTableRowModel) rowModel).getCellEditor(selector);
		}
		return null;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		// Only an STable gives the row model. Without one there is no description, and the editor
		// is a plain text field.
		Object rowModel = table instanceof STable ? ((STable) table).getRowModel(row) : null;
		DynamicTableCellEditorMeta meta = getMeta(rowModel);
		// The row records which description its cell is being edited with.
		if (rowModel instanceof DynamicTableRowModel && meta != null) {
			((DynamicTableRowModel) rowModel).setCurreditor(meta);
		}
		// A new editor is built on every call, because the kind can differ from row to row.
		editor = createEditor(table, meta);
		if (editor instanceof JCheckBox) {
			((JCheckBox) editor).setSelected(Boolean.TRUE.equals(PropertyManager.convert(value, Boolean.class)));
		} else if (editor instanceof SDormerexCalendar) {
			Object d = PropertyManager.convert(value, Date.class);
			((SDormerexCalendar) editor).setDate(d instanceof Date ? (Date) d : null);
		} else if (editor instanceof JTextField) {
			((JTextField) editor).setText(value instanceof BigDecimal ? ((BigDecimal) value).toPlainString()
					: value == null ? "" : value.toString());
		}
		return editor;
	}

	private Component createEditor(JTable table, DynamicTableCellEditorMeta meta) {
		Component c = null;
		// A blank drop-down type counts as none.
		if (meta != null && meta.getDropdowntype() != null && meta.getDropdowntype().trim().length() > 0) {
			c = createDropDown(meta.getDropdowntype().trim(), viewOf(table));
		}
		// c is still null when the drop-down could not be made, so the data type then decides.
		if (c == null) {
			String type = meta == null ? null : meta.getDatatype();
			Class<?> t = null;
			try {
				// A data type naming no known class falls through to the text field.
				t = type == null ? null : Class.forName(type);
			} catch (ClassNotFoundException e) {
				t = null;
			}
			if (t != null && Date.class.isAssignableFrom(t)) {
				c = new SDormerexCalendar();
			} else if (t != null && Number.class.isAssignableFrom(t)) {
				// meta is not null here, since t comes only from its data type. Whole-number types
				// take no fraction digits. The integer digits count every digit, so 10 with 2
				// fraction digits leaves 8 before the point. Integer with 5 gives 5 and 0.
				int fraction = (t == Integer.class || t == Long.class || t == Short.class) ? 0 : meta.getFractiondigit();
				int whole = meta.getIntegerdigit() > 0 ? meta.getIntegerdigit() - fraction : 0;
				c = new SNumberFormattedTextField(whole, fraction);
			} else if (t == Boolean.class) {
				JCheckBox box = new JCheckBox();
				box.setHorizontalAlignment(SwingConstants.CENTER);
				c = box;
			} else {
				// For a String the integer digits give the maximum length. Every other type gets
				// 0.
				int max = meta != null && t == String.class ? meta.getIntegerdigit() : 0;
				c = new SFormattedTextField(max);
			}
		}
		// A click on the check box, or Enter in a text field, ends the edit at once.
		if (c instanceof JCheckBox) {
			((JCheckBox) c).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					stopCellEditing();
				}
			});
		} else if (c instanceof JTextField) {
			((JTextField) c).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					stopCellEditing();
				}
			});
		}
		// No border, so the editor fills the cell like the rendered text.
		if (c instanceof JComponent) {
			((JComponent) c).setBorder(null);
		}
		return c;
	}

	private static View viewOf(JTable table) {
		// The nearest View among the table's ancestors stands for %context%. The result is null
		// when there is none.
		for (Container c = table.getParent(); c != null; c = c.getParent()) {
			if (c instanceof View) {
				return (View) c;
			}
		}
		return null;
	}

	/**
	 * Makes the drop-down of a type "class(arg, ...)": the constructor of as many parameters is
	 * called with the view for "%context%" and the other arguments as text.
	 */
	private static Component createDropDown(String dropdown, View context) {
		int open = dropdown.indexOf('(');
		String className = open < 0 ? dropdown : dropdown.substring(0, open).trim();
		List<String> args = new ArrayList<String>();
		if (open >= 0) {
			int close = dropdown.lastIndexOf(')');
			// A missing ")" takes the rest of the text. "CodeCombox(%context%, SYSCONST)" gives
			// the args "%context%" and "SYSCONST". Blank args are dropped, so "X()" asks for a
			// no-argument constructor. An argument cannot hold a comma.
			String inner = dropdown.substring(open + 1, close > open ? close : dropdown.length());
			for (String a : inner.split(",")) {
				if (a.trim().length() > 0) {
					args.add(a.trim());
				}
			}
		}
		try {
			Class<?> type = Class.forName(className);
			// The first public constructor whose parameters all fit is used. getConstructors
			// returns them in no particular order, so two fitting constructors make the choice
			// unsure.
			for (Constructor<?> ctor : type.getConstructors()) {
				Class<?>[] params = ctor.getParameterTypes();
				if (params.length != args.size()) {
					continue;
				}
				Object[] values = new Object[params.length];
				boolean fits = true;
				for (int i = 0; i < params.length && fits; i++) {
					String a = args.get(i);
					if ("%context%".equals(a)) {
						values[i] = context;
						// A null context fits any parameter and is passed as null.
						fits = context == null || params[i].isInstance(context);
					} else if (params[i] == String.class) {
						values[i] = a;
					} else if (params[i] == boolean.class || params[i] == Boolean.class) {
						// Only "true", in any case, gives true. Any other text gives false.
						values[i] = Boolean.valueOf(a);
					} else {
						fits = false;
					}
				}
				if (fits) {
					// A class that is not a Component fails this cast, and the plain editor of the
					// data type is used.
					return (Component) ctor.newInstance(values);
				}
			}
		} catch (Exception e) {
			// an unknown drop-down gives the plain editor of the data type
		}
		return null;
	}

	public Object getCellEditorValue() {
		if (editor instanceof JCheckBox) {
			return Boolean.valueOf(((JCheckBox) editor).isSelected());
		}
		// This is checked before JTextField, so a formatted field gives its value rather than its
		// text. Other editors give null.
		if (editor instanceof SFormattedTextField) {
			return ((SFormattedTextField) editor).getValue();
		}
		if (editor instanceof JTextField) {
			return ((JTextField) editor).getText();
		}
		return null;
	}

	public boolean isCellEditable(EventObject e) {
		return true;
	}

	public boolean shouldSelectCell(EventObject e) {
		return true;
	}

	public boolean stopCellEditing() {
		ChangeEvent ev = new ChangeEvent(this);
		// A copy is walked, so a listener may remove itself while being told.
		for (CellEditorListener l : new ArrayList<CellEditorListener>(listeners)) {
			l.editingStopped(ev);
		}
		// Always accepts: nothing is checked before the edit ends.
		return true;
	}

	public void cancelCellEditing() {
		ChangeEvent ev = new ChangeEvent(this);
		for (CellEditorListener l : new ArrayList<CellEditorListener>(listeners)) {
			l.editingCanceled(ev);
		}
	}

	public void addCellEditorListener(CellEditorListener l) {
		listeners.add(l);
	}

	public void removeCellEditorListener(CellEditorListener l) {
		listeners.remove(l);
	}
}
