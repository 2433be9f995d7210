package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;
import com.dormerex.components.scope.SMultiColumnComboBox;

/**
 * Drop-down list of the zones (drop table source "zone") of a country, as the zones of one party
 * define them ("*" for the zones every party shares).
 */
public class ZoneCombox extends SMultiColumnComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param countrySelector the property in the view's model that holds the country
	 * @param partyID the party whose zones are listed, "*" for the common ones
	 */
	public ZoneCombox(SubView view, String countrySelector, String partyID) {
		super();
		setDropTableSource("zone", view);
		addFilterCondition("ctrycode", countrySelector);
		// The party is a constant. Unlike the country, the zones do not follow a party chosen in
		// the model.
		addConstCondition("partyid", partyID);
	}
}
