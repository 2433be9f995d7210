/*
 * Declares hooks that receive a tariff header before an insert, update or delete.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;

public interface BuyingTariffPersistenceAdviserManager {
	public void beforeInsertVchdr(BuyingTariffDto hdr) throws Exception;
	public void beforeUpdateVchdr(BuyingTariffDto hdr) throws Exception;
	/**
	 * Unlike the insert and update hooks, this one declares no checked exception, so an
	 * implementation cannot report failure through one.
	 */
	public void beforeDeleteVchdr(BuyingTariffDto hdr);
}
