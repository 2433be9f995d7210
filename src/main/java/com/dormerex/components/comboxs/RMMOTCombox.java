package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the modes of transport of the rate management: each row is the mode, then its description (drop table source "rm_mot").
 */
public class RMMOTCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public RMMOTCombox(SubView view) {
		super();
		// No condition is added, so the list is the source's whole answer.
		setDropTableSource("rm_mot", view);
	}
}
