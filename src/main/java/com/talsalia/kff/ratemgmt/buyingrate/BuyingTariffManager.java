package com.talsalia.kff.ratemgmt.buyingrate;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.mkernel.persistence.GenericCRUDService;

/**
 * CRUD for buying tariffs, using the same DTO type for both generic parameters.
 */
public interface BuyingTariffManager extends GenericCRUDService<BuyingTariffDto, BuyingTariffDto>  {
	/**
	 * Returns the criteria type rather than a result list.
	 */
	public BuyingTariffSearchCriteriaDto findRates(BuyingTariffSearchCriteriaDto sc) throws BusinessException;
	/**
	 * 
	 * By selecting a pricing structure and oft remark this method will load out of most detail
	 * 
	 * parameter loadHtml: if true, then return html content, otherwise return plain text
	 * 
	 * @param aUnid
	 * @param aPricingStructure
	 * @param loadHtml
	 * @exception BusinessException
	 */
	public String loadOftRemark(Long aUnid, Integer aPricingStructure, boolean loadHtml) throws BusinessException;
}
