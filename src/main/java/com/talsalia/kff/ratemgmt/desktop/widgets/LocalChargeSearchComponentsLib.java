/*
 * Adds a local-charge type combo and a charge-code combo to the buying-tariff widgets. It keeps
 * every getter of BuyingTariffComponentsLib and of the shared tariff base.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.components.comboxs.ChargeCodeCombox2;
import com.dormerex.components.comboxs.code.LocalChrgTypeCombox;
import com.dormerex.components.scope.SMultiColumnComboBox;

public class LocalChargeSearchComponentsLib extends BuyingTariffComponentsLib {
	public SMultiColumnComboBox getLocalchrgtype() {
		return new LocalChrgTypeCombox(context);
	}
	
	// 费目 
	public SMultiColumnComboBox getChrgcode() {
		ChargeCodeCombox2 chrgCodeCombox = new ChargeCodeCombox2(context, "SE");
		String[] bizTypeQueue = {"SI","AE','AI','RF"};
		chrgCodeCombox.setBizTypeQueue(bizTypeQueue);
		return chrgCodeCombox;
	}	
}
