package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Stages of the milestones: the codes of code type STAGECODE.
 */
public class StageCodeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param selector the property the list edits, in the view's model; empty for none
	 */
	public StageCodeCombox(SubView view, String selector) {
		// A null or empty selector leaves the list without a selector.
		super(view, "STAGECODE", selector);
	}
}
