package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Selling tariff types: the codes of code type TARIFF2SELLINGTYPE.
 */
public class Tariff2SellingTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public Tariff2SellingTypeCombox(SubView view) {
		// The codes of type TARIFF2SELLINGTYPE under the user's scheme code for it.
		super(view, "TARIFF2SELLINGTYPE");
	}
}
