package com.dormerex.als.gui.plugins.jobrelated.edoc;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.ArrayList;
import java.util.List;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * The electronic documents of a job: the rows of the document table and the current row.
 */
public class EDocListModel extends MapBasedModel {

	/**
	 * The rows are EDocModel. getListPropertyItemClass must name the same class for "edoclist".
	 */
	private SDormerexTableModel edoclist = new SDormerexTableModel(EDocModel.class);

	private EDocModel curredoc;

	/**
	 * Any other list property gets null.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		return "edoclist".equals(propertyName) ? EDocModel.class : null;
	}

	/**
	 * @return the documents whose select box is ticked, in table order
	 */
	public List returnAllSelected() {
		List result = new ArrayList();
		for (int i = 0; i < edoclist.size(); i++) {
			EDocModel edoc = (EDocModel) edoclist.get(i);
			if (edoc != null && Boolean.TRUE.equals(edoc.getSelect())) {
				result.add(edoc);
			}
		}
		return result;
	}

	/** Adds an empty document row and makes it current. */
	public void addEdoc() {
		// The event is fired on "curredoc", the property EDocView binds as the table's current
		// row.
		curredoc = (EDocModel) edoclist.insertRow();
		fireModelChange(0, "curredoc");
	}

	/** Removes the current document row. */
	public void delEdoc() {
		// Without a current row nothing happens. After a removal no row is current.
		if (curredoc != null) {
			edoclist.removeRow(curredoc);
			curredoc = null;
			fireModelChange(0, "edoclist");
		}
	}

	public SDormerexTableModel getEdoclist() {
		return edoclist;
	}

	public void setEdoclist(SDormerexTableModel edoclist) {
		this.edoclist = edoclist;
	}

	public EDocModel getCurredoc() {
		return curredoc;
	}

	public void setCurredoc(EDocModel curredoc) {
		this.curredoc = curredoc;
	}
}
