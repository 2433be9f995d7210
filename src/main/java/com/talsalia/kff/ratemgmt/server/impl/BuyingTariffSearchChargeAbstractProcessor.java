/*
 * Matches surcharges against an ocean-freight search result and files each accepted one, as a
 * filled rate entry, into the result's temporary charge maps. The processSurchargeCombination
 * overloads pick surcharges whose header id equals the freight's own header id or its
 * standard-surcharge tariff id. processEachSurchargeCombinationInCollection then checks charge
 * codes and via and transshipment cities, builds the rate, has the assistant calculate it, and
 * files it as future, current or optional, standard or not. Subclasses supply matching for raw
 * surcharge and local-charge records. The assistant and tracer must be injected through the
 * setters first, since the methods dereference them without null checks.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.dtos.pos.FmcityPO;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.util.ListUtil;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchAssistant;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetRateDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSurchargeDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VclocalchgPO;
import com.talsalia.kff.ratemgmt.dtos.pos.VcsurPO;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.DateUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public abstract class BuyingTariffSearchChargeAbstractProcessor {

	/**
	 * Supplies charge-code applicability checks, city lists parsed from free text, and rate
	 * calculation; every acceptance decision below goes through it.
	 */
	protected BuyingTariffSearchAssistant buyingTariffSearchAssistant;
	
	/**
	 * Only its info-level flag is read here, around the elapsed-time measurement of the public
	 * methods.
	 */
	protected TraceProducer tracer;
	

	/**
	 * List variant: scans every surcharge and compares its header id with either the standard
	 * tariff id or the freight's own header id. Unlike the map variant, it never merges standard
	 * charges into the own-charge maps.
	 */
	public void processSurchargeCombination(List<BuyingTariffSurchargeDto> surPos, String[] _chargeCodes, boolean includedCharge, BuyingTariffSearchResultSetDto oceanFreight,
			BuyingTariffSearchCriteriaDto criteriaDto, boolean combineWithStandard) throws BusinessException {
		long processSurchargeCombinationT1 = System.currentTimeMillis();
		if (!CollectionUtils.isEmpty(surPos)) {
			for (BuyingTariffSurchargeDto surcharge : surPos) {
				boolean matched ;
				if ( combineWithStandard) {
					// Each surcharge must carry a non-null header id, because equals is called on
					// it.
					matched = surcharge.getVchdrunid().equals(oceanFreight.getStdsurtrfunid());
				}else {
					matched = surcharge.getVchdrunid().equals(oceanFreight.getVchdrunid());
				}
				// The flag is stored on every surcharge, matched or not, so the flag-driven
				// overload below can later route it to the standard or own maps.
				surcharge.setCombinedStd(combineWithStandard);
				if (matched) {
					processEachSurchargeCombinationInCollection(surcharge, _chargeCodes, includedCharge, oceanFreight, criteriaDto, combineWithStandard);
				}
			}
		}
		if (tracer.isInfoEnabled()) {
			long processSurchargeCombinationT2 = System.currentTimeMillis() - processSurchargeCombinationT1;
		}
	}

	/**
	 * Map variant keyed by header id: only the one list under the chosen key is processed. For
	 * example, with combineWithStandard true and a standard tariff id of 42, only surMap.get(42)
	 * is handled and every other entry is ignored.
	 */
	public void processSurchargeCombination(Map<Long, List<BuyingTariffSurchargeDto>> surMap, String[] _chargeCodes, boolean includedCharge,  BuyingTariffSearchResultSetDto oceanFreight,
			BuyingTariffSearchCriteriaDto criteriaDto, boolean combineWithStandard) throws BusinessException {
		long processSurchargeCombinationT1 = System.currentTimeMillis();
		if(!MapUtils.isEmpty(surMap)){
			List<BuyingTariffSurchargeDto> subList = null;
			if ( combineWithStandard) {
				subList = surMap.get(oceanFreight.getStdsurtrfunid());
			}else {
				subList = surMap.get(oceanFreight.getVchdrunid());
			}
			
			if (!CollectionUtils.isEmpty(subList)) {
				Iterator<BuyingTariffSurchargeDto> iterator = subList.iterator();
				while(iterator.hasNext()){
					BuyingTariffSurchargeDto buyingTariffSurchargeDto = iterator.next();	
					buyingTariffSurchargeDto.setCombinedStd(combineWithStandard);
					processEachSurchargeCombinationInCollection(buyingTariffSurchargeDto, _chargeCodes, includedCharge, oceanFreight, criteriaDto, combineWithStandard);
				}
				// Runs only after the loop has filled the standard maps, so that charge codes with
				// no own charges can fall back to the standard ones, for current and optional
				// charges alike.
				if (combineWithStandard) {
					Map currVAMap = oceanFreight.getCurrentTmpChargesMap();
					Map currStdMap = oceanFreight.getCurrentTmpStdChargesMap();
					tryToCombineStdCharges(currVAMap,currStdMap);
					
					Map optVAMap = oceanFreight.getOptionalTmpChargesMap();
					Map optStdMap = oceanFreight.getOptionalTmpStdChargesMap();
					tryToCombineStdCharges(optVAMap,optStdMap);
					
					
				}
			}
		}
		if (tracer.isInfoEnabled()) {
			long processSurchargeCombinationT2 = System.currentTimeMillis() - processSurchargeCombinationT1;
		}
	}
	
	/**
	 * For every charge code that has no charges in vaMap (missing or empty list),
	 * takes over the charges of the standard tariff from stdMap.
	 */
	private void tryToCombineStdCharges(Map vaMap, Map stdMap) {
		// Example: vaMap {BAF:[x], CAF:[]} and stdMap {BAF:[s1], CAF:[s2], THC:[s3]} give BAF
		// still [x], CAF [s2] and THC [s3]. For a key missing from vaMap, the standard list object
		// itself is stored, so both maps then share that list.
		Set keyset = stdMap.keySet();
		for (Object key : keyset) {
			List stdlst = (List)stdMap.get(key);
			List lst = (List) vaMap.get(key);
			if (lst==null) {
				vaMap.put(key, stdlst);
			}else {
				if (lst!=null&&ListUtil.isEmpty(lst)) {
					lst.addAll(stdlst);
				}
			}
		}
	}

	/**
	 * Performs no header matching; it routes each surcharge by the combinedStd flag it already
	 * carries and performs no standard merge afterwards.
	 */
	public void processSurchargeCombination(List<BuyingTariffSurchargeDto> surPos,
			String[] _chargeCodes, boolean includedCharge, BuyingTariffSearchResultSetDto oceanFreight,
			BuyingTariffSearchCriteriaDto criteriaDto) throws BusinessException {
		if (!CollectionUtils.isEmpty(surPos)) {
			for (BuyingTariffSurchargeDto surcharge : surPos) {
				processEachSurchargeCombinationInCollection(surcharge, _chargeCodes, includedCharge,oceanFreight, criteriaDto, surcharge.isCombinedStd());
			}
		}
	}
	
	/**
	 * Copies surcharge fields onto the given rate and returns the same instance. The via and tsp
	 * free texts fill both the via/tsp and the free-text fields, the surcharge validto becomes
	 * effectiveto, and impexp is cleared.
	 */
	private BuyingTariffSearchResultSetRateDto fillSurChargeData(BuyingTariffSearchResultSetRateDto rateDto,BuyingTariffSurchargeDto surcharge, boolean isStd){
		rateDto.setRatetype("sur_rate");
		rateDto.setVchdrunid(surcharge.getVchdrunid());
		rateDto.setSursno(surcharge.getSno());
		rateDto.setVia(surcharge.getFreetextofvia());
		rateDto.setTsp(surcharge.getFreetextoftsp());
		rateDto.setFreetextofvia(surcharge.getFreetextofvia());
		rateDto.setFreetextoftsp(surcharge.getFreetextoftsp());
		rateDto.setValidfrom(surcharge.getValidfrom());
		rateDto.setEffectiveto(surcharge.getValidto());
		rateDto.setChrgcode(surcharge.getChrgcode());
		rateDto.setCurrcode(surcharge.getCurrcode());
		rateDto.setDesc(surcharge.getChrgdesc());
		rateDto.setAgreementno(surcharge.getAgreementno());
		rateDto.setTariffno(surcharge.getTariffno());
		rateDto.setSrvstring(surcharge.getSrvstring());
		rateDto.setCommgroup(surcharge.getCommgroup());
		rateDto.setImpexp(null);
		rateDto.setIntrmk(surcharge.getIntrmk());
		rateDto.setExtrmk(surcharge.getExtrmk());
		rateDto.setMovetype(surcharge.getMovetype());

		rateDto.setOpaporctry(surcharge.getPorctry());
		rateDto.setOpaporcity(surcharge.getPorcity());
		rateDto.setOpaporzone(surcharge.getByporzone());
		rateDto.setOpaporstate(surcharge.getByporstate());

		rateDto.setOpapolctry(surcharge.getPolctry());
		rateDto.setOpapolcity(surcharge.getPolcity());
		rateDto.setOpapolzone(surcharge.getBypolzone());
		rateDto.setOpapolstate(surcharge.getBypolstate());
		rateDto.setOpapolportarea(surcharge.getPolportarea());

		rateDto.setDpapodctry(surcharge.getPodctry());
		rateDto.setDpapodcity(surcharge.getPodcity());
		rateDto.setDpapodzone(surcharge.getBypodzone());
		rateDto.setDpapodstate(surcharge.getBypodstate());
		rateDto.setDpapodportarea(surcharge.getPodportarea());

		rateDto.setDpadevryctry(surcharge.getDevryctry());
		rateDto.setDpadevrycity(surcharge.getDevrycity());
		rateDto.setDpadevryzone(surcharge.getBydevryzone());
		rateDto.setDpadevrystate(surcharge.getBydevrystate());
		
		rateDto.setCombinedStd(isStd);
		return rateDto;
	}

	/**
	 * Runs three gates in order: charge code, via cities, then transshipment cities. Each later
	 * gate runs only if the earlier ones passed, and a failed gate drops the surcharge without
	 * filing anything.
	 */
	public void processEachSurchargeCombinationInCollection(BuyingTariffSurchargeDto surcharge,String[] _chargeCodes, boolean includedCharge,  BuyingTariffSearchResultSetDto oceanFreight,BuyingTariffSearchCriteriaDto criteriaDto, boolean isStd)throws BusinessException {
		String surChargeCode = surcharge.getChrgcode();
		boolean isMatched = true;
		// Only the value 1 triggers the charge-code check. Any other non-zero value skips it, yet
		// that surcharge is still treated as mandatory below; for example, ismandatory 2 always
		// passes this gate.
		if (surcharge.getIsmandatory() != null && surcharge.getIsmandatory() == 1) {
			isMatched = buyingTariffSearchAssistant.checkChargeCodeApplicable(surChargeCode, _chargeCodes, includedCharge);
		}
		if(isMatched){
			// Both city checks load the surcharge's cities from its free text, scoped to the
			// freight's vendor.
			isMatched = processOtherCitiesMatching(oceanFreight.getViaCities(), surcharge.getFreetextofvia(), oceanFreight.getVendorid());
		}
		
		if(isMatched){
			isMatched = processOtherCitiesMatching(oceanFreight.getTspCities(), surcharge.getFreetextoftsp(), oceanFreight.getVendorid());
		}
		
		if(isMatched){
			BuyingTariffSearchResultSetRateDto rateDto = new BuyingTariffSearchResultSetRateDto();
			rateDto = fillSurChargeData(rateDto, surcharge, isStd);
			
			// 计算本地费用
			buyingTariffSearchAssistant.calculateRate(oceanFreight, surcharge.getFreetextofrate(),rateDto);
			
			// A null or zero flag makes the charge optional.
			if (surcharge.getIsmandatory() != null && surcharge.getIsmandatory() != 0) {
				rateDto.setMandatory(true);
				
				// The future check comes before the standard check, so future mandatory charges go
				// into one map whether or not they are standard. Optional charges are never
				// checked for future dates.
				if (isFutureRate(oceanFreight, criteriaDto, rateDto)) {
					oceanFreight.addFutureTmpChargeByChgCode(rateDto);
				}else if ( isStd) {
					oceanFreight.addCurrentTmpStdChargeByChgCode(rateDto);
				}else {
					oceanFreight.addCurrentTmpChargeByChgCode(rateDto);
				}
			} else {
				rateDto.setMandatory(false);
				if (isStd) {
					oceanFreight.addOptionalTmpStdChargeByChgCode(rateDto);
				}else {
					oceanFreight.addOptionalTmpChargeByChgCode(rateDto);	
				}
				
			}
		}
	}
	
	/**
	 * True only when the surcharge starts strictly after both the search from date and the
	 * freight's from date. With search day 10 and freight day 5, a surcharge from day 15 is
	 * future, while one from day 10 is not. All three dates must be non-null.
	 */
	private boolean isFutureRate(BuyingTariffSearchResultSetDto oceanFreight, BuyingTariffSearchCriteriaDto criteriaDto, BuyingTariffSearchResultSetRateDto rateDto){
		Date oftfromdate = oceanFreight.getOftvalidfrom();
		Date validfromdate = criteriaDto.getValidFrom();
		Date surchargefromdate = rateDto.getValidfrom();
		if(validfromdate.getTime() < surchargefromdate.getTime() && oftfromdate.getTime() < surchargefromdate.getTime()){
			return true;
		} else {
			return false;
		}
		
	}
	
	/**
	 * A freight result with no cities matches only a surcharge whose text yields no cities. A
	 * surcharge with no cities matches any freight result. Otherwise, the lists must have the same
	 * size and equal country and city codes position by position, so [A,B] against [B,A] fails.
	 */
	private boolean processOtherCitiesMatching(List<FmcityPO> cities, String freeText, String vendorId) throws BusinessException{
		List<FmcityPO> surViOrTspCities = buyingTariffSearchAssistant.loadCitiesFromFreeText(freeText, vendorId);
		if(CollectionUtils.isEmpty(cities)){
			if(CollectionUtils.isEmpty(surViOrTspCities)){
				return true;
			}else{
				return false;
			}
		}else{
			if(ListUtil.isEmpty(surViOrTspCities)){
				return true;
			}else{
				if(cities.size() != surViOrTspCities.size()){
					return false;
				}else{
					for (int i = 0; i < cities.size(); i++) {
						FmcityPO oftCity = cities.get(i);
						FmcityPO surViaOrTspCity = surViOrTspCities.get(i);
						if(!oftCity.getCtrycode().equals(surViaOrTspCity.getCtrycode()) || !oftCity.getCitycode().equals(surViaOrTspCity.getCitycode())){
							return false;
						}
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Of mandatory charges having the same charge code,
	 * the one with the from date nearest to the given from date comes first.
	 * Re-order charges list here and
	 * set isInCalculation property of charges.
	 * @param fromDate
	 * @param surPoList
	 */
	@Deprecated
	public void reOrganizeSurchargesByFromDate(Date fromDate, final List<BuyingTariffSearchResultSetRateDto> surPoList) {
		long reOrganizeSurchargesT1 = System.currentTimeMillis();
		// A null from date or an empty list leaves the list and its flags untouched.
		if(!CollectionUtils.isEmpty(surPoList) && fromDate != null){
			int size = surPoList.size();
			// These three lists run in parallel. For each charge code first seen, they hold the
			// list position of the kept charge, its from date, and the code itself.
			List<Integer> _indices = new ArrayList<Integer>();
			List<String> _chargeCodes = new ArrayList<String>();
			List<Date> _surChargeFrom = new ArrayList<Date>();
			int _checkIndex;
			int oldIndex;
			for (int index = 0; index < size; index++) {
				BuyingTariffSearchResultSetRateDto surchargeDto = surPoList.get(index);
				// Only rows with a positive surcharge number take part; all others keep their
				// position and flag.
				if(surchargeDto.getSursno() != null && surchargeDto.getSursno() > 0){
					surchargeDto.setInCalculation(true);
					_checkIndex = _chargeCodes.indexOf(surchargeDto.getChrgcode());
					Date _from = surchargeDto.getValidfrom();
					// An optional row whose code was already seen falls to the else branch and is
					// appended again. Since indexOf always finds the first entry, that duplicate
					// entry is never looked up.
					if (_checkIndex > -1 && surchargeDto.isMandatory()) {
						oldIndex = _indices.get(_checkIndex).intValue();

						BuyingTariffSearchResultSetRateDto _temp = surPoList
								.get(oldIndex);
						boolean changePosition;
						// Optional charge will ignored
						if (!_temp.isMandatory()) {
							changePosition = true;
						} else {
							Date _dateFrom = _surChargeFrom.get(_checkIndex);
							//过去日期也认为是最近的
							int interval = Math.abs(DateUtilities.getInterval(_from, fromDate));
							int oldInterval = Math.abs(DateUtilities.getInterval(_dateFrom, fromDate));
							changePosition = interval<oldInterval;
						}
						if (changePosition) {
							// tune the order, saved charge should be resaved.
							_temp.setInCalculation(false);
							// The winner takes the kept slot and the loser moves to the current,
							// already-scanned index, so the stored position stays valid and only
							// the stored date changes.
							surPoList.set(oldIndex, surchargeDto);
							surPoList.set(index, _temp);
							_surChargeFrom.set(_checkIndex, surchargeDto.getValidfrom());
							surchargeDto.setInCalculation(true);
						} else {
							surchargeDto.setInCalculation(false);
						}
					} else {
						_indices.add(index);
						_surChargeFrom.add(surchargeDto.getValidfrom());
						_chargeCodes.add(surchargeDto.getChrgcode());
						if (!surchargeDto.isMandatory()) {
							surchargeDto.setInCalculation(false);
						}
					}
				}
			}
		}
		if (tracer.isInfoEnabled()) {
			long reOrganizeSurchargesT2 = System.currentTimeMillis() - reOrganizeSurchargesT1;
		}
	}
	
	/**
	 * Falls back to the alternative when the value is null or empty.
	 */
	protected String getAlternativeValue(String value, String alternativeValue){
		return !StringUtils.isEmpty(value) ? value : alternativeValue;
	}
	
	
	/**
	 * Subclass hooks for matching raw surcharge and local-charge records; nothing in this class
	 * calls them.
	 */
	protected abstract boolean processSurChargeMatchingProcess(VcsurPO surPo, String[] chargeCodes,
			BuyingTariffSearchResultSetDto oceanFreight, String[] otherChargeCodes, BuyingTariffSearchCriteriaDto criteriaDto) throws BusinessException;

	protected abstract boolean processLocalchargeMatching(BuyingTariffSearchResultSetDto oceanFreight, VclocalchgPO localCharge, BuyingTariffSearchCriteriaDto criteriaDto)throws BusinessException;

	/**
	 * @param buyingTariffSearchAssistant the buyingTariffSearchAssistant to set
	 */
	public void setBuyingTariffSearchAssistant(BuyingTariffSearchAssistant buyingTariffSearchAssistant) {
		this.buyingTariffSearchAssistant = buyingTariffSearchAssistant;
	}
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	
}
