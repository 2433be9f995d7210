package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Import/export types of the local charges: the codes of code type CLCHGTPTTYPE.
 */
public class LocalChrgTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public LocalChrgTypeCombox(SubView view) {
		// The codes of type CLCHGTPTTYPE under the user's scheme code for it.
		super(view, "CLCHGTPTTYPE");
	}
}
