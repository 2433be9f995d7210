/*
 * Combo box over the standradlocalchrgrate drop table. It is fixed to agreement type VLCHG and
 * rate type BUY, and it is filtered on validfrom, validto and vendorid using the constructor
 * arguments.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

public class StandradLocalChrgRateCombox extends SMultiColumnComboBox {
	public StandradLocalChrgRateCombox(SubView view, String validfrom, String validto, String vendorid) {
		setDropTableSource("standradlocalchrgrate", view);
		addConstCondition("agreementtype", "VLCHG");
		addConstCondition("ratetype", "BUY");
		addFilterCondition("validfrom", validfrom);
		addFilterCondition("validto", validto);
		addFilterCondition("vendorid", vendorid);
	}
}
