package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.constants.RateManagementAttribute;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMViaModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.mkernel.persistence.KeyBean;
import com.talsalia.mkernel.utilities.StringUtilities;
import java.util.Hashtable;

public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent {

	/*
	 * A row is invalid when both a location and a zone are given for the same leg,
	 * or, where checked, when only one of country and city is given.
	 * Stops at the first invalid row and marks the offending field.
	 */
	private static boolean validChargeZoneInputAvailability(BuyingTariffModel buyingTariffModel){
		boolean isValid = true;
		if(buyingTariffModel == null) return isValid;
		
		if (isValid && buyingTariffModel.getBuyingTariffOFTs() != null) {
			if (buyingTariffModel.getBuyingTariffOFTs().size() > 0) {
				int size = buyingTariffModel.getBuyingTariffOFTs().size();
				SDormerexTableModel ofttablemodel = buyingTariffModel.getBuyingTariffOFTs();

				BuyingTariffOFTModel oftmodel = null;				
				for (int oftrowidx = 0; oftrowidx < size; oftrowidx++) {
					oftmodel = (BuyingTariffOFTModel) ofttablemodel.get(oftrowidx);
					
					// Reaching the else branch means a zone is set together with a country or city
					// for the place of receipt. That conflict is reported on the zone field. Port
					// area is not part of this test for the place of receipt.
					if(StringUtilities.isEmpty(oftmodel.getPorctry()) && StringUtilities.isEmpty(oftmodel.getPorcity()) || StringUtilities.isEmpty(oftmodel.getByporzone())){
						// Here the zone is empty, so country and city must be given together. If
						// both are empty the row passes, and its earlier errors are left as they
						// are.
						if (StringUtilities.isEmpty(oftmodel.getByporzone())){
							if(!StringUtilities.isEmpty(oftmodel.getPorctry()) && StringUtilities.isEmpty(oftmodel.getPorcity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_PORCITY);
								isValid = false;
								break;
							}else if (StringUtilities.isEmpty(oftmodel.getPorctry()) && !StringUtilities.isEmpty(oftmodel.getPorcity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_PORCTRY);
								isValid = false;
								break;
							}
						}else {
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPORZONE);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_PORCTRY);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_PORCITY);
						}
					}else {
						setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_BYPORZONE);
						isValid = false;
						break;
					}
						
					// Port of loading also counts its port area as a location. Port area alone
					// with a zone still fails as a zone conflict, but port area alone without a
					// zone passes the country and city pairing below.
					if((StringUtilities.isEmpty(oftmodel.getPolctry()) && StringUtilities.isEmpty(oftmodel.getPolcity()) && StringUtilities.isEmpty(oftmodel.getPolportarea()))
							|| StringUtilities.isEmpty(oftmodel.getBypolzone())){
						if (StringUtilities.isEmpty(oftmodel.getBypolzone())){
							if(!StringUtilities.isEmpty(oftmodel.getPolctry()) && StringUtilities.isEmpty(oftmodel.getPolcity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_POLCITY);
								isValid = false;
								break;
							}else if (StringUtilities.isEmpty(oftmodel.getPolctry()) && !StringUtilities.isEmpty(oftmodel.getPolcity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_POLCTRY);
								isValid = false;
								break;
							}
						}else {
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPOLZONE);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_POLCTRY);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_POLCITY);
						}
					}else {
						setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_BYPOLZONE);
						isValid = false;
						break;
					}
					
					// Same rule for the port of discharge, with port area counted as a location.
					if((StringUtilities.isEmpty(oftmodel.getPodctry()) && StringUtilities.isEmpty(oftmodel.getPodcity()) && StringUtilities.isEmpty(oftmodel.getPodportarea()))
									|| StringUtilities.isEmpty(oftmodel.getBypodzone())){
						if (StringUtilities.isEmpty(oftmodel.getBypodzone())){
						
							if(!StringUtilities.isEmpty(oftmodel.getPodctry()) && StringUtilities.isEmpty(oftmodel.getPodcity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_PODCITY);
								isValid = false;
								break;
							}else if (StringUtilities.isEmpty(oftmodel.getPodctry()) && !StringUtilities.isEmpty(oftmodel.getPodcity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_PODCTRY);
								isValid = false;
								break;
							}
						}else {
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPODZONE);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_PODCTRY);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_PODCITY);
						}
					}else {
						setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_BYPODZONE);
						isValid = false;
						break;
					}
					
					
					// The delivery leg, like the place of receipt, does not look at a port area.
					if(StringUtilities.isEmpty(oftmodel.getDevryctry()) && StringUtilities.isEmpty(oftmodel.getDevrycity()) || StringUtilities.isEmpty(oftmodel.getBydevryzone())){																		
						if (StringUtilities.isEmpty(oftmodel.getBydevryzone())){
						
							if(!StringUtilities.isEmpty(oftmodel.getDevryctry()) && StringUtilities.isEmpty(oftmodel.getDevrycity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_DEVRYCITY);
								isValid = false;
								break;
							}else if (StringUtilities.isEmpty(oftmodel.getDevryctry()) && !StringUtilities.isEmpty(oftmodel.getDevrycity())){
								setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_DEVRYCTRY);
								isValid = false;
								break;
							}
						}else {
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYDEVRYZONE);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_DEVRYCTRY);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_DEVRYCITY);
						}
					}else {
						setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_BYDEVRYZONE);
						isValid = false;
						break;
					}
				}								
			}
		}

		// Each table is checked only while no earlier table has failed, so one call reports at
		// most one offending field.
		if (isValid && buyingTariffModel.getBuyingTariffSurcharges() != null) {
			if (buyingTariffModel.getBuyingTariffSurcharges().size() > 0) {
				int size = buyingTariffModel.getBuyingTariffSurcharges().size();
				SDormerexTableModel surtablemodel = buyingTariffModel.getBuyingTariffSurcharges();

				BuyingTariffSurchargeModel surmodel = null;				
				for (int surrowidx = 0; surrowidx < size; surrowidx++) {
					surmodel = (BuyingTariffSurchargeModel) surtablemodel.get(surrowidx);
					
					// Surcharge rows also count a state as a location, and only the
					// location-versus-zone conflict is checked. A lone country or city is not
					// paired here, and only the zone error is cleared.
					if(StringUtilities.isEmpty(surmodel.getPorctry()) && StringUtilities.isEmpty(surmodel.getPorcity()) && StringUtilities.isEmpty(surmodel.getByporstate()) 
							|| StringUtilities.isEmpty(surmodel.getByporzone())){
						surmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPORZONE);
					}else {
						setFieldErrorStatus(surmodel, RateManagementAttribute.SEL_BYPORZONE);
						isValid = false;
						break;
					}
					
					if((StringUtilities.isEmpty(surmodel.getPolctry()) && StringUtilities.isEmpty(surmodel.getPolcity()) && StringUtilities.isEmpty(surmodel.getPolportarea()) && StringUtilities.isEmpty(surmodel.getBypolstate()))
							|| StringUtilities.isEmpty(surmodel.getBypolzone())){
						surmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPOLZONE);
					}else {
						setFieldErrorStatus(surmodel, RateManagementAttribute.SEL_BYPOLZONE);
						isValid = false;
						break;
					}
					
					if((StringUtilities.isEmpty(surmodel.getPodctry()) && StringUtilities.isEmpty(surmodel.getPodcity()) && StringUtilities.isEmpty(surmodel.getPodportarea()) && StringUtilities.isEmpty(surmodel.getBypodstate()) )
							|| StringUtilities.isEmpty(surmodel.getBypodzone())){
						surmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPODZONE);
					}else {
						setFieldErrorStatus(surmodel, RateManagementAttribute.SEL_BYPODZONE);
						isValid = false;
						break;
					}
					
					if(StringUtilities.isEmpty(surmodel.getDevryctry()) && StringUtilities.isEmpty(surmodel.getDevrycity()) && StringUtilities.isEmpty(surmodel.getBydevrystate()) || StringUtilities.isEmpty(surmodel.getBydevryzone())){
						surmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYDEVRYZONE);
					}else {
						setFieldErrorStatus(surmodel, RateManagementAttribute.SEL_BYDEVRYZONE);
						isValid = false;
						break;
					}
				}								
			}
		}

		if(isValid && buyingTariffModel.getBuyingTariffLocalChrgs() != null) {
			if(buyingTariffModel.getBuyingTariffLocalChrgs().size() > 0){				
				int size = buyingTariffModel.getBuyingTariffLocalChrgs().size();
				SDormerexTableModel localchrgtablemodel = buyingTariffModel.getBuyingTariffLocalChrgs();
				
				BuyingTariffLocalChrgModel localchrgmodel = null;
				for (int localchrgrowidx = 0; localchrgrowidx < size; localchrgrowidx++) {					
					localchrgmodel = (BuyingTariffLocalChrgModel) localchrgtablemodel.get(localchrgrowidx);
					
					// Local charge rows treat country, city, state and port area as the "from"
					// location. Any one of them together with a from-zone is an error.
					if(StringUtilities.isEmpty(localchrgmodel.getFromctry()) && StringUtilities.isEmpty(localchrgmodel.getFromcity()) && StringUtilities.isEmpty(localchrgmodel.getFromstate()) && StringUtilities.isEmpty(localchrgmodel.getFromportarea()) 
							|| StringUtilities.isEmpty(localchrgmodel.getFromzone())){
						localchrgmodel.removeErrorBySelector(RateManagementAttribute.SEL_FROMZONE);																		
					}else {
						setFieldErrorStatus(localchrgmodel, RateManagementAttribute.SEL_FROMZONE);
						isValid = false;
						break;
					}
					
					if(StringUtilities.isEmpty(localchrgmodel.getToctry()) && StringUtilities.isEmpty(localchrgmodel.getTocity()) && StringUtilities.isEmpty(localchrgmodel.getTostate()) && StringUtilities.isEmpty(localchrgmodel.getToportarea()) 
							|| StringUtilities.isEmpty(localchrgmodel.getTozone())){
						localchrgmodel.removeErrorBySelector(RateManagementAttribute.SEL_TOZONE);						
					}else {
						setFieldErrorStatus(localchrgmodel, RateManagementAttribute.SEL_TOZONE);
						isValid = false;
						break;
					}
				}
			}
		}

		if(isValid && buyingTariffModel.getBuyingTariffArbitrarys() != null) {
			if(buyingTariffModel.getBuyingTariffArbitrarys().size() > 0){				
				int size = buyingTariffModel.getBuyingTariffArbitrarys().size();
				SDormerexTableModel arbitrarytablemodel = buyingTariffModel.getBuyingTariffArbitrarys();
				
				BuyingTariffArbitraryModel arbitrarymodel = null;
				for (int arbitraryrowidx = 0; arbitraryrowidx < size; arbitraryrowidx++) {					
					arbitrarymodel = (BuyingTariffArbitraryModel) arbitrarytablemodel.get(arbitraryrowidx);															
					// Arbitrary rows check the location-versus-zone conflict and the country and
					// city pairing, like the main freight rows. Here "from" and "to" take the
					// place of the four legs.
					if(StringUtilities.isEmpty(arbitrarymodel.getFromctry()) && StringUtilities.isEmpty(arbitrarymodel.getFromcity()) && StringUtilities.isEmpty(arbitrarymodel.getFromportarea()) 
							|| StringUtilities.isEmpty(arbitrarymodel.getByfromzone())){
						if (StringUtilities.isEmpty(arbitrarymodel.getByfromzone())){
							// The first failing field ends the whole check. Later rows and later
							// tables keep whatever error marks they already had.
							if(!StringUtilities.isEmpty(arbitrarymodel.getFromctry()) && StringUtilities.isEmpty(arbitrarymodel.getFromcity())){
								setFieldErrorStatus(arbitrarymodel, RateManagementAttribute.SEL_FROMCITY);
								isValid = false;
								break;
							}else if (StringUtilities.isEmpty(arbitrarymodel.getFromctry()) && !StringUtilities.isEmpty(arbitrarymodel.getFromcity())){
								setFieldErrorStatus(arbitrarymodel, RateManagementAttribute.SEL_FROMCTRY);
								isValid = false;
								break;
							}
						}else {
							arbitrarymodel.removeErrorBySelector(RateManagementAttribute.SEL_BYFROMZONE);
							arbitrarymodel.removeErrorBySelector(RateManagementAttribute.SEL_FROMCITY);
							arbitrarymodel.removeErrorBySelector(RateManagementAttribute.SEL_FROMCTRY);
						}
					}else {
						setFieldErrorStatus(arbitrarymodel, RateManagementAttribute.SEL_BYFROMZONE);
						isValid = false;
						break;
					}
					
					if(StringUtilities.isEmpty(arbitrarymodel.getToctry()) && StringUtilities.isEmpty(arbitrarymodel.getTocity()) && StringUtilities.isEmpty(arbitrarymodel.getToportarea()) 
							|| StringUtilities.isEmpty(arbitrarymodel.getBytozone())){
						if (StringUtilities.isEmpty(arbitrarymodel.getBytozone())){
							if(!StringUtilities.isEmpty(arbitrarymodel.getToctry()) && StringUtilities.isEmpty(arbitrarymodel.getTocity())){
								setFieldErrorStatus(arbitrarymodel, RateManagementAttribute.SEL_TOCITY);
								isValid = false;
								break;
							}else if (StringUtilities.isEmpty(arbitrarymodel.getToctry()) && !StringUtilities.isEmpty(arbitrarymodel.getTocity())){
								setFieldErrorStatus(arbitrarymodel, RateManagementAttribute.SEL_TOCTRY);
								isValid = false;
								break;
							}
						}else {
							arbitrarymodel.removeErrorBySelector(RateManagementAttribute.SEL_BYTOZONE);
							arbitrarymodel.removeErrorBySelector(RateManagementAttribute.SEL_TOCITY);
							arbitrarymodel.removeErrorBySelector(RateManagementAttribute.SEL_TOCTRY);
						}
					}else {
						setFieldErrorStatus(arbitrarymodel, RateManagementAttribute.SEL_BYTOZONE);
						isValid = false;
						break;
					}
				}
			}
		}

		if(isValid && buyingTariffModel.getBuyingTariffLocalSvrTpts() != null) {
			if(buyingTariffModel.getBuyingTariffLocalSvrTpts().size() > 0){				
				int size = buyingTariffModel.getBuyingTariffLocalSvrTpts().size();
				SDormerexTableModel localsvrtpttablemodel = buyingTariffModel.getBuyingTariffLocalSvrTpts();
				
				BuyingTariffLocalSvrTptModel localsvrtptmodel = null;		
				for(int localsvrrowidx = 0; localsvrrowidx < size; localsvrrowidx++) {					
					localsvrtptmodel = (BuyingTariffLocalSvrTptModel) localsvrtpttablemodel.get(localsvrrowidx);
				
					// Local service transport rows also count a free-form area as part of the
					// location.
					if(StringUtilities.isEmpty(localsvrtptmodel.getFromctry()) && StringUtilities.isEmpty(localsvrtptmodel.getFromcity()) && StringUtilities.isEmpty(localsvrtptmodel.getFromportarea()) && StringUtilities.isEmpty(localsvrtptmodel.getFromarea()) 
							|| StringUtilities.isEmpty(localsvrtptmodel.getFromzone())){
						localsvrtptmodel.removeErrorBySelector(RateManagementAttribute.SEL_FROMZONE);
					}else{
						setFieldErrorStatus(localsvrtptmodel, RateManagementAttribute.SEL_FROMZONE);
						isValid = false;
						break;
					}
					
					if(StringUtilities.isEmpty(localsvrtptmodel.getToctry()) && StringUtilities.isEmpty(localsvrtptmodel.getTocity()) && StringUtilities.isEmpty(localsvrtptmodel.getToportarea()) && StringUtilities.isEmpty(localsvrtptmodel.getToarea()) 
							|| StringUtilities.isEmpty(localsvrtptmodel.getTozone())) {
						localsvrtptmodel.removeErrorBySelector(RateManagementAttribute.SEL_TOZONE);
					}else {
						setFieldErrorStatus(localsvrtptmodel, RateManagementAttribute.SEL_TOZONE);
						isValid = false;
						break;
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * The result is true when any freight or surcharge row holds the same via key twice. The
	 * surcharge table is checked only when the freight table has no duplicates, so error marks on
	 * the surcharge vias are refreshed only in that case.
	 */
	private static boolean isViaDuplicated(BuyingTariffModel field){
		boolean isDuplicated = false;
		if(field == null) return isDuplicated;

		if(!isDuplicated && !validViaIfDuplicated(field.getBuyingTariffOFTs())){
			isDuplicated = true;
		}
		
		if(!isDuplicated && !validViaIfDuplicated(field.getBuyingTariffSurcharges())){
			isDuplicated = true;
		}
		return isDuplicated;
	}

	/**
	 * Returns false as soon as one charge row has a duplicate via. Rows after it are not visited,
	 * so their via and selection errors are not refreshed. A null table, an empty table, or rows
	 * that are not charge models count as valid.
	 */
	private static boolean validViaIfDuplicated(SDormerexTableModel tableModel){
		boolean isValid = true;
		if(tableModel == null || !AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass()) || tableModel.size() <= 0) return isValid;		
		
		for(int chargeModelIdx = 0; chargeModelIdx < tableModel.size(); chargeModelIdx++){
			AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(chargeModelIdx);
			// Charges without a via table, or whose via rows are not via models, are skipped.
			// Their selection error is left untouched.
			if(chargeModel != null && chargeModel.getViaTableModel() != null 
					&& AbstractRMViaModel.class.isAssignableFrom(chargeModel.getViaTableModel().getRowModelClass())){
				int length = chargeModel.getViaTableModel().size();
				// Keys are compared with KeyBean equality and hashing. Two vias whose unique keys
				// are equal count as duplicates even when they are different rows.
				Hashtable<KeyBean<String, Object>, Integer> table = new Hashtable<KeyBean<String,Object>, Integer>(tableModel.size());
				AbstractRMViaModel viaModel = null;
				KeyBean<String, Object> keyBean = null;
				boolean isvalidforcurrcharge = true;
				for(int j = 0; j < length; j++){
					viaModel = (AbstractRMViaModel) chargeModel.getViaTableModel().get(j);
					keyBean = viaModel.getUniqueKeyBean();					
					// The first occurrence of a key is kept clean. Only the second and later rows
					// with that key are marked, and the scan stops at the first repeat.
					if(!table.containsKey(keyBean)){
						table.put(keyBean, j);
						viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACTRY);
						viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACITY);
						viaModel.removeErrorBySelector(RateManagementAttribute.SEL_BYVIAZONE);
					}else {																		
						isvalidforcurrcharge = false;
						// The charge row owning the duplicate is made current, so its via table is
						// the one shown with the marks.
						chargeModel.setCurrent();
						setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACTRY);
						setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACITY);
						setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_BYVIAZONE);
						isValid = false;
						break;
					}																		
				}
				// The selection flag on the charge row mirrors whether its own vias are unique. It
				// is cleared again once the vias no longer repeat.
				if(!isvalidforcurrcharge) {
					setFieldErrorStatus(chargeModel, RateManagementAttribute.SEL_SELECT);
				} else {
					chargeModel.removeErrorBySelector(RateManagementAttribute.SEL_SELECT);
				}
			}
		}
		return isValid;		
	}
	
	/**
	 * Same pattern as the via check: freight rows first, then surcharge rows only if the freight
	 * rows passed. A null model counts as having no duplicates.
	 */
	private static boolean isTspDuplicated(BuyingTariffModel field){
		boolean isDuplicated = false;
		if(field == null) return isDuplicated;

		if(!isDuplicated && !validTspIfDuplicated(field.getBuyingTariffOFTs())){
			isDuplicated = true;
		}
		
		if(!isDuplicated && !validTspIfDuplicated(field.getBuyingTariffSurcharges())){
			isDuplicated = true;
		}
		
		return isDuplicated;
	}

}
