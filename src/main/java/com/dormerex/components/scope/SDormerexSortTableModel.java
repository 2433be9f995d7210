package com.dormerex.components.scope;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * Rows of a sortable table: once sorted by a property, rows appended later (also after a
 * reset) are put in their sorted place as well.
 */
public class SDormerexSortTableModel extends SDormerexTableModel {

	private String sortProperty;

	private boolean ascending = true;

	public SDormerexSortTableModel(Class rowModelClass) {
		super(rowModelClass);
	}

	public void sortBy(String property, boolean ascending) {
		this.sortProperty = property;
		this.ascending = ascending;
		super.sortBy(property, ascending);
	}

	public Object appendRow(MapBasedModel row) {
		// The whole list is sorted again after each append. Rows made by insertRow do not pass
		// here and stay where they were added.
		super.appendRow(row);
		if (sortProperty != null) {
			// The sort property is not cleared by reset, so rows appended after a reset are sorted
			// too.
			super.sortBy(sortProperty, ascending);
		}
		return row;
	}
}
