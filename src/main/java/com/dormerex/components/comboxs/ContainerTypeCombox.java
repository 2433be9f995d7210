package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the container size/types (drop table source "containertype") of the user's
 * scheme code for them (scheme type "6"): each row is the container type, then its description.
 */
public class ContainerTypeCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	public ContainerTypeCombox(SubView view) {
		super();
		setDropTableSource("containertype", view);
		// The scheme code for scheme type "6" is read once, when the list is built.
		addConstCondition("schemecode", SchemeCodeManagerForClient.getSchemeCode("6"));
	}
}
