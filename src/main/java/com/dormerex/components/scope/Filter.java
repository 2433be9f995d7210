package com.dormerex.components.scope;

/**
 * Decides which rows of an {@link SDormerexTableModel} a table shows.
 */
public interface Filter {

	/**
	 * @param row a row model of the list
	 * @return true when the row is shown
	 */
	boolean accept(Object row);
}
