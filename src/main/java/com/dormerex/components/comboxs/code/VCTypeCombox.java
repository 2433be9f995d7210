package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Agreement types of the tariffs (the "type" fields: VA, VLCHG ...): the codes of code type
 * VCRATETYPE.
 */
public class VCTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public VCTypeCombox(SubView view) {
		// This lists VCRATETYPE. The rate types of VCTYPE are listed by VCRateTypeCombox.
		super(view, "VCRATETYPE");
	}
}
