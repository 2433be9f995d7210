package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Kinds of margin a batch modification adds (amount, percentage ...): the codes of code type TARIFF2ADDMARGINTYPE.
 */
public class Tariff2AddMarginTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public Tariff2AddMarginTypeCombox(SubView view) {
		// The codes of type TARIFF2ADDMARGINTYPE under the user's scheme code for it.
		super(view, "TARIFF2ADDMARGINTYPE");
	}
}
