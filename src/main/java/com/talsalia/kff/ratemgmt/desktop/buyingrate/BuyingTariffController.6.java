package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRevisionManager;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.kff.ratemgmt.dtos.pos.VcrevisionPO;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent{

	private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffController.class);

	BuyingTariffView buyingTariffView = new BuyingTariffView();
	
	/**
	 * The revise button for arbitraries is set true only when the current arbitrary has status "A"
	 * and getDisableArbRevise is false; with no current arbitrary the button is left untouched.
	 */
	public void disableArbReviseBtn() {
		BuyingTariffModel currModel = (BuyingTariffModel)this.getBindingModel();
		if(currModel != null && currModel.getCurrarbitrary() != null){
			if("A".equals(currModel.getCurrarbitrary().getStatus())
					&& !this.getDisableArbRevise(currModel)){
				buyingTariffView.getBuyingSubDtlView().setArbReviseBtn(true);
			}else{
				buyingTariffView.getBuyingSubDtlView().setArbReviseBtn(false);
			}
		}
	}

	/**
	 * Same rule as disableArbReviseBtn, for the current other local service row.
	 */
	public void disableLocalothReviseBtn() {
		BuyingTariffModel currModel = (BuyingTariffModel)this.getBindingModel();
		if(currModel != null && currModel.getCurrlocalsvroth() != null){
			if("A".equals(currModel.getCurrlocalsvroth().getStatus())
					&& !this.getDisableLoclOthRevise(currModel)){
				buyingTariffView.getBuyingSubDtlView().setLocalothReviseBtn(true);
			}else{
				buyingTariffView.getBuyingSubDtlView().setLocalothReviseBtn(false);
			}
		}
	}

	/**
	 * The view is refreshed after the model filter so it shows the filtered rows.
	 */
	private void doFilter() {
		((BuyingTariffModel)this.getModel()).doFilter();
		((PlugInView)this.getView()).refresh();
	}
	
	/**
	 * Reloads the revision list for the bound tariff; with no model or no unid it does nothing.
	 */
	private void loadRevisions(){
		BuyingTariffRevisionManager buyingTariffRevisionManager = (BuyingTariffRevisionManager)MKernelBusFactory.getBus().getService("buyingTariffRevisionManager");
		BuyingTariffModel buyingTariffModel = (BuyingTariffModel)this.getBindingModel();
		if(null != buyingTariffModel && null != buyingTariffModel.getUnid()){
			try {
				VcrevisionPO[] revisions = buyingTariffRevisionManager.loadRevisions(buyingTariffModel.getUnid());
				int size = ArrayUtils.isEmpty(revisions) ? 0 : revisions.length;
				// Clearing first means an empty or null result leaves the list empty instead of
				// keeping rows of an earlier tariff.
				buyingTariffModel.getVcRevisions().clearAndReSetCapacity(size);
				if(size > 0){		
					// Change events are held back while the rows are filled and one change for
					// "vcRevisions" is fired at the end, so listeners refresh once and not once
					// per row.
					buyingTariffModel.getVcRevisions().setFireChanged(false);
					for(int i = 0; i < size; i++){
						BuyingTariffRevisionModel revisionModel = (BuyingTariffRevisionModel)buyingTariffModel.getVcRevisions().insertRow();
						ModelDTOUtil.convertObjectToModel(revisions[i], revisionModel);
					}
					buyingTariffModel.getVcRevisions().setFireChanged(true);
					buyingTariffModel.fireModelChange(0, "vcRevisions");
				}
			} catch (Exception e) {
				logger.logError(ObjectUtilities.printExceptionStack(e));
			}
		}
	}
	
	/**
	 * Activates the checked OFT rows under a new revision number; the model rows are refreshed
	 * only when the activation reports success.
	 */
	private void activeOFT(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)this.getBindingModel()).getBuyingTariffOFTs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCOFT", snos, revision);
		if(isActive){			
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffOFTs(),revision);
		}
	}
	
	/**
	 * Sets the checked OFT rows inactive under a new revision number; the model is refreshed only
	 * on success.
	 */
	private void inactiveOFT(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffOFTs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCOFT", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffOFTs(),revision);
		}
	}
	
	/**
	 * Same flow as the OFT case, for local charges with the "VCLOCALCHG" type.
	 */
	private void activeLocalcharge(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalChrgs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALCHG", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalChrgs(),revision);	
		}
		
	}
	
	/**
	 * Inactive counterpart of activeLocalcharge, with the "VCLOCALCHG" type.
	 */
	private void inactiveLocalcharge(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalChrgs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALCHG", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalChrgs(),revision);		
		}
		
	}
	
	/**
	 * Asks the revision manager for the next revision number; on any failure the trace is printed
	 * and null is returned, and the callers pass that on as it is.
	 */
	private String getRevisionNo(Long unid){
		String revision = null;
		BuyingTariffRevisionManager buyingTariffRevisionManager = (BuyingTariffRevisionManager)MKernelBusFactory.getBus().getService("buyingTariffRevisionManager");
		try {
			revision = buyingTariffRevisionManager.loadNewRevisionno(unid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return revision;
		
	}
	
	/**
	 * Same flow for arbitraries with the "VCARBITRARY" type.
	 */
	private void activeArbitrary(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffArbitrarys());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCARBITRARY", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffArbitrarys(),revision);		
		}
	}
	
	/**
	 * Inactive counterpart of activeArbitrary.
	 */
	private void inactiveArbitrary(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffArbitrarys());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCARBITRARY", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffArbitrarys(),revision);		
		}
		
	}
	
	/**
	 * Same flow for surcharges with the "VCSUR" type.
	 */
	private void activeSurcharge(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffSurcharges());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCSUR", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffSurcharges(),revision);	
		}
	}
	
	/**
	 * Inactive counterpart of activeSurcharge.
	 */
	private void inactiveSurcharge(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffSurcharges());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCSUR", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffSurcharges(),revision);
		}
	}
	
	/**
	 * Same flow for local service transport rows with the "VCLOCALSVRTPT" type.
	 */
	private void activeLocalservice(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrTpts());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVRTPT", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrTpts(),revision);
		}
	}
	
	/**
	 * Inactive counterpart of activeLocalservice.
	 */
	private void inactiveLocalservice(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrTpts());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVRTPT", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrTpts(),revision);
		}
	}
	
	/**
	 * Same flow for other local service rows with the "VCLOCALSVROTH" type.
	 */
	private void activeOthlocalservice(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrOths());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVROTH", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrOths(),revision);						
		}	
	}
	
	/**
	 * Inactive counterpart of activeOthlocalservice.
	 */
	private void inactiveOthlocalservice(SDormerexTableModel listCharge){
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrOths());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVROTH", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrOths(),revision);				
		}
	}
	
	/**
	 * The copy and revise handlers differ only in the mode string handed to the model, "copy" or
	 * "revise", and in which check must pass first.
	 */
	private void copyOFT(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOFT("copy");
	}

	private void copySurcharge(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseSurcharge("copy");
	}

	private void copyLocalcharge(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalcharge("copy");
	}

	private void copyArbitrary(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseArbitrary("copy");
	}


	private void copyLocalservice(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalservice("copy");
	}

	private void copyOthlocalservice(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOthlocalservice("copy");
	}
	
	/**
	 * Only shows a message: TF20021 when the list is null, empty or has no checked row, else
	 * TF20022 when no checked row has rate rows. It returns nothing, so its callers go on to their
	 * own checks afterwards.
	 */
	private void showMessageNoChrgs(SDormerexTableModel listCharge){
		if(null == listCharge || listCharge.size() <1 || !hasSelectChecked(listCharge)){
			MessageHelper.showMessage("TF20021");
			return;
		}else{
			if(!this.hasRateBreakpoint(listCharge)){
				MessageHelper.showMessage("TF20022");
				return;
			}
			
		}
	}

	/**
	 * Revising goes on only when validBeforeRevise passes; the message step before it does not
	 * stop the call.
	 */
	private void reviseOFT(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOFT("revise");
	}

	private void reviseSurcharge(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseSurcharge("revise");
	}

	private void reviseLocalcharge(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalcharge("revise");
	}

	private void reviseArbitrary(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseArbitrary("revise");
	}

	private void reviseLocalservice(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalservice("revise");
	}

	private void reviseOthlocalservice(SDormerexTableModel listCharge) {
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOthlocalservice("revise");
	}
	
	 
	//copy charge
	private void copyCharge(SDormerexTableModel listCharge){
		if(null == listCharge || listCharge.size() <1 || !this.hasSelectChecked(listCharge)){
			MessageHelper.showMessage("TF20021");
			return;
		}
		
		// The size is read once before the loop, so rows inserted by this loop are never visited
		// again and copied a second time.
		int length = listCharge.size();
		for(int i = 0; i < length; i++){
			BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode)listCharge.get(i);
			MapBasedModel rowModel = null;
			BuyingTariffChargeMode chargeMode = null;
			BuyingTariffChargeMode newchargeMode = null;
			SDormerexTableModel sublist = null;
			SDormerexTableModel newsublist = null;
			if(Boolean.TRUE.equals(currChargeMode.getSelect())){
				rowModel = (MapBasedModel)listCharge.get(i);
				// Every value of the source row is carried over, then sno and select are cleared
				// so the copy is not taken for the stored row and does not stay checked.
				Map map = rowModel.collectValuesAsMap();
				MapBasedModel newModel = null;
				newModel = (MapBasedModel)listCharge.insertRow();
				newModel.importValuesFromMap(map, 2, true);
				newModel.setPropertyBySelector("sno", null);
				newModel.setPropertyBySelector("select", null);
				chargeMode = (BuyingTariffChargeMode)rowModel;
				newchargeMode = (BuyingTariffChargeMode)newModel;
				sublist = chargeMode.getRateList();
				newsublist = newchargeMode.getRateList();
				
				MapBasedModel rowSubModel = null;	
				int sublistlength = sublist.size();
				newsublist.setFireChanged(true);
				for(int j = 0; j < sublistlength; j++){
					rowSubModel = (MapBasedModel)sublist.get(j);
					Map submap = rowSubModel.exportMap(false);
					MapBasedModel newSubModel = null;
					try {
						// The rate rows are rebuilt through the list's own row class, so each copy
						// is a new row object and not shared with the source row.
						newSubModel = (MapBasedModel)newsublist.getRowModelClass().newInstance();
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					newSubModel.importValuesFromMap(submap, 2, true);
					// Rate rows are added one by one after the charge row exists, so the copy
					// always gets the same number and order of rate rows as its source.
					newsublist.appendRow(newSubModel, "default");
					
				}
			
			}			
			
		}
				
	}
		
	/**
	 * Opens the batch modify child only when at least one row is checked and one checked row has
	 * rate rows; otherwise TF20021 or TF20022 is shown.
	 */
	private void showBatchModify(SDormerexTableModel listCharge){
		if(null == listCharge || listCharge.size() <1 || !this.hasSelectChecked(listCharge)){
			MessageHelper.showMessage("TF20021");
			return;
		}else{
			if(!this.hasRateBreakpoint(listCharge)){
				MessageHelper.showMessage("TF20022");
				return;
			}
			BuyingTariffBatModController batchModifyController = new BuyingTariffBatModController(this,listCharge);
			// The child is registered before startup so it runs as a child of this controller.
			this.addChild(batchModifyController);
			batchModifyController.startup();
		}
	}
	
	/**
	 * Same checks as showBatchModify, opening the local service batch modify child instead.
	 */
	private void showBatchModifyLoclSer(SDormerexTableModel listCharge){
		if(null == listCharge || listCharge.size() <1 || !this.hasSelectChecked(listCharge)){
			MessageHelper.showMessage("TF20021");
			return;
		}else{
			if(!this.hasRateBreakpoint(listCharge)){
				MessageHelper.showMessage("TF20022");
				return;
			}
			BuyingTariffBatModLocalSerController batchModifyController = new BuyingTariffBatModLocalSerController(this,listCharge);
			this.addChild(batchModifyController);
			batchModifyController.startup();
		}

	}
	
	/**
	 * True when any checked row has a non-null, non-empty rate list; unchecked rows are ignored
	 * even if they have rates.
	 */
	private boolean hasRateBreakpoint(SDormerexTableModel listCharge){
		for(int i = 0; i < listCharge.size(); i++){
			BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode)listCharge.get(i);
			if(Boolean.TRUE.equals(currChargeMode.getSelect())
					&& null != currChargeMode.getRateList() && currChargeMode.getRateList().size()>0 ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True as soon as one row's select is Boolean.TRUE; a null select counts as unchecked.
	 */
	private boolean hasSelectChecked(SDormerexTableModel listCharge){
		for(int i = 0; i < listCharge.size(); i++){
			BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode)listCharge.get(i);
			if(Boolean.TRUE.equals(currChargeMode.getSelect())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Searches only in modify or view status and only when data is not yet loaded, so a repeated
	 * call does not load the tariff twice.
	 */
	private void loadBuyingTariff() {
		String status = this.getWorkStatus();
		if(("MODIFY_STATUS".equals(status) || "VIEW_STATUS".equals(status))){
			if(!this.loadDataOver()){
				this.doSearch();
			}
		}
	}
	
}
