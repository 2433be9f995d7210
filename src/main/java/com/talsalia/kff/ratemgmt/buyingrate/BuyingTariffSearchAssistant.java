/*
 * Declares helper operations for buying-tariff searches. They load surcharges and local charges,
 * evict those charges from a cache per header, compute rates and breakpoints, match cities and
 * charge codes, and turn criteria into query conditions. Most methods take the shared search
 * criteria or result-set DTOs, so one search passes the same objects through several of these
 * steps.
 */
package com.talsalia.kff.ratemgmt.buyingrate;

import com.dormerex.als.dtos.pos.FmcityPO;
import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetRateDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalchgPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurPO;
import com.talsalia.mkernel.utilities.bean.ObjectPair;

import java.util.Date;
import java.util.List;

public interface BuyingTariffSearchAssistant {
	/**
	 * The calculated flag selects a variant of the load, and the header is found through the
	 * result set rather than from a unid.
	 */
	public List <VcsurPO> loadSurchargesByHdrUnid(boolean calculated,BuyingTariffSearchResultSetDto rs) throws BusinessException;
	/**
	 * Load local charges for given hdr unid.
	 * 
	 * @param vchdrUnid
	 * @return
	 * @throws BusinessException
	 */
	public List<VclocalchgPO> loadLocalchargesByHdrUnid(Long vchdrUnid) throws BusinessException;
	/**
	 * These eviction methods take the same header unid that the local-charge load uses.
	 */
	public void removeSurchargesInCache(Long vchdrUnid) throws BusinessException;
	public void removeLocalchargesInCache(Long vchdrUnid) throws BusinessException;
	/**
	 * This method returns nothing, so the computed rate can only reach the caller through the
	 * result-set DTOs passed in.
	 */
	public void calculateRate(BuyingTariffSearchResultSetDto resultSet, String calcMatrixType, BuyingTariffSearchResultSetRateDto rs);
	public String[] loadBreakpoints(String applyChgMatrix, BuyingTariffSearchCriteriaDto sc);
	public List<FmcityPO> loadCitiesFromFreeText(String freeText, String countryCode) throws BusinessException;
	public boolean checkChargeCodeApplicable(String chargeCode, String[] applicableCharges, boolean exactMatch);
	public boolean processOtherCitiesMatching(String cityCode, String fromCities, String toCities, List<FmcityPO> mainCities, String value) throws BusinessException;
	/**
	 * The two values come back as an untyped pair, so callers must know and cast what each part
	 * holds.
	 */
	public ObjectPair loadApplicableChargeCodes(String chargeCode);
	/**
	 * This method returns nothing, so its output is whatever it appends to the two lists passed
	 * in, or writes into the criteria.
	 */
	public void handleCriteria(BuyingTariffSearchCriteriaDto sc, List<String> whereStatement, List<Object> parameters, String key, String preCondition) throws BusinessException;
	/**
	 * The expiry and effective dates are both read from one result set.
	 */
	public Date loadExpireDate(BuyingTariffSearchResultSetDto rs);
	public Date loadEffectiveDate(BuyingTariffSearchResultSetDto rs);
}
