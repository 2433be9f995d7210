package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the currencies: each row is the currency code, then its name (drop table source "currency").
 */
public class CurrencyCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public CurrencyCombox(SubView view) {
		super();
		// No condition is added, so every currency is listed.
		setDropTableSource("currency", view);
	}
}
