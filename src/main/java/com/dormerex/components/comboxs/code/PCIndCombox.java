package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Prepaid/collect indicators: the codes of code type PCIND.
 */
public class PCIndCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public PCIndCombox(SubView view) {
		// The codes of type PCIND under the user's scheme code for it.
		super(view, "PCIND");
	}
}
