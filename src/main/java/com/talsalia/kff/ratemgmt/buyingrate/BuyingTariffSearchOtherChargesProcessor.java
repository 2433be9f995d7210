package com.talsalia.kff.ratemgmt.buyingrate;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSurchargeDto;

import java.util.List;
import java.util.Map;

/**
 * Both lookupOtherCharges overloads differ only in the rates argument. A bare null there will not
 * compile, because the call is ambiguous.
 */
public interface BuyingTariffSearchOtherChargesProcessor {
	/**
	 * 
	 * @param rs
	 * @param sc
	 * @param rates
	 */
	@Deprecated
	public void lookupOtherCharges(BuyingTariffSearchResultSetDto rs, BuyingTariffSearchCriteriaDto sc, List<BuyingTariffSurchargeDto> rates) throws BusinessException;
	

	/**
	 * Map-based variant next to the deprecated list overload. Its rates are grouped under Long
	 * keys.
	 */
	public void lookupOtherCharges(BuyingTariffSearchResultSetDto rs, BuyingTariffSearchCriteriaDto sc, Map<Long, List<BuyingTariffSurchargeDto>> ratesMap)
			throws BusinessException;
	
	/**
	 * 
	 * Find the surcharges using given criteria as query condition.
	 * @param sc
	 * @return
	 * @throws BusinessException
	 */
	public List<BuyingTariffSurchargeDto> loadSurchargesByCriteria(BuyingTariffSearchCriteriaDto sc) throws BusinessException;
}
