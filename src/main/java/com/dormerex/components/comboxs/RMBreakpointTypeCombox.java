package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the breakpoint types of the rate grids (drop table source
 * "rm_breakpoint_type"): the container size/types, weight and volume breaks ... Each row is the
 * breakpoint, then its description.
 */
public class RMBreakpointTypeCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param containerOnly true: only the container size/types; false: every breakpoint type
	 */
	public RMBreakpointTypeCombox(SubView view, boolean containerOnly) {
		super();
		setDropTableSource("rm_breakpoint_type", view);
		// The flag reaches the source as the text "Y" or "N", not as a boolean.
		addConstCondition("containeronly", containerOnly ? "Y" : "N");
	}
}
