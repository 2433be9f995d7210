/*
 * Combo box over the rmcfscode drop table. It is fixed to status A and to a scheme code fetched
 * once in the constructor, and it is filtered on ctrycode and citycode using the constructor
 * arguments.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.components.scope.SMultiColumnComboBox;

public class RMCFSCodeCombox extends SMultiColumnComboBox {
	public RMCFSCodeCombox(SubView view, String ctrycode, String citycode) {
		setDropTableSource("rmcfscode", view);
		addConstCondition("status", "A");
		addConstCondition("schemecode", SchemeCodeManagerForClient.getSchemeCode("41"));
		addFilterCondition("ctrycode", ctrycode);
		addFilterCondition("citycode", citycode); 
	}
}
