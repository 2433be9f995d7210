package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.util.MessageHelper;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Controller of the buying tariff plug-in.
 */
public class BuyingTariffController extends ModulePlugInController implements
        IRMControllerEvent {

    // fields that must not be left blank
    private List<String> canNotBlank() {

        List<String> ret = new ArrayList<String>();
        ret.add("vendorid");
        ret.add("validfrom");
        ret.add("validto");
        ret.add("ratetype");
        ret.add("vcsignparty1");

        ret.add("vcAmendments.validfrom");
        ret.add("vcAmendments.validto");

        ret.add("buyingTariffComms.commgroup");

        ret.add("buyingTariffOFTs.chrgcode");
        ret.add("buyingTariffOFTs.currcode");
        ret.add("buyingTariffOFTs.movetype");
        ret.add("buyingTariffOFTs.validfrom");
        ret.add("buyingTariffOFTs.validto");
        ret.add("buyingTariffOFTs.vendorid");

        ret.add("buyingTariffOFTs.vcOFTRates.breakpoint");
        ret.add("buyingTariffOFTs.vcOFTRates.rate");
        ret.add("buyingTariffOFTs.vcOFTRates.rateut");

        ret.add("buyingTariffSurcharges.chrgcode");
        ret.add("buyingTariffSurcharges.currcode");
        ret.add("buyingTariffSurcharges.ismandatory");
        ret.add("buyingTariffSurcharges.validfrom");
        ret.add("buyingTariffSurcharges.validto");

        ret.add("buyingTariffSurcharges.vcSurRates.breakpoint");
        ret.add("buyingTariffSurcharges.vcSurRates.rate");
        ret.add("buyingTariffSurcharges.vcSurRates.rateut");

        ret.add("buyingTariffLocalChrgs.chrgcode");
        ret.add("buyingTariffLocalChrgs.currcode");
        ret.add("buyingTariffLocalChrgs.ismandatory");
        ret.add("buyingTariffLocalChrgs.validfrom");
        ret.add("buyingTariffLocalChrgs.validto");
        ret.add("buyingTariffLocalChrgs.impexp");

        ret.add("buyingTariffLocalChrgs.vcLocalChgRates.breakpoint");
        ret.add("buyingTariffLocalChrgs.vcLocalChgRates.rate");
        ret.add("buyingTariffLocalChrgs.vcLocalChgRates.rateut");

        ret.add("buyingTariffArbitrarys.chrgcode");
        ret.add("buyingTariffArbitrarys.currcode");
        ret.add("buyingTariffArbitrarys.fromctry");
        ret.add("buyingTariffArbitrarys.fromcity");
        ret.add("buyingTariffArbitrarys.toctry");
        ret.add("buyingTariffArbitrarys.tocity");
        ret.add("buyingTariffArbitrarys.movetype");
        ret.add("buyingTariffArbitrarys.validfrom");
        ret.add("buyingTariffArbitrarys.validto");

        ret.add("buyingTariffArbitrarys.vcArbitraryRates.breakpoint");
        ret.add("buyingTariffArbitrarys.vcArbitraryRates.rate");
        ret.add("buyingTariffArbitrarys.vcArbitraryRates.rateut");

        ret.add("buyingTariffLocalSvrTpts.chrgcode");
        ret.add("buyingTariffLocalSvrTpts.mot");
        ret.add("buyingTariffLocalSvrTpts.currcode");
        ret.add("buyingTariffLocalSvrTpts.devrytype");
        ret.add("buyingTariffLocalSvrTpts.impexp");
        ret.add("buyingTariffLocalSvrTpts.movetype");
        ret.add("buyingTariffLocalSvrTpts.validfrom");
        ret.add("buyingTariffLocalSvrTpts.validto");
        ret.add("buyingTariffLocalSvrTpts.vcLocalSvrTptRates.breakpoint");

        ret.add("buyingTariffLocalSvrOths.svrtype");
        ret.add("buyingTariffLocalSvrOths.chrgcode");
        ret.add("buyingTariffLocalSvrOths.currcode");
        ret.add("buyingTariffLocalSvrOths.impexp");
        ret.add("buyingTariffLocalSvrOths.ctry");
        ret.add("buyingTariffLocalSvrOths.city");
        ret.add("buyingTariffLocalSvrOths.validfrom");
        ret.add("buyingTariffLocalSvrOths.validto");
        ret.add("buyingTariffLocalSvrOths.vcLocalSvrOthRates.breakpoint");

        ret.add("vcRemarks.remarktype");
        ret.add("vcRemarks.remark");

        return ret;
    }

    /**
     * Returns an empty string whatever the input.
     */
    @Override
    protected String canNotBlankShowMsg(Map mapInput, List canNotBlank) {

        String show = "";

        return show;
    }

    /**
     * Searches only in modify or view status, and only while loading is not finished, so data
     * already loaded is not fetched again. Add status starts with an empty model.
     */
    @Override
    protected void loadModelData() {
        // whether is view status and is not complete load
        String status = getWorkStatus();
        if (("MODIFY_STATUS".equals(status) || "VIEW_STATUS".equals(status))
                && !loadDataOver()) {
            doSearch();
        }
    }

    /**
     * These handlers are private and are not called from this class itself, hence the suppression
     * of the unused warning. Revision, rights and remark changes have no amendment or status
     * guard.
     */
    @SuppressWarnings("unused")
    private void addRevision() { // add Revision
        ((BuyingTariffModel) this.getBindingModel()).addRevision();
    }

    @SuppressWarnings("unused")
    private void delRevision() { // del Revision
        ((BuyingTariffModel) this.getBindingModel()).delRevision();
    }

    @SuppressWarnings("unused")
    private void addAmentmend() { // add Amentment

        ((BuyingTariffModel) this.getBindingModel()).addAmendment();
    }

    /**
     * Deletion is allowed only when every charge of the current amendment is still in created
     * status. Even then it waits for the user to confirm.
     */
    @SuppressWarnings("unused")
    private void delAmentmend() {
        BuyingTariffModel tariffMode = (BuyingTariffModel) this
                .getBindingModel();

        if (tariffMode.isEveryChargeStatusOfCurrAmendmentIsCreated()) { // every charge of the current amendment is still created
            // Deletion goes ahead only on a return value of 0 from the confirm dialog. Any other
            // answer leaves the amendment unchanged.
            if (MessageHelper.confirmYesOrNo("MSG_BUYRATE_DELAMEND_YESNO_CONFIRM") == 0) { // confirm?
                tariffMode.delAmendment();
            }
        } else {
            MessageHelper.showMessage("MSG_BUYRATE_DELAMENDERR_CAUSE_NOTALLSTATUSCREATED"); // message
                                                                                             // "this amendment has a charge status is not yet created, cannot delete"
        }

    }

    /**
     * Adding a commodity in modify status needs a selected amendment.
     */
    @SuppressWarnings("unused")
    private void addComm() { // add Comm
        if (validBeforeAddComm()) {
        	((BuyingTariffModel)this.getBindingModel()).addComm();
        }
    }

    @SuppressWarnings("unused")
    private void delComm() { // del Comm
        ((BuyingTariffModel) this.getBindingModel()).delComm();
    }

    /**
     * Child rows of a commodity need a current commodity. Unlike the charge rows, they are not
     * checked for status.
     */
    @SuppressWarnings("unused")
    private void addCommInclude() { // add CommInclude

        if (parentCommCheck()) {
            ((BuyingTariffModel) this.getBindingModel()).getCurrcomm()
                    .addCommInclude();
        }

    }

    /**
     * Shows TF20001 and returns false when no commodity is current. The other parent checks follow
     * the same pattern with their own message codes.
     */
    private boolean parentCommCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrcomm() == null) {
            MessageHelper.showMessage("TF20001");
            ret = false;
        }
        return ret;
    }

    /**
     * Does nothing and shows no message when no commodity is current.
     */
    @SuppressWarnings("unused")
    private void delCommInclude() { // del CommInclude

        BuyingTariffCommModel childModel = ((BuyingTariffModel) this
                .getBindingModel()).getCurrcomm();
        if (childModel != null) {
            childModel.delCommInclude();
        }
    }

    @SuppressWarnings("unused")
    private void addCommCustomer() { // add CommCustomer
        if (parentCommCheck()) {
            ((BuyingTariffModel) this.getBindingModel()).getCurrcomm()
                    .addCommCustomer();
        }
    }

    @SuppressWarnings("unused")
    private void delCommCustomer() { // del CommCustomer
        BuyingTariffCommModel childModel = ((BuyingTariffModel) this
                .getBindingModel()).getCurrcomm();
        if (childModel != null) {
            childModel.delCommCustomer();
        }
    }

    @SuppressWarnings("unused")
    private void addCommExclude() { // add CommExclude
        if (parentCommCheck()) {
            ((BuyingTariffModel) this.getBindingModel()).getCurrcomm()
                    .addCommExclude();
        }
    }

    @SuppressWarnings("unused")
    private void delCommExclude() { // del CommExclude
        BuyingTariffCommModel childModel = ((BuyingTariffModel) this
                .getBindingModel()).getCurrcomm();
        if (childModel != null) {
            childModel.delCommExclude();
        }
    }

    /**
     * A new charge is created through validBeforeAddCharge, not isChargeModifiable, because there
     * is no existing charge status to test yet.
     */
    @SuppressWarnings("unused")
    private void addOFT() { // add OFT
        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addOFT();
        }
    }

    /**
     * Deleting the charge itself is refused while its status forbids modification.
     */
    @SuppressWarnings("unused")
    private void delOFT() { // del OFT
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffOFTModel curroft = currModel.getCurroft();
        if (isChargeModifiable(curroft)) {
        	currModel.delOFT();
        }

    }

    @SuppressWarnings("unused")
    private void addOFTRate() { // add OFTRate
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();

        // The parent check runs first and shows its own message when no OFT is current. Because &&
        // short-circuits, isChargeModifiable is then skipped, so the user sees one message, not
        // two.
        if (parentOFTCheck() && isChargeModifiable(curroft)) {
            curroft.addOFTRate();
        }
    }

    private boolean parentOFTCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurroft() == null) {
            MessageHelper.showMessage("TF20002");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delOFTRate() { // del OFTRate
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffOFTModel curroft = currModel.getCurroft();

        // The explicit null test keeps deletion silent when no OFT is current. Unlike the add
        // path, there is no parent-check message here.
        if (curroft != null && isChargeModifiable(curroft)) {
            curroft.delOFTRate();
        }
    }

	/**
	 * Single gate for every change made through a charge or its child rows. A null charge returns
	 * false without any message, so callers that pass it unchecked, such as delOFT and
	 * delSurcharge, do nothing when no charge is selected. A charge that is not modifiable shows
	 * the status message and returns false. It is static and reads only its argument, so it can be
	 * used with any AbstractRMChargeModel subtype.
	 */
	private static boolean isChargeModifiable(
            AbstractRMChargeModel curroft) {
		if (curroft != null) {
			if (!curroft.isModifiable()) {
				MessageHelper.showMessage("MSG_BUYRATE_CHARGE_STATUSISNOTCREATED_NOALLOW_MODIFYCHARGE"); // "charge status is not Created , cannot modify this charge"
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
    }

    /**
     * Reads the OFT again from the binding model, which here is the same object as curroft.
     */
    @SuppressWarnings("unused")
    private void addOFTVia() { // add OFTVia
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();
        if (parentOFTCheck() && isChargeModifiable(curroft)) {
            ((BuyingTariffModel) this.getBindingModel()).getCurroft()
                    .addOFTVia();
        }
    }

    @SuppressWarnings("unused")
    private void delOFTVia() { // del OFTVia
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffOFTModel curroft = currModel.getCurroft();
        if (curroft != null && isChargeModifiable(curroft)) {
            curroft.delOFTVia();
        }
    }

    @SuppressWarnings("unused")
    private void addOFTTsp() { // add OFTTspRq

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();
        if (parentOFTCheck() && isChargeModifiable(curroft)) {            
            curroft.addOFTTsp();

        }

    }

    @SuppressWarnings("unused")
    private void delOFTTsp() { // del OFTTspRq

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();

        if (curroft != null && isChargeModifiable(curroft)) {
            curroft.delOFTTsp();
        }

    }

    @SuppressWarnings("unused")
    private void addSurcharge() { // add Surcharge
        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addSurcharge();
        }
    }

    /**
     * A null surcharge silently skips deletion through isChargeModifiable.
     */
    @SuppressWarnings("unused")
    private void delSurcharge() { // del Surcharge
        
        BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
        
        BuyingTariffSurchargeModel currsur = currModel.getCurrsurcharge();

        if (isChargeModifiable(currsur)) {
            currModel.delSurcharge();
        }
    }

    /**
     * Rate, via and transport-requirement rows of a surcharge follow the same order as for OFT:
     * parent check, then modifiability.
     */
    @SuppressWarnings("unused")
    private void addSurRate() { // add SurRate

        BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();

        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();
        
        if (parentSurCheck() && isChargeModifiable(currsurcharge)) {
            ((BuyingTariffModel) this.getBindingModel()).getCurrsurcharge()
                    .addSurRate();
        }
    }

    private boolean parentSurCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrsurcharge() == null) {
            MessageHelper.showMessage("TF20003");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delSurRate() { // del SurRate

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();

        if (currsurcharge != null && isChargeModifiable(currsurcharge)) {
            currsurcharge.delSurRate();
        }
    }

    @SuppressWarnings("unused")
    private void addSurVia() { // add SurVia

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();

        if (parentSurCheck() && isChargeModifiable(currsurcharge)) {
            currsurcharge.addSurVia();
        }
    }

    @SuppressWarnings("unused")
    private void delSurVia() { // del SurVia

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();
        if (currsurcharge != null && isChargeModifiable(currsurcharge)) {
            currsurcharge.delSurVia();
        }
    }

    @SuppressWarnings("unused")
    private void addSurTsp() { // add SurTspRq
    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();

        if (parentSurCheck() && isChargeModifiable(currsurcharge)) {
            currsurcharge.addSurTsp();
        }
    }

    @SuppressWarnings("unused")
    private void delSurTsp() { // del SurTspRq

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
    	BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();

        if (currsurcharge != null && isChargeModifiable(currsurcharge)) {
            currsurcharge.delSurTsp();
        }

    }

    @SuppressWarnings("unused")
    private void addArbitrary() { // add Arbitrary
        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addArbitrary();

        }
    }

    /**
     * Same rule as delOFT: the charge must exist and be modifiable.
     */
    @SuppressWarnings("unused")
    private void delArbitrary() { // del Arbitrary

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
    	BuyingTariffArbitraryModel currarbitrary = currModel
                .getCurrarbitrary();

        if (isChargeModifiable(currarbitrary)) {
            currModel.delArbitrary();

        }

    }

    @SuppressWarnings("unused")
    private void addArbitraryRate() { // add ArbitraryRate

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffArbitraryModel currarbitrary = currModel
                .getCurrarbitrary();
        
        if (parentArbitraryCheck() && isChargeModifiable(currarbitrary)) {
            currarbitrary.addArbitraryRate();

        }

    }

    private boolean parentArbitraryCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrarbitrary() == null) {
            MessageHelper.showMessage("TF20004");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delArbitraryRate() { // del ArbitraryRate

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
        BuyingTariffArbitraryModel currarbitrary = currModel
                .getCurrarbitrary();

        if (currarbitrary != null && isChargeModifiable(currarbitrary)) {
        	currarbitrary.delArbitraryRate();
        }
    }

    @SuppressWarnings("unused")
    private void addLocalChrg() { // add LocalChrg
        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addLocalChrg();

        }
    }

    /**
     * Same rule as delOFT, applied to the current local charge.
     */
    @SuppressWarnings("unused")
    private void delLocalChrg() { // del LocalChrg

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
        BuyingTariffLocalChrgModel currlocalchrg = currModel
                .getCurrlocalchrg();

        if (isChargeModifiable(currlocalchrg)) {
            currModel.delLocalChrg();

        }

    }

    @SuppressWarnings("unused")
    private void addRights() { // add rights
        ((BuyingTariffModel) this.getBindingModel()).addRights();
    }

    @SuppressWarnings("unused")
    private void delRights() { // del rights
        ((BuyingTariffModel) this.getBindingModel()).delRights();
    }

    @SuppressWarnings("unused")
    private void addLocalChrgRate() { // add LocalChrgRate

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
        BuyingTariffLocalChrgModel currlocalchrg = currModel
                .getCurrlocalchrg();

        if (parentLocalChrgCheck() && isChargeModifiable(currlocalchrg)) {
            currlocalchrg.addLocalChrgRate();

        }

    }

    private boolean parentLocalChrgCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrlocalchrg() == null) {
            MessageHelper.showMessage("TF20005");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delLocalChrgRate() { // del LocalChrgRate

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffLocalChrgModel currlocalchrg = currModel
                .getCurrlocalchrg();

        if (currlocalchrg != null && isChargeModifiable(currlocalchrg)) {
            currlocalchrg.delLocalChrgRate();
        }
    }

    @SuppressWarnings("unused")
    private void addLocalSvrTpt() { // add LocalSvrTpt
        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addLocalSvrTpt();

        }
    }

    @SuppressWarnings("unused")
    private void delLocalSvrTpt() { // del LocalSvrTpt
        
    	BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
        
    	BuyingTariffLocalSvrTptModel currlocalsvrtpt = currModel
                .getCurrlocalsvrtpt();

        if (isChargeModifiable(currlocalsvrtpt)) {
            currModel.delLocalSvrTpt();

        }
    }

    /**
     * This calls addLocalSvrRate on the model, while the delete side calls delLocalSvrTptRate.
     */
    @SuppressWarnings("unused")
    private void addLocalSvrTptRate() { // add LocalSvrTptRate

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffLocalSvrTptModel currlocalsvrtpt = currModel
                .getCurrlocalsvrtpt();

        if (parentLocalSvrTptCheck() && isChargeModifiable(currlocalsvrtpt)) {
            currlocalsvrtpt.addLocalSvrRate();

        }

    }

    private boolean parentLocalSvrTptCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrlocalsvrtpt() == null) {
            MessageHelper.showMessage("TF20006");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delLocalSvrTptRate() { // del LocalSvrTptRate
        
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
        BuyingTariffLocalSvrTptModel currlocalsvrtpt = currModel
                .getCurrlocalsvrtpt();

        if (currlocalsvrtpt != null && isChargeModifiable(currlocalsvrtpt)) {
            currlocalsvrtpt.delLocalSvrTptRate();
        }

    }

    @SuppressWarnings("unused")
    private void addLocalSvrOth() { // add LocalSvrOth

        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addLocalSvrOth();

        }
    }

    @SuppressWarnings("unused")
    private void delLocalSvrOth() { // del LocalSvrOth

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
    	BuyingTariffLocalSvrOthModel currlocalsvroth = currModel
                .getCurrlocalsvroth();

        if (isChargeModifiable(currlocalsvroth)) {
            currModel.delLocalSvrOth();

        }
    }

    @SuppressWarnings("unused")
    private void addLocalSvrOthRate() { // add LocalSvrOthRate

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffLocalSvrOthModel currlocalsvroth = currModel
                .getCurrlocalsvroth();

        if (parentLocalSvrOthCheck() && isChargeModifiable(currlocalsvroth)) {
            currlocalsvroth.addLocalSvrOthRates();

        }

    }

    private boolean parentLocalSvrOthCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrlocalsvroth() == null) {
            MessageHelper.showMessage("TF20007");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delLocalSvrOthRate() { // del LocalSvrOthRate

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
        BuyingTariffLocalSvrOthModel currlocalsvroth = currModel
                .getCurrlocalsvroth();

        if (currlocalsvroth != null && isChargeModifiable(currlocalsvroth)) {
        	currlocalsvroth.delLocalSvrOthRates();
        }

    }

    @SuppressWarnings("unused")
    private void addRemark() { // add Remark
        ((BuyingTariffModel) this.getBindingModel()).addRemark();
    }

    @SuppressWarnings("unused")
    private void delRemark() { // del Remark
        ((BuyingTariffModel) this.getBindingModel()).delRemark();
    }

    /**
     * Leaves focus where the framework puts it, whatever the status.
     */
    @Override
    protected void setFirstFocus(String status) {
    }

    /**
     * Same rule as validBeforeAddCharge, with the message for a revision.
     */
    private boolean validBeforeRevise() {
        boolean isValid = true;

        // check whether an amendment is selected
        if (isValid) {
            if (this.isViewStatusModify()) {
                if (!this.isAmendmentSelected()) {
                    MessageHelper
                            .showMessage("MSG_BUYRATE_NOAMENDMENT_IS_SELECTED_REVISE_ERROR"); // message
                                                                                              // "no ammendement is selected, cannot add revise"
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Adding a charge in modify status requires a selected amendment. In any other status it
     * always passes.
     */
    private boolean validBeforeAddCharge() {
        boolean isValid = true;

        // check whether an amendment is selected
        if (isValid) {
            if (this.isViewStatusModify()) {
                if (!this.isAmendmentSelected()) {
                    MessageHelper
                            .showMessage("MSG_BUYRATE_NOAMENDMENT_IS_SELECTED_ADD_CHARGE_ERROR"); // message
                                                                                                  // "no ammendement is selected, cannot add charge"
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Same rule as validBeforeAddCharge, with the message for a commodity.
     */
    private boolean validBeforeAddComm() {
        boolean isValid = true;
        if (isValid) {
            if (this.isViewStatusModify()) {
                if (!this.isAmendmentSelected()) {
                    MessageHelper
                            .showMessage("MSG_BUYRATE_NOAMENDMENT_IS_SELECTED_ADD_COMM_ERROR"); // message
                                                                                                // "no ammendement is selected, cannot add comm"
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Same rule as validBeforeAddCharge, with the message for a copy.
     */
    private boolean validBeforeCopy() {
        boolean isValid = true;
        if (isValid) {
            if (this.isViewStatusModify()) {
                if (!this.isAmendmentSelected()) {
                    MessageHelper
                            .showMessage("MSG_BUYRATE_NOAMENDMENT_IS_SELECTED_COPY_ERROR"); // message
                                                                                            // "no ammendement is selected, cannot copy"
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * A missing binding model counts the same as having no amendment selected.
     */
    private boolean isAmendmentSelected() {
        boolean isValid = true;
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        if (currModel == null || currModel.getSelectedAmendment() == null) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Only MODIFY_STATUS counts as modify. ADD_STATUS, RETRIEVE_STATUS and any other or null
     * status give false, so the amendment checks below apply only while modifying.
     */
    private boolean isViewStatusModify() {
        boolean ismodify = false;
        String lastStatus = ((PlugInView) getView()).getCurrentStatus();
        if ("ADD_STATUS".equals(lastStatus) || "RETRIEVE_STATUS".equals(lastStatus)) {
            ismodify = false;
        } else if ("MODIFY_STATUS".equals(lastStatus)) {
            ismodify = true;
        }
        return ismodify;
    }

}
