/*
 * Declares a single step that loads surcharge rates for a result set, using a list of applicable
 * charge codes, an exact-match flag and the search criteria.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;

public interface BuyingTariffSearchChargeProcessor {

	/**
	 * This method returns nothing, so any rate it loads must be stored in the result set or the
	 * criteria passed in.
	 */
	public void loadSurChargeRate(String[] applicableChargeCodes, boolean isExactMatch, BuyingTariffSearchResultSetDto rs,
			BuyingTariffSearchCriteriaDto sc) throws BusinessException;


}
