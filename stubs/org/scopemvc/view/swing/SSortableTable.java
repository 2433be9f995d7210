/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.TableCellRenderer;

import org.scopemvc.model.collection.ListModel;

import com.dormerex.components.scope.ALSBaseTable;
import com.dormerex.components.scope.IntervalTableCellColorRenderer;

/**
 * Table whose rows can be sorted by a click on a column header (a second click on the same column
 * sorts the other way); the rows of the bound list themselves are reordered, so a line number is
 * also the row's place in the list. Cell backgrounds may come from an
 * {@link IntervalTableCellColorRenderer}.
 */
public class SSortableTable extends ALSBaseTable {

	private static final long serialVersionUID = 1L;

	private final boolean sortable;

	private String sortColumn;

	private boolean ascending = true;

	private IntervalTableCellColorRenderer colorRenderer;

	/**
	 * @param sortable whether a header click sorts the rows
	 */
	public SSortableTable(boolean sortable) {
		super();
		this.sortable = sortable;
		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int col = columnAtPoint(e.getPoint());
				if (SSortableTable.this.sortable && col >= 0) {
					sortBy(getColumnName(col));
				}
			}
		});
	}

	/** Sorts the rows of the bound list by the column's property. */
	public void sortBy(String columnName) {
		Object list = binding.read();
		if (!(list instanceof ListModel) || columnName == null) {
			return;
		}
		ascending = columnName.equals(sortColumn) ? !ascending : true;
		sortColumn = columnName;
		if (isEditing()) {
			getCellEditor().stopCellEditing();
		}
		((ListModel) list).sortBy(columnName, ascending);
	}

	public void setTableCellColorRenderer(IntervalTableCellColorRenderer renderer) {
		this.colorRenderer = renderer;
		repaint();
	}

	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		if (colorRenderer != null) {
			boolean selected = isCellSelected(row, column);
			boolean focus = selected && getSelectionModel().getLeadSelectionIndex() == row
					&& getColumnModel().getSelectionModel().getLeadSelectionIndex() == column;
			c.setBackground(colorRenderer.getTableCellBackgroundColor(this, getValueAt(row, column), selected,
					focus, row, column));
		}
		return c;
	}
}
