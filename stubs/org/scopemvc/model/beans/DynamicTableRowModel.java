/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code. A row model whose value cells each carry their own editor description.
 */
package org.scopemvc.model.beans;

import com.dormerex.als.meta.DynamicTableCellEditorMeta;

/**
 * Table row whose cells are edited by editors that depend on the row's own data: each
 * {@link DynamicTableCellEditorMeta} names, by its selector, the cell it describes (data type,
 * digits, drop-down). The server sends them with the row as "celleditors".
 */
public class DynamicTableRowModel extends MapBasedModel {

	protected DynamicTableCellEditorMeta[] celleditors;

	private DynamicTableCellEditorMeta curreditor;

	public DynamicTableCellEditorMeta[] getCelleditors() {
		return celleditors;
	}

	public void setCelleditors(DynamicTableCellEditorMeta[] celleditors) {
		this.celleditors = celleditors;
	}

	/**
	 * The editor description registered under the selector, or null.
	 */
	public DynamicTableCellEditorMeta getCellEditor(String selector) {
		if (celleditors != null && selector != null) {
			for (int i = 0; i < celleditors.length; i++) {
				if (celleditors[i] != null && selector.equals(celleditors[i].getSelector())) {
					return celleditors[i];
				}
			}
		}
		return null;
	}

	/**
	 * Registers an editor description, replacing the one with the same selector.
	 */
	public void addCellEditor(DynamicTableCellEditorMeta editor) {
		if (editor == null) {
			return;
		}
		if (celleditors == null) {
			celleditors = new DynamicTableCellEditorMeta[] { editor };
			return;
		}
		for (int i = 0; i < celleditors.length; i++) {
			if (celleditors[i] != null && celleditors[i].getSelector() != null
					&& celleditors[i].getSelector().equals(editor.getSelector())) {
				celleditors[i] = editor;
				return;
			}
		}
		DynamicTableCellEditorMeta[] grown = new DynamicTableCellEditorMeta[celleditors.length + 1];
		System.arraycopy(celleditors, 0, grown, 0, celleditors.length);
		grown[celleditors.length] = editor;
		celleditors = grown;
	}

	/** Sets the editor description of the cell being edited. */
	public void setCurreditor(DynamicTableCellEditorMeta curreditor) {
		this.curreditor = curreditor;
	}
}
