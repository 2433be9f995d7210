package com.dormerex.components;

import com.dormerex.components.scope.DropTableSource;
import com.dormerex.components.scope.SMultiColumnComboBox;

import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;

/**
 * Drop-down list over rows the view's model already holds: the drop table source names a property
 * of the model (e.g. "revisionno") whose value is the table of rows, or a list of row Maps.
 */
public class SCacheCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public SCacheCombox() {
		super();
	}

	/** The rows the model's property holds now; an empty table when it holds none. */
	public DefaultTableModel loadData() {
		// Before a model is bound there is nothing to read, and the table is empty.
		Object model = getBoundModel();
		Object rows = null;
		if (model != null && dropTableSource != null) {
			// A RuntimeException while reading the property, such as from a selector the model
			// lacks, is taken as no rows.
			try {
				rows = PropertyManager.get(model, Selector.fromString(dropTableSource));
			} catch (RuntimeException e) {
				rows = null;
			}
		}
		if (rows instanceof DefaultTableModel) {
			// The model's own table is returned, not a copy.
			return (DefaultTableModel) rows;
		}
		if (rows instanceof List) {
			// A list of row Maps is turned into a table.
			return DropTableSource.toTableModel((List) rows);
		}
		// Null or any other type gives an empty table, so the caller never gets null.
		return new DefaultTableModel();
	}
}
