/*
 * Declares how new tariff numbers and amendment numbers are produced, each returned as a string,
 * with any exception passed to the caller.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VCAmendmentPO;

public interface BuyingTariffNumberingManager {
	public String loadNewTariffno(BuyingTariffDto vo) throws Exception;
	public String loadNewAmendmentno(VCAmendmentPO amendment) throws Exception;
}
