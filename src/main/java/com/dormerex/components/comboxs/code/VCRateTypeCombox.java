package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Rate types of the tariffs (the "subtype" field: BUY, TARIFF): the codes of code type VCTYPE, which
 * the buy-rate import checks a tariff's rate type against.
 */
public class VCRateTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public VCRateTypeCombox(SubView view) {
		// This lists VCTYPE. The agreement types of VCRATETYPE are listed by VCTypeCombox.
		super(view, "VCTYPE");
	}
}
