package com.dormerex.components.scope;

import java.awt.Color;

import javax.swing.JTable;

/**
 * Background colours of table cells in bands: every second row is tinted, the selected row takes
 * the table's selection colour. Subclasses may colour rows by their data.
 */
public class IntervalTableCellColorRenderer {

	/** Tint of every second row. */
	public static final Color INTERVAL_COLOR = new Color(238, 242, 250);

	/**
	 * Returns the background for a cell: the selection colour for the selected row, otherwise the
	 * band colour of the row.
	 */
	public Color getTableCellBackgroundColor(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// Selection wins over the band, so a selected odd row shows the selection colour, not the
		// tint.
		if (isSelected) {
			return table.getSelectionBackground();
		}
		// Zero-based rows 1, 3, 5 are tinted; row 0 keeps the table's own background.
		return row % 2 == 1 ? INTERVAL_COLOR : table.getBackground();
	}
}
