/*
 * Combo box over the standradsurrate drop table. It is fixed to agreement type VSUR and rate type
 * BUY, and it is filtered on validfrom, validto and vendorid using the constructor arguments.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

public class StandradSurRateCombox extends SMultiColumnComboBox {
	public StandradSurRateCombox(SubView view, String validfrom, String validto, String vendorid) {
		setDropTableSource("standradsurrate", view);
		addConstCondition("agreementtype", "VSUR");
		addConstCondition("ratetype", "BUY");
		addFilterCondition("validfrom", validfrom);
		addFilterCondition("validto", validto);
		addFilterCondition("vendorid", vendorid); 
	}
}
