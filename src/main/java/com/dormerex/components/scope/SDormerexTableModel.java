package com.dormerex.components.scope;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.model.collection.ListModel;

/**
 * The rows of a table: a List of row models of one class. A model holds one of these per list
 * property; the table bound to that property shows one line per row, the rows the filters hide
 * left out. Adding, inserting and removing rows fire a change, so the table follows at once.
 */
public class SDormerexTableModel extends ListModel {

	/**
	 * Asked in the order added; equal filters are added once.
	 */
	private final List<Filter> filters = new ArrayList<Filter>();

	/** Rows the last {@link #doFilter()} rejected. */
	private final Map<Object, Object> hidden = new IdentityHashMap<Object, Object>();

	/**
	 * Row classes whose lists the server saves row by row (one "row class=true" a line): their
	 * lists go to the server as three lists, rows to insert, to delete and to update.
	 */
	public static final String INCREMENTAL_ROWS = "conf/desktop/incremental-rows.properties";

	/**
	 * Read once, on the first isIncremental call, and shared by every instance.
	 */
	private static Properties incrementalRows;

	/** Rows of the record as it was loaded ({@link #markLoaded()}), and those of them removed since. */
	private final Map<Object, Object> loaded = new IdentityHashMap<Object, Object>();

	/**
	 * The loaded rows removed since markLoaded, in the order removed.
	 */
	private final List<Object> removed = new ArrayList<Object>();

	public SDormerexTableModel(Class rowModelClass) {
		super(rowModelClass);
	}

	// ------------------------------------------------------------------ hooks

	/** Called before an existing row is appended. */
	public void beforeAppendRow(MapBasedModel row) {
	}

	/** Called after a row has been appended, or made and added by {@link #insertRow()}. */
	public void afterAppendRow(MapBasedModel row) {
	}

	/** Called with a new row made by {@link #insertRow()}, after its initNew and before it is added. */
	public void beforeInsertRow(MapBasedModel row) {
	}

	// ------------------------------------------------------------------ rows

	/**
	 * Appends a row that already holds its data, e.g. one loaded from the server.
	 *
	 * @return the row
	 */
	public Object appendRow(MapBasedModel row) {
		beforeAppendRow(row);
		add(row);
		afterAppendRow(row);
		return row;
	}

	/**
	 * Appends a row, as {@link #appendRow(MapBasedModel)}; the text tells where the row came from
	 * (e.g. "default") and does not change how it is appended.
	 */
	public Object appendRow(MapBasedModel row, String origin) {
		return appendRow(row);
	}

	/**
	 * Makes a new row of the row class, runs its initNew and the beforeInsertRow hook, appends it,
	 * runs the afterAppendRow hook and returns it.
	 */
	public Object insertRow() {
		MapBasedModel row = newRow();
		row.initNew();
		// Inserted rows get initNew, then beforeInsertRow, then afterAppendRow; beforeAppendRow is
		// not called for them.
		beforeInsertRow(row);
		add(row);
		afterAppendRow(row);
		return row;
	}

	/** A new, empty row of the row class. */
	protected MapBasedModel newRow() {
		Class<?> rowClass = getRowModelClass();
		if (rowClass == null) {
			throw new IllegalStateException("No row model class");
		}
		try {
			// The row class needs a no-argument constructor; any failure becomes an
			// IllegalStateException carrying the cause.
			return (MapBasedModel) rowClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create a row of " + rowClass.getName(), e);
		}
	}

	/** Removes the row; nothing happens when it is not in the list. */
	public void removeRow(Object row) {
		int idx = indexOfRow(row);
		if (idx >= 0) {
			remove(idx);
		}
	}

	/** Position of the row itself (not of an equal row), or -1. */
	public int indexOfRow(Object row) {
		// Compares by identity, not equals, so of two equal rows only the given one is found.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) == row) {
				return i;
			}
		}
		return -1;
	}

	public Object remove(int index) {
		// Every removal by index passes here: a loaded row is listed in removed, while a row added
		// since leaves no trace.
		hidden.remove(items.get(index));
		if (loaded.remove(items.get(index)) != null) {
			removed.add(items.get(index));
		}
		return super.remove(index);
	}

	/** Drops every row. */
	public void reset() {
		hidden.clear();
		// An empty list still fires a change, so a bound table refreshes either way. Rows dropped
		// here are not counted as removed.
		if (items.isEmpty()) {
			fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
		} else {
			clear();
		}
	}

	/** Drops every row and makes room for the given number of rows. */
	public void clearAndReSetCapacity(int capacity) {
		hidden.clear();
		// Clears the list directly, so loaded and removed stay as they were. The cast needs items
		// to be an ArrayList, and modCount is raised by hand.
		items.clear();
		((ArrayList<Object>) items).ensureCapacity(capacity);
		modCount++;
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
	}

	// ------------------------------------------------------------------ filters

	public void addFilter(Filter filter) {
		// Null and equal filters are ignored. A new filter takes effect only at the next doFilter.
		if (filter != null && !filters.contains(filter)) {
			filters.add(filter);
		}
	}

	/**
	 * Asks the filters about every row now; the rows one of them rejects are hidden from the table
	 * until the next doFilter. Rows added afterwards are shown.
	 */
	public void doFilter() {
		hidden.clear();
		for (Object row : items) {
			for (Filter f : filters) {
				// A row is hidden when any filter rejects it; the remaining filters are not asked.
				if (!f.accept(row)) {
					hidden.put(row, row);
					break;
				}
			}
		}
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
	}

	/** The rows a table shows: all rows but those the last doFilter hid, in list order. */
	public List getVisibleRows() {
		if (hidden.isEmpty()) {
			// A fresh copy each time, so changing it does not change the rows.
			return new ArrayList<Object>(items);
		}
		List<Object> result = new ArrayList<Object>();
		for (Object row : items) {
			if (!hidden.containsKey(row)) {
				result.add(row);
			}
		}
		return result;
	}

	// ------------------------------------------------------------------ changes

	/** Whether the rows' class is one of {@link #INCREMENTAL_ROWS}. */
	public boolean isIncremental() {
		// Loaded under the class lock, so the first concurrent calls read the file once. When the
		// file is missing, no class is incremental.
		synchronized (SDormerexTableModel.class) {
			if (incrementalRows == null) {
				incrementalRows = new Properties();
				InputStream in = SDormerexTableModel.class.getClassLoader().getResourceAsStream(INCREMENTAL_ROWS);
				try {
					if (in != null) {
						incrementalRows.load(in);
						in.close();
					}
				} catch (IOException e) {
					throw new IllegalStateException(INCREMENTAL_ROWS + " cannot be read", e);
				}
			}
		}
		return getRowModelClass() != null
				&& "true".equals(incrementalRows.getProperty(getRowModelClass().getName()));
	}

	/** Takes the rows now in the list as those of the loaded record. */
	public void markLoaded() {
		// Call this after a record's rows are appended. From then on, added rows are not loaded,
		// and loaded rows removed by index are listed in removed.
		loaded.clear();
		removed.clear();
		for (Object row : items) {
			loaded.put(row, row);
		}
	}

	/** Whether the row is one of the loaded record's (not added since). */
	public boolean isLoaded(Object row) {
		// Checks by identity: an equal copy of a loaded row is not loaded.
		return loaded.containsKey(row);
	}

	/** The loaded rows removed since. */
	public List getRemovedRows() {
		return new ArrayList<Object>(removed);
	}
}
