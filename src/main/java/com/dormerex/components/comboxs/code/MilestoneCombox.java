package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Milestones of the jobs: the codes of code type MILESTONE.
 */
public class MilestoneCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param selector the property the list edits, in the view's model; empty for none
	 */
	public MilestoneCombox(SubView view, String selector) {
		// A null or empty selector leaves the list without a selector.
		super(view, "MILESTONE", selector);
	}
}
