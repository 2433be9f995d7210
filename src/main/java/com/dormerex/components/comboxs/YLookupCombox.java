package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.comboxs.code.CodeCombox;

/**
 * What the Y axis of a local service rate grid looks up (the breakpoints of its rows): the codes of code type YLOOKUP.
 */
public class YLookupCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public YLookupCombox(SubView view) {
		// The codes of type YLOOKUP under the user's scheme code for it.
		super(view, "YLOOKUP");
	}
}
