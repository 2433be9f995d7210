package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Service types of the local services: the codes of code type CSVRTYPE.
 */
public class SvrTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public SvrTypeCombox(SubView view) {
		// The codes of type CSVRTYPE under the user's scheme code for it.
		super(view, "CSVRTYPE");
	}
}
