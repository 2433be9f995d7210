/*
 * Looks up surcharge rates for an ocean freight search result row. When the row has breakpoints,
 * the assistant turns the row's applicable-surcharge value into a pair of charge codes and a flag.
 * The charge processor then loads the rates for that row using the codes, the flag and the search
 * criteria. Both lookup overloads follow this same path. The two collaborators are supplied
 * through setters and must be set before any lookup runs.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchAssistant;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchChargeProcessor;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOtherChargesProcessor;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffConstantAttributes;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSurchargeDto;
import com.talsalia.mkernel.utilities.bean.ObjectPair;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * @EJBBean(component="RateManager",label="buyingTariffSearchOtherChargesProcessor")
 */
public class BuyingTariffSearchOtherChargesV1Impl implements BuyingTariffSearchOtherChargesProcessor, BuyingTariffConstantAttributes {

	/**
	 * Returns an ObjectPair whose first object is a String array of charge codes and whose second
	 * is a Boolean, or null when nothing applies.
	 */
	private BuyingTariffSearchAssistant buyingTariffSearchAssistant;
	
	/**
	 * Takes the resolved codes, flag, result row and criteria and loads the surcharge rates for
	 * that row.
	 */
	private BuyingTariffSearchChargeProcessor buyingTariffSearchChargeDBProcessor;

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOtherChargesProcessor#lookupOtherCharges(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto, com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto, java.util.List)
	 */
	@Deprecated
	public void lookupOtherCharges(BuyingTariffSearchResultSetDto oceanFreight, BuyingTariffSearchCriteriaDto criteriaDto,
			List<BuyingTariffSurchargeDto> otherSurcharges) throws BusinessException {

		String[] _bps = oceanFreight.getBreakpoints();
		// ArrayUtils.isEmpty is true for both a null and a zero-length array, so a row without
		// breakpoints makes no call to either collaborator.
		if (!ArrayUtils.isEmpty(_bps)) {
			ObjectPair applicableChrgCode = buyingTariffSearchAssistant.loadApplicableChargeCodes(oceanFreight.getApplicablesurchg());
			// A null pair means no charge codes apply, so the processor is not called.
			if (applicableChrgCode!=null) {
				// The casts require the pair to hold exactly a String array and a Boolean; any
				// other types throw ClassCastException here.
				buyingTariffSearchChargeDBProcessor.loadSurChargeRate((String[]) applicableChrgCode.getFirstObj(), (Boolean) applicableChrgCode.getSecondObj(),oceanFreight, criteriaDto);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOtherChargesProcessor#lookupOtherCharges(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto, com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto, java.util.Map)
	 */
	public void lookupOtherCharges(BuyingTariffSearchResultSetDto oceanFreight, BuyingTariffSearchCriteriaDto criteriaDto,
			Map<Long, List<BuyingTariffSurchargeDto>> otherSurcharges) throws BusinessException {

		String[] _bps = oceanFreight.getBreakpoints();
		// Same guards as the deprecated overload: no breakpoints or a null pair means nothing is
		// loaded.
		if (!ArrayUtils.isEmpty(_bps)) {
			ObjectPair applicableChrgCode = buyingTariffSearchAssistant.loadApplicableChargeCodes(oceanFreight.getApplicablesurchg());
			if (applicableChrgCode!=null) {
				buyingTariffSearchChargeDBProcessor.loadSurChargeRate((String[]) applicableChrgCode.getFirstObj(), (Boolean) applicableChrgCode.getSecondObj(),oceanFreight, criteriaDto);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchOtherChargesProcessor#loadSurchargesByCriteria(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto)
	 */
	public List<BuyingTariffSurchargeDto> loadSurchargesByCriteria(BuyingTariffSearchCriteriaDto criteriaDto)
			throws BusinessException {
		return null;
	}

	/**
	 * @param buyingTariffSearchAssistant the buyingTariffSearchAssistant to set
	 */
	public void setBuyingTariffSearchAssistant(BuyingTariffSearchAssistant buyingTariffSearchAssistant) {
		// If this is left unset, a row with breakpoints causes a NullPointerException when the
		// lookup calls the assistant.
		this.buyingTariffSearchAssistant = buyingTariffSearchAssistant;
	}

	/**
	 * @param buyingTariffSearchChargeDBProcessor the buyingTariffSearchChargeDBProcessor to set
	 */
	public void setBuyingTariffSearchChargeDBProcessor(BuyingTariffSearchChargeProcessor buyingTariffSearchChargeDBProcessor) {
		this.buyingTariffSearchChargeDBProcessor = buyingTariffSearchChargeDBProcessor;
	}
}
