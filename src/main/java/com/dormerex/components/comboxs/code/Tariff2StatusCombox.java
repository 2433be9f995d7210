package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Statuses of the tariffs: the codes of code type TARIFF2STATUS.
 */
public class Tariff2StatusCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public Tariff2StatusCombox(SubView view) {
		// The codes of type TARIFF2STATUS under the user's scheme code for it.
		super(view, "TARIFF2STATUS");
	}
}
