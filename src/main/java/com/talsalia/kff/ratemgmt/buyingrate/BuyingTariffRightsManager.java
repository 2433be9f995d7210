/*
 * Adds a lookup of rights by header unid to the standard CRUD operations for tariff rights.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto;
import com.talsalia.mkernel.persistence.GenericCRUDService;

import java.util.List;

public interface BuyingTariffRightsManager extends GenericCRUDService<BuyingTariffRightsDto, BuyingTariffRightsDto> {
	/**
	 * The returned list is raw, so callers must cast each element, and the suppression hides that
	 * warning here.
	 */
	@SuppressWarnings("rawtypes")
	public List getBuyingTariffRights(Long unidVchdr);
}
