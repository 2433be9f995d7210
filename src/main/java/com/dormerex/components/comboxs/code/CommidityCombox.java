package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Commodities: the codes of code type COMMODITY.
 */
public class CommidityCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public CommidityCombox(SubView view) {
		// The codes of type COMMODITY under the user's scheme code for it.
		super(view, "COMMODITY");
	}
}
