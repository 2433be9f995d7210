package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Rate types of the tariffs: the codes of code type VCTYPE.
 */
public class VCTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public VCTypeCombox(SubView view) {
		super(view, "VCTYPE");
	}
}
