package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Agreement (rate) types of the tariffs: the codes of code type VCRATETYPE.
 */
public class VCRateTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public VCRateTypeCombox(SubView view) {
		super(view, "VCRATETYPE");
	}
}
