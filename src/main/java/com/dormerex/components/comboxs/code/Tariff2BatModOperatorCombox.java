package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Operators of a batch modification: the codes of code type TARIFF2BATMODOPERATOR.
 */
public class Tariff2BatModOperatorCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public Tariff2BatModOperatorCombox(SubView view) {
		// The codes of type TARIFF2BATMODOPERATOR under the user's scheme code for it.
		super(view, "TARIFF2BATMODOPERATOR");
	}
}
