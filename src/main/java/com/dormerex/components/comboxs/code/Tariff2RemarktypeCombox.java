package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Remark types of the tariffs: the codes of code type VCREMARKTYPE.
 */
public class Tariff2RemarktypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public Tariff2RemarktypeCombox(SubView view) {
		// The codes of type VCREMARKTYPE under the user's scheme code for it.
		super(view, "VCREMARKTYPE");
	}
}
