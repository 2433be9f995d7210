/*
 * Drop-down listing records from the "pwdstrategy" table source for a given view. A fixed
 * condition limits it to the scheme code the client returns for "46", which is the same code
 * PasswordStrategyModel.initNew gives new strategies.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement.component.comboxs;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.als.gui.util.SchemeCodeManagerForClient;
import com.dormerex.components.scope.SMultiColumnComboBox;

public class PWDStrategyCombox extends SMultiColumnComboBox {

	public PWDStrategyCombox(SubView view) {
		super();
		setDropTableSource("pwdstrategy", view);
		String schemecode = SchemeCodeManagerForClient
		.getSchemeCode("46");
		addConstCondition("schemecode", schemecode);
	}
	
}
