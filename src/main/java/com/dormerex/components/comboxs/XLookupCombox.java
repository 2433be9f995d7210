package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.comboxs.code.CodeCombox;

/**
 * What the X axis of a local service rate grid looks up (the breakpoints of its columns): the codes of code type XLOOKUP.
 */
public class XLookupCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public XLookupCombox(SubView view) {
		// The codes of type XLOOKUP under the user's scheme code for it.
		super(view, "XLOOKUP");
	}
}
