package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Import/export types of the local service transports: the codes of code type CLSRVTPTTYPE.
 */
public class LocalSvrTptTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public LocalSvrTptTypeCombox(SubView view) {
		// The codes of type CLSRVTPTTYPE under the user's scheme code for it.
		super(view, "CLSRVTPTTYPE");
	}
}
