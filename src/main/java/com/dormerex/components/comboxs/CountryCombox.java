package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the countries: each row is the country code, then its name (drop table source "country").
 */
public class CountryCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public CountryCombox(SubView view) {
		super();
		// No condition is added, so every country is listed.
		setDropTableSource("country", view);
	}
}
