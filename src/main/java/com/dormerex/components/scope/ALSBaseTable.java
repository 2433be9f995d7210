package com.dormerex.components.scope;

import org.scopemvc.view.swing.STable;

/**
 * Base of the project's tables over lists of row models; {@link #getRowModel(int)} gives the row
 * model of a line.
 */
public class ALSBaseTable extends STable {

	private static final long serialVersionUID = 1L;

	public ALSBaseTable() {
		// Adds nothing to the set-up of STable.
		super();
	}
}
