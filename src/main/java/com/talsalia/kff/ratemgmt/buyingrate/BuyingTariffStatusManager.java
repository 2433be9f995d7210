/*
 * Declares activation and deactivation of a tariff header, each given a new pricing structure, the
 * list of who acted and a reason.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import java.util.List;

public interface BuyingTariffStatusManager {
	public void activate(Long vchdrUnid, String newPricingStructure, List<Integer> activatedBy, String reason);
	public void unactivate(Long vchdrUnid, String newPricingStructure, List<Integer> activatedBy, String reason);
}
