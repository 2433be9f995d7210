package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Delivery types: the codes of code type CDEVRYTYPE.
 */
public class DevryTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public DevryTypeCombox(SubView view) {
		// The codes of type CDEVRYTYPE under the user's scheme code for it.
		super(view, "CDEVRYTYPE");
	}
}
