package com.talsalia.kff.ratemgmt.buyingrate;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;

import java.util.List;

/**
 * In loadOftRemark here, the Integer is named sequence. BuyingTariffManager.loadOftRemark names it
 * a pricing structure instead.
 */
public interface BuyingTariffSearchOftProcessor {

	/**
	 * 
	 * Get oft set for charge code.
	 * 
	 * @param chargeCode
	 * @param sc
	 * @return
	 * @throws BusinessException
	 */
	public List<BuyingTariffSearchResultSetDto> loadOftSet(String chargeCode, BuyingTariffSearchCriteriaDto sc)
			throws BusinessException;
	/**
	 * 
	 * By selecting a pricing structure and oft remark this method will load out of most detail
	 * 
	 * parameter loadHtml: if true, then return html content, otherwise return plain text
	 * 
	 * @param unid
	 * @param sequence
	 * @param loadHtml
	 * @exception BusinessException
	 */
	public String loadOftRemark(Long unid, Integer sequence, boolean loadHtml) throws BusinessException;
}
