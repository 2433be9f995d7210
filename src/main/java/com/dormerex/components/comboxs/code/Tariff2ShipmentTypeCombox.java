package com.dormerex.components.comboxs.code;

import com.dormerex.als.gui.base.SubView;

/**
 * Shipment types (load terms) of the tariffs: the codes of code type TARIFF2SHIPMENTTYPE.
 */
public class Tariff2ShipmentTypeCombox extends CodeCombox {

	private static final long serialVersionUID = 1L;

	public Tariff2ShipmentTypeCombox(SubView view) {
		// The codes of type TARIFF2SHIPMENTTYPE under the user's scheme code for it.
		super(view, "TARIFF2SHIPMENTTYPE");
	}
}
