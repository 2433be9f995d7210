/*
 * Buying-tariff amendment model that adds no members, so all its state and behaviour come from
 * AbstractRMAmendmentModel.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMAmendmentModel;

public class BuyingTariffAmendmentModel extends AbstractRMAmendmentModel {
}
