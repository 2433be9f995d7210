package com.dormerex.components.scope;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.ALSLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The rows of a named drop table source ("pwdstrategy", "rm_cntr_size_type" ...), which the
 * drop-down lists and check box groups show. The rows come from the server through the business
 * event {@link #EVENT}: its data is the source name under "droptable" and the conditions under
 * "conditions"; its response is the list of rows, each a Map from column name to value with the
 * value column first.
 */
public final class DropTableSource {

	/** Business event that answers a drop table source. */
	public static final String EVENT = "droptable.load";

	private static ALSLogger logger = ALSLogger.getLogger(DropTableSource.class);

	private DropTableSource() {
	}

	/**
	 * The rows of the source that meet the conditions; an empty list when the source has none or
	 * the server cannot answer (the failure is logged).
	 */
	public static List load(String source, Map conditions) {
		// A null or empty source makes no server call and gives an empty list.
		if (source == null || source.length() == 0) {
			return new ArrayList();
		}
		Map data = new HashMap();
		data.put("droptable", source);
		// The server always gets a conditions map, which is empty when there are no conditions.
		data.put("conditions", conditions == null ? new HashMap() : conditions);
		try {
			List rows = BusinessEventHelper.doBusiness(EVENT, data);
			List result = new ArrayList();
			// A null answer gives no rows, and any row that is not a Map is left out, so callers
			// only see Maps.
			if (rows != null) {
				for (Iterator it = rows.iterator(); it.hasNext();) {
					Object row = it.next();
					if (row instanceof Map) {
						result.add(row);
					}
				}
			}
			return result;
		} catch (AppException e) {
			logger.logError("Drop table source " + source + " cannot be loaded", e);
			return new ArrayList();
		} catch (RuntimeException e) {
			logger.logError("Drop table source " + source + " cannot be loaded", e);
			return new ArrayList();
		}
	}

	/**
	 * A table of the row Maps: one column per key of the rows, in the order the keys first appear.
	 */
	public static DefaultTableModel toTableModel(List rows) {
		// Two passes are needed, because rows may carry different keys and every column must exist
		// before the first row is added. For example, rows {a, b} and {b, c} give columns a, b, c,
		// and the first row's c cell is null.
		Map columns = new LinkedHashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object next = it.next();
			if (!(next instanceof Map)) {
				continue;
			}
			Map row = (Map) next;
			for (Iterator k = row.keySet().iterator(); k.hasNext();) {
				Object key = k.next();
				columns.put(key, key);
			}
		}
		DefaultTableModel model = new DefaultTableModel(new Vector(columns.keySet()), 0) {
			private static final long serialVersionUID = 1L;

			// Read-only, because the table only shows the rows.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object next = it.next();
			if (!(next instanceof Map)) {
				continue;
			}
			Map row = (Map) next;
			Vector line = new Vector();
			for (Iterator k = columns.keySet().iterator(); k.hasNext();) {
				line.add(row.get(k.next()));
			}
			model.addRow(line);
		}
		return model;
	}
}
