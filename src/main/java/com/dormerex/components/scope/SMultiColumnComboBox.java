package com.dormerex.components.scope;

import com.dormerex.als.gui.base.SubView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.scopemvc.core.Control;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.core.View;
import org.scopemvc.view.swing.SBinding;
import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Drop-down list over the rows of a drop table source: a text field bound to a property, with a
 * list of several columns that opens from its arrow button, the Down key or F2. Picking a row puts
 * the row's first column into the field (and so into the bound property) and pushes the other
 * columns named by {@link #setPushTarget(Map)} into the view's model. The rows are loaded each time
 * the list opens, with the constant conditions and the current values of the filter conditions.
 */
public class SMultiColumnComboBox extends SFormattedTextField {

	private static final long serialVersionUID = 1L;

	/** Name of the drop table source the rows come from. */
	protected String dropTableSource;

	/** The view the list belongs to; its model is read for filter conditions and pushed into. */
	protected SubView context;

	/**
	 * Insertion order is kept, so the conditions go to the source in the order they were added. A
	 * key added twice keeps its first position and takes the last value.
	 */
	private final Map constConditions = new LinkedHashMap();

	private final Map filterConditions = new LinkedHashMap();

	private Map pushTarget;

	private final JButton arrow = new JButton("\u25BE");

	private JPopupMenu popup;

	private JTable dropTable;

	public SMultiColumnComboBox() {
		super();
		setLayout(new BorderLayout());
		arrow.setMargin(new Insets(0, 0, 0, 0));
		arrow.setFocusable(false);
		arrow.setPreferredSize(new Dimension(18, 16));
		add(arrow, BorderLayout.EAST);
		// The empty right inset is 18, the arrow's preferred width, so the text does not run under
		// the button.
		setBorder(BorderFactory.createCompoundBorder(getBorder(), BorderFactory.createEmptyBorder(0, 0, 0, 18)));
		arrow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPopup();
			}
		});
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// While the list is open, every key goes to keyInPopup. Only Up, Down, Enter and
				// Escape are consumed; other keys still edit the field.
				if (isPopupVisible()) {
					keyInPopup(e);
				} else if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_F2) {
					showPopup();
					e.consume();
				}
			}
		});
	}

	/** Keys typed while the list is open move in it (Up, Down), pick (Enter) or close it (Escape). */
	private void keyInPopup(KeyEvent e) {
		// Row is -1 when nothing is selected. Down then selects row 0, and Up gives max(-2, 0) =
		// 0.
		int row = dropTable.getSelectedRow();
		switch (e.getKeyCode()) {
		case KeyEvent.VK_DOWN:
			// This stops at the last row. With no rows the index is -1, which select ignores.
			select(Math.min(row + 1, dropTable.getRowCount() - 1));
			e.consume();
			break;
		case KeyEvent.VK_UP:
			select(Math.max(row - 1, 0));
			e.consume();
			break;
		case KeyEvent.VK_ENTER:
			e.consume();
			// getSelectedRecord reads the table from the event source. The field's own event has
			// the field as its source, so a new event is built with dropTable as the source.
			getSelectedRecord(new KeyEvent(dropTable, KeyEvent.KEY_PRESSED, e.getWhen(), 0, KeyEvent.VK_ENTER,
					KeyEvent.CHAR_UNDEFINED));
			break;
		case KeyEvent.VK_ESCAPE:
			e.consume();
			hidePopup();
			break;
		default:
			break;
		}
	}

	/**
	 * Indices outside the rows are ignored.
	 */
	private void select(int row) {
		if (row >= 0 && row < dropTable.getRowCount()) {
			dropTable.getSelectionModel().setSelectionInterval(row, row);
			dropTable.scrollRectToVisible(dropTable.getCellRect(row, 0, true));
		}
	}

	public boolean isPopupVisible() {
		return popup != null && popup.isVisible();
	}

	/**
	 * @param source name of the drop table source
	 * @param view the view the list belongs to
	 */
	public void setDropTableSource(String source, SubView view) {
		this.dropTableSource = source;
		this.context = view;
	}

	public String getDropTableSource() {
		return dropTableSource;
	}

	/** A condition with a fixed value. */
	public void addConstCondition(String key, Object value) {
		constConditions.put(key, value);
	}

	/** A condition whose value is read, each time the list opens, from the selector in the view's model. */
	public void addFilterCondition(String key, String selector) {
		filterConditions.put(key, selector);
	}

	/**
	 * Where a picked row's columns go: selector in the view's model to column (an Integer index, or
	 * a column name).
	 */
	public void setPushTarget(Map pushTarget) {
		this.pushTarget = pushTarget;
	}

	/** The model of the field itself, or else the model of its view. */
	public Object getBoundModel() {
		Object model = super.getBoundModel();
		// A SubView that is not a View gives no model here.
		if (model == null && context instanceof View) {
			model = ((View) context).getBoundModel();
		}
		return model;
	}

	/** The conditions the rows are loaded with: the constant ones, then the filter ones. */
	public Map getConditions() {
		// This is a copy, so filter values never enter constConditions. A filter key equal to a
		// constant key replaces the constant's value but keeps its position.
		Map conditions = new LinkedHashMap(constConditions);
		Object model = getBoundModel();
		for (Iterator it = filterConditions.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object value = null;
			// With no model, an empty selector or an unreadable property, the condition is still
			// passed, with a null value.
			if (model != null && e.getValue() != null && ((String) e.getValue()).length() > 0) {
				try {
					value = PropertyManager.get(model, Selector.fromString((String) e.getValue()));
				} catch (RuntimeException ex) {
					value = null;
				}
			}
			conditions.put(e.getKey(), value);
		}
		return conditions;
	}

	/** The rows of the list; subclasses may add or replace rows. */
	public DefaultTableModel loadData() {
		return DropTableSource.toTableModel(DropTableSource.load(dropTableSource, getConditions()));
	}

	/**
	 * Columns the list shows, by name (a name the rows lack stands for the column at its position);
	 * null shows all.
	 */
	protected List getShownColumns() {
		return null;
	}

	/** Issues a control to the view's controller. */
	public void issueControl(Control control) {
		if (context instanceof View) {
			((View) context).issueControl(control);
		} else {
			SBinding.issueControl(this, null, control);
		}
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The superclass constructor can call this before the arrow field is assigned, so arrow
		// may still be null here.
		if (arrow != null) {
			arrow.setEnabled(enabled && isEditable());
		}
	}

	public void setEditable(boolean editable) {
		super.setEditable(editable);
		if (arrow != null) {
			arrow.setEnabled(editable && isEnabled());
		}
	}

	/**
	 * Opens the list, with the row of the current text selected. The focus stays in the field (the
	 * keys work the list), so a field that edits a table cell keeps editing it. Rows without columns
	 * (a source without rows or that can't be loaded, and a row a subclass added to it) have nothing
	 * to show: no list opens, and the text is typed.
	 */
	public void showPopup() {
		if (!isEnabled() || !isEditable()) {
			return;
		}
		DefaultTableModel data = loadData();
		if (data == null || data.getColumnCount() == 0) {
			return;
		}
		// A new table is built on each open, so the rows match the conditions at that moment.
		dropTable = new JTable(data) {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// The table, scroll pane and popup are not focusable. This keeps the focus in the field,
		// so the key listener keeps getting the keys.
		dropTable.setFocusable(false);
		dropTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		hideColumns(dropTable, data);
		// The first row whose first column, as text, equals the field text is preselected.
		for (int i = 0; i < data.getRowCount(); i++) {
			Object v = data.getValueAt(i, 0);
			if (v != null && v.toString().equals(getText())) {
				select(i);
				break;
			}
		}
		dropTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				getSelectedRecord(e);
			}
		});
		JScrollPane scroll = new JScrollPane(dropTable);
		scroll.setFocusable(false);
		// The list shows between 1 and 10 rows. With 25 rows of height 16 and a header of 20, the
		// height is 10*16 + 20 + 6 = 186, and the rest scrolls.
		int rows = Math.max(1, Math.min(data.getRowCount(), 10));
		int height = rows * dropTable.getRowHeight() + dropTable.getTableHeader().getPreferredSize().height + 6;
		// The width is at least the field's width, and 120 per shown column: 3 columns give 360
		// unless the field is wider.
		scroll.setPreferredSize(new Dimension(Math.max(getWidth(), 120 * Math.max(1, dropTable.getColumnCount())), height));
		popup = new JPopupMenu();
		popup.setFocusable(false);
		popup.add(scroll);
		popup.show(this, 0, getHeight());
		requestFocusInWindow();
	}

	private void hideColumns(JTable table, TableModel data) {
		List shown = getShownColumns();
		if (shown == null) {
			return;
		}
		List keep = new ArrayList();
		for (int i = 0; i < shown.size(); i++) {
			int idx = -1;
			for (int c = 0; c < data.getColumnCount(); c++) {
				if (String.valueOf(shown.get(i)).equals(data.getColumnName(c))) {
					idx = c;
					break;
				}
			}
			// A name not found among the column names keeps the column at its position in the
			// list. For ["CODE", "x"] with no column "x", column 1 is kept.
			keep.add(Integer.valueOf(idx >= 0 ? idx : i));
		}
		List columns = new ArrayList();
		// The columns are copied first, because removing them from the column model while walking
		// it would shift the indices.
		for (int c = 0; c < table.getColumnModel().getColumnCount(); c++) {
			columns.add(table.getColumnModel().getColumn(c));
		}
		for (Iterator it = columns.iterator(); it.hasNext();) {
			TableColumn col = (TableColumn) it.next();
			// Columns are compared by model index, so the column order in the view does not
			// matter.
			if (!keep.contains(Integer.valueOf(col.getModelIndex()))) {
				table.getColumnModel().removeColumn(col);
			}
		}
	}

	public void hidePopup() {
		if (popup != null) {
			popup.setVisible(false);
			// Clearing popup makes isPopupVisible false, and the next showPopup builds a new list.
			popup = null;
		}
	}

	/**
	 * Takes the selected row of the list the event comes from: its first column into the field, the
	 * push target columns into the view's model; then closes the list.
	 */
	public void getSelectedRecord(InputEvent e) {
		JTable table = (JTable) e.getSource();
		int row = table.getSelectedRow();
		if (row < 0) {
			return;
		}
		TableModel data = table.getModel();
		// Values are read from the model, so the view row is converted first.
		int modelRow = table.convertRowIndexToModel(row);
		Object value = data.getColumnCount() > 0 ? data.getValueAt(modelRow, 0) : null;
		setText(value == null ? "" : value.toString());
		// The push runs before postActionEvent, so action listeners already see the pushed values
		// in the model.
		push(data, modelRow);
		hidePopup();
		postActionEvent();
		requestFocusInWindow();
	}

	private void push(TableModel data, int row) {
		Object model = getBoundModel();
		if (pushTarget == null || model == null) {
			return;
		}
		for (Iterator it = pushTarget.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			int col = -1;
			// A Number is used as the column index itself. A name takes the last column with that
			// name. An index outside the columns is skipped below.
			if (e.getValue() instanceof Number) {
				col = ((Number) e.getValue()).intValue();
			} else if (e.getValue() != null) {
				for (int c = 0; c < data.getColumnCount(); c++) {
					if (e.getValue().toString().equals(data.getColumnName(c))) {
						col = c;
					}
				}
			}
			if (col >= 0 && col < data.getColumnCount()) {
				Selector sel = Selector.fromString(String.valueOf(e.getKey()));
				try {
					PropertyManager.set(model, sel,
							PropertyManager.convert(data.getValueAt(row, col), PropertyManager.getPropertyType(model, sel)));
				} catch (RuntimeException ex) {
					// a target the model has no writable property for is skipped
				}
			}
		}
	}
}
