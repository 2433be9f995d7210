package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Move types: the codes of code type MOVETYPE.
 */
public class MoveTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public MoveTypeCombox(SubView view) {
		// The codes of type MOVETYPE under the user's scheme code for it.
		super(view, "MOVETYPE");
	}
}
