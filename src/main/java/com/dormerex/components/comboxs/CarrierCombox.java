package com.dormerex.components.comboxs;

import com.dormerex.als.gui.base.SubView;

/**
 * Drop-down list of the carriers (drop table source "carrier"), the parties that carry goods or
 * contract for a carrier, in the rows of {@link PartyCombox}.
 */
public class CarrierCombox extends PartyCombox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param partyType the party type scope, e.g. "all_customer"
	 */
	public CarrierCombox(SubView view, String partyType) {
		// The rows are PartyCombox's, read from source "carrier"; the last argument is passed as
		// null.
		super("carrier", view, partyType, null);
	}
}
