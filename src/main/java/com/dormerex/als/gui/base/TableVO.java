package com.dormerex.als.gui.base;

import com.dormerex.als.meta.ColumnDefinition;

import java.util.HashMap;
import java.util.Map;

import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.STable;

/**
 * A table of a view: the table, the list property whose rows it shows, the property that holds
 * the selected row, its columns and the class of its rows. PlugInView.registerTable registers it.
 */
public class TableVO {

	private final String name;

	private final STable table;

	private final String listSelector;

	private final String currentSelector;

	private final ColumnDefinition[] columns;

	private final int flag;

	private final Class rowModelClass;

	/**
	 * @param name the name the table is registered under
	 * @param listSelector the list property of the rows, e.g. "currdds.cases"
	 * @param currentSelector the property of the selected row, e.g. "currdds.currcase"
	 * @param flag kept for the table's view as given
	 */
	public TableVO(String name, STable table, String listSelector, String currentSelector,
			ColumnDefinition[] columns, int flag, Class rowModelClass) {
		this.name = name;
		this.table = table;
		this.listSelector = listSelector;
		this.currentSelector = currentSelector;
		this.columns = columns;
		// Only kept here; bind does not use it.
		this.flag = flag;
		this.rowModelClass = rowModelClass;
	}

	public TableVO(String name, STable table, Selector listSelector, Selector currentSelector,
			ColumnDefinition[] columns, int flag, Class rowModelClass) {
		// A null Selector stays null; any other is kept in its string form.
		this(name, table, listSelector == null ? null : listSelector.toString(),
				currentSelector == null ? null : currentSelector.toString(), columns, flag,
				rowModelClass);
	}

	public String getName() {
		return name;
	}

	public STable getTable() {
		return table;
	}

	public String getListSelector() {
		return listSelector;
	}

	public String getCurrentSelector() {
		return currentSelector;
	}

	public ColumnDefinition[] getColumns() {
		return columns;
	}

	public int getFlag() {
		return flag;
	}

	public Class getRowModelClass() {
		return rowModelClass;
	}

	/**
	 * The arguments of the commands that move the selected row: the row class ("rowclass"), the
	 * list ("list") and the selected row ("current") selectors.
	 */
	Map getMoveArguments() {
		Map args = new HashMap();
		// The row class is passed by its name, or null when none is set.
		args.put("rowclass", rowModelClass == null ? null : rowModelClass.getName());
		args.put("list", listSelector);
		args.put("current", currentSelector);
		return args;
	}

	/**
	 * Sets the table up: its columns, rows and selection.
	 */
	void bind() {
		table.setName(name);
		table.setRowModelClass(rowModelClass);
		// Columns and selection are set only when given. Otherwise the table keeps what it already
		// has.
		if (columns != null) {
			table.setColumns(columns);
		}
		if (currentSelector != null) {
			table.setCurrentSelectorString(currentSelector);
		}
	}
}
