package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the companies (owners) of the user's company structure: each row is the company id, then its name (drop table source "company").
 */
public class CompanyCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public CompanyCombox(SubView view) {
		super();
		// No condition is added, so every row of source "company" is listed.
		setDropTableSource("company", view);
	}
}
