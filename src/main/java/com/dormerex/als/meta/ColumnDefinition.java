package com.dormerex.als.meta;

import javax.swing.JComponent;

/**
 * One column of a table in a view: the row property it shows (the column name), its header label,
 * its format (e.g. "20U", "10,2", "dormerex_switch"), its width, the component that edits its
 * cells, and whether it is shown.
 */
public class ColumnDefinition {

	/**
	 * The name, format, editor and sortable fields have no setters, so they are fixed at
	 * construction.
	 */
	private String name;

	private String headlabe;

	private String format;

	private int columnWidth;

	private JComponent editor;

	/**
	 * Every column starts out shown; only setVisabled can hide it.
	 */
	private boolean visabled = true;

	private boolean sortable;

	public ColumnDefinition(String name, String headlabe, String format, int columnWidth) {
		// Passing a null editor leaves the cells to the table's default editor.
		this(name, headlabe, format, columnWidth, null);
	}

	/**
	 * @param editor the component that edits the cells, or null for the table's default editor
	 */
	public ColumnDefinition(String name, String headlabe, String format, int columnWidth, JComponent editor) {
		// The column is not sortable unless the six-argument constructor says so.
		this(name, headlabe, format, columnWidth, editor, false);
	}

	/**
	 * @param sortable whether the rows may be sorted by this column
	 */
	public ColumnDefinition(String name, String headlabe, String format, int columnWidth, JComponent editor,
			boolean sortable) {
		// None of the arguments are checked; null or empty strings and any width are stored as
		// given.
		this.name = name;
		this.headlabe = headlabe;
		this.format = format;
		this.columnWidth = columnWidth;
		this.editor = editor;
		this.sortable = sortable;
	}

	/** The row property the column shows. */
	public String getName() {
		return name;
	}

	public String getHeadlabe() {
		return headlabe;
	}

	public void setHeadlabe(String headlabe) {
		this.headlabe = headlabe;
	}

	public String getFormat() {
		return format;
	}

	public int getColumnWidth() {
		return columnWidth;
	}

	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}

	public JComponent getEditor() {
		return editor;
	}

	/** Whether the column is shown. */
	public boolean isVisabled() {
		return visabled;
	}

	public void setVisabled(boolean visabled) {
		this.visabled = visabled;
	}

	public boolean isSortable() {
		return sortable;
	}
}
