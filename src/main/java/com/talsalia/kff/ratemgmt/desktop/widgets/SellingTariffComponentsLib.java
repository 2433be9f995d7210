/*
 * Provides the selling-tariff widgets by adding a customer party combo and a selling-type combo
 * for getType, on top of the shared tariff getters.
 */
package com.talsalia.kff.ratemgmt.desktop.widgets;

import com.dormerex.components.comboxs.PartyCombox;
import com.dormerex.components.comboxs.code.Tariff2SellingTypeCombox;
import com.dormerex.components.scope.SMultiColumnComboBox;

public class SellingTariffComponentsLib extends AbstractTariffComponentsLib {
	public SMultiColumnComboBox getPartyidcust() {
		return new PartyCombox(context, "all");
	}

	public SMultiColumnComboBox getType() {
		return new Tariff2SellingTypeCombox(context);
	}
}
