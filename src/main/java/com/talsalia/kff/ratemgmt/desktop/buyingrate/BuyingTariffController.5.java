package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.multiselassistant.AppOFTMultiSelAssistant;
import com.dormerex.components.scope.ComponentSearchModel;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import java.util.Map;

public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent {

	BuyingTariffView buyingTariffView = new BuyingTariffView();
	/**
	 * This initializer reads buyingTariffView, so that field must stay declared above it; Java
	 * runs field initializers in textual order, and swapping them would pass a null view.
	 */
	private AppOFTMultiSelAssistant assistant = new AppOFTMultiSelAssistant(
			new ComponentSearchModel("chargecode23", buyingTariffView
					.getBuyingSubDtlView()));
	@Override
	protected void doSpecCommand(String cmdID, Map mapArgs) {

		if ("addOFT".equals(cmdID)) {
			addOFT();
		} else if ("delOFT".equals(cmdID)) {
			delOFT();
		} else if ("addOFTRate".equals(cmdID)) {
			addOFTRate();
		} else if ("delOFTRate".equals(cmdID)) {
			delOFTRate();
		} else if ("addOFTVia".equals(cmdID)) {
			addOFTVia();
		} else if ("delOFTVia".equals(cmdID)) {
			delOFTVia();
		} else if ("addOFTTsp".equals(cmdID)) {
			addOFTTsp();
		} else if ("delOFTTsp".equals(cmdID)) {
			delOFTTsp();
		} else if ("addRevision".equals(cmdID)) {
			addRevision();
		} else if ("delRevision".equals(cmdID)) {
			delRevision();
		} else if ("addAmendment".equals(cmdID)) {
			addAmentmend();
		} else if ("delAmendment".equals(cmdID)) {
			delAmentmend();
		} else if ("addComm".equals(cmdID)) {
			addComm();
		} else if ("delComm".equals(cmdID)) {
			delComm();
		} else if ("addCommInclude".equals(cmdID)) {
			addCommInclude();
		} else if ("delCommInclude".equals(cmdID)) {
			delCommInclude();
		}
		else if ("addCommExclude".equals(cmdID)) {
			addCommExclude();
		} else if ("delCommExclude".equals(cmdID)) {
			delCommExclude();
		} else if ("addSurcharge".equals(cmdID)) {
			addSurcharge();
		} else if ("delSurcharge".equals(cmdID)) {
			delSurcharge();
		} else if ("addSurRate".equals(cmdID)) {
			addSurRate();
		} else if ("delSurRate".equals(cmdID)) {
			delSurRate();
		} else if ("addSurVia".equals(cmdID)) {
			addSurVia();
		} else if ("delSurVia".equals(cmdID)) {
			delSurVia();
		} else if ("addSurTsp".equals(cmdID)) {
			addSurTsp();
		} else if ("delSurTsp".equals(cmdID)) {
			delSurTsp();
		} else if ("addArbitrary".equals(cmdID)) {
			addArbitrary();
		} else if ("delArbitrary".equals(cmdID)) {
			delArbitrary();
		} else if ("addArbitraryRate".equals(cmdID)) {
			addArbitraryRate();
		} else if ("delArbitraryRate".equals(cmdID)) {
			delArbitraryRate();
		} else if ("addLocalChrg".equals(cmdID)) {
			addLocalChrg();
		} else if ("delLocalChrg".equals(cmdID)) {
			delLocalChrg();
		} else if ("addLocalChrgRate".equals(cmdID)) {
			addLocalChrgRate();
		} else if ("delLocalChrgRate".equals(cmdID)) {
			delLocalChrgRate();
		} else if ("addLocalSvrTpt".equals(cmdID)) {
			addLocalSvrTpt();
		} else if ("delLocalSvrTpt".equals(cmdID)) {
			delLocalSvrTpt();
		} else if ("addLocalSvrTptRate".equals(cmdID)) {
			addLocalSvrTptRate();
		} else if ("delLocalSvrTptRate".equals(cmdID)) {
			delLocalSvrTptRate();
		} else if ("addLocalSvrOth".equals(cmdID)) {
			addLocalSvrOth();
		} else if ("delLocalSvrOth".equals(cmdID)) {
			delLocalSvrOth();
		} else if ("addLocalSvrOthRate".equals(cmdID)) {
			addLocalSvrOthRate();
		} else if ("delLocalSvrOthRate".equals(cmdID)) {
			delLocalSvrOthRate();
		} else if ("addRemark".equals(cmdID)) {
			addRemark();
		} else if ("delRemark".equals(cmdID)) {
			delRemark();
		} else if ("showOFTBatchModify".equals(cmdID)) {
			// The current OFT row is captured before the batch dialog and put back after the
			// refresh, so the user's selection survives the batch modify.
			BuyingTariffOFTModel curroft = ((BuyingTariffModel) this
					.getBindingModel()).getCurroft();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffOFTs());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel()).setCurroft(curroft);
		} else if ("showSurBatchModify".equals(cmdID)) {
			// The same capture-and-restore of the current row as the OFT batch modify, here for
			// the surcharge table.
			BuyingTariffSurchargeModel currsurcharge = ((BuyingTariffModel) this
					.getBindingModel()).getCurrsurcharge();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffSurcharges());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel()).setCurrsurcharge(currsurcharge);
		} else if ("showLocalChrgBatchModify".equals(cmdID)) {
			// The same capture-and-restore of the current row, for the local charge table.
			BuyingTariffLocalChrgModel currlocalchrg = ((BuyingTariffModel) this
					.getBindingModel()).getCurrlocalchrg();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalChrgs());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrlocalchrg(currlocalchrg);
		} else if ("showArbBatchModify".equals(cmdID)) {
			// The same capture-and-restore of the current row, for the arbitrary table.
			BuyingTariffArbitraryModel currarbitrary = ((BuyingTariffModel) this
					.getBindingModel()).getCurrarbitrary();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffArbitrarys());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrarbitrary(currarbitrary);
		} else if ("showInlandBatchModify".equals(cmdID)) {
			// The inland (local service transport) rows go through showBatchModifyLoclSer rather
			// than showBatchModify; the current row is still captured and restored around it.
			BuyingTariffLocalSvrTptModel currlocalsvrtpt = ((BuyingTariffModel) this
					.getBindingModel()).getCurrlocalsvrtpt();
			showBatchModifyLoclSer(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrTpts());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrlocalsvrtpt(currlocalsvrtpt);
		} else if ("showCFSCustHandlingBatchModify".equals(cmdID)) {
			// The same as the inland branch, for the other local service rows, which also use
			// showBatchModifyLoclSer.
			BuyingTariffLocalSvrOthModel currlocalsvroth = ((BuyingTariffModel) this
					.getBindingModel()).getCurrlocalsvroth();
			showBatchModifyLoclSer(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrOths());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrlocalsvroth(currlocalsvroth);

		} else if ("reviseOFT".equals(cmdID)) {
			reviseOFT(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffOFTs());
		} else if ("reviseSurcharge".equals(cmdID)) {
			reviseSurcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffSurcharges());
		} else if ("reviseLocalcharge".equals(cmdID)) {
			reviseLocalcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalChrgs());
		} else if ("reviseArbitrary".equals(cmdID)) {
			reviseArbitrary(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffArbitrarys());
		} else if ("reviseLocalservice".equals(cmdID)) {
			reviseLocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrTpts());
		} else if ("reviseOthlocalservice".equals(cmdID)) {
			reviseOthlocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrOths());
		} else if ("copyOFT".equals(cmdID)) {
			copyOFT(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffOFTs());
		} else if ("copySur".equals(cmdID)) {
			copySurcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffSurcharges());
		} else if ("copyLocalChrg".equals(cmdID)) {
			copyLocalcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalChrgs());
		} else if ("copyArb".equals(cmdID)) {
			copyArbitrary(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffArbitrarys());
		} else if ("copyInland".equals(cmdID)) {
			copyLocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrTpts());
		} else if ("copyCFSCustHandling".equals(cmdID)) {
			copyOthlocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrOths());
		} else if ("tblOFTDoubleClick".equals(cmdID)) {
			// The clicked column name arrives in mapArgs under the key "column"; a missing key
			// gives null, and null matches none of the columns below.
			String columnName = (String) mapArgs.get("column");
			BuyingTariffModel buyingTariffModel = (BuyingTariffModel) this.getBindingModel();
			// This is the only branch that checks the binding model for null; with no model or no
			// current OFT row the double click does nothing.
			if (buyingTariffModel != null && buyingTariffModel.getCurroft() != null) {
				// Only these three applicable-charge columns open the multi-select assistant;
				// double clicks on other columns are ignored.
				if ("applicablesurchg".equals(columnName) || "applicableolchgchg".equals(columnName) || "applicabledlchgchg".equals(columnName)) {
					// The charge code search is always limited to biztype "SE".
					assistant.addConstCondition("biztype", "SE");
					assistant.setSourceComponent(buyingTariffModel.getCurroft(), columnName);
					// The assistant is editable only while the OFT row's status is "C"; any other
					// status, including null, opens it read-only.
					if ("C".equals(buyingTariffModel.getCurroft().getStatus())) {
						assistant.setReadonly(false);
					} else {
						assistant.setReadonly(true);
					}
					assistant.showAssistant();
				}
			}
		} else if ("activeOFT".equals(cmdID)) {
			activeOFT(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffOFTs());
		} else if ("unactiveOFT".equals(cmdID)) {
			inactiveOFT(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffOFTs());
		} else if ("activeSurcharge".equals(cmdID)) {
			activeSurcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffSurcharges());
		} else if ("unactiveSurcharge".equals(cmdID)) {
			inactiveSurcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffSurcharges());
		} else if ("activeLocalcharge".equals(cmdID)) {
			activeLocalcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalChrgs());
		} else if ("unactiveLocalcharge".equals(cmdID)) {
			inactiveLocalcharge(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalChrgs());
		} else if ("activeArbitrary".equals(cmdID)) {
			activeArbitrary(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffArbitrarys());
		} else if ("unactiveArbitrary".equals(cmdID)) {
			inactiveArbitrary(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffArbitrarys());
		} else if ("activeLocalservice".equals(cmdID)) {
			activeLocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrTpts());
		} else if ("unactiveLocalservice".equals(cmdID)) {
			inactiveLocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrTpts());
		} else if ("activeOthlocalservice".equals(cmdID)) {
			activeOthlocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrOths());
		} else if ("unactiveOthlocalservice".equals(cmdID)) {
			inactiveOthlocalservice(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrOths());
		} else if ("addRights".equals(cmdID)) {
			addRights();
		} else if ("delRights".equals(cmdID)) {
			delRights();
		} else if ("validHeaderValidDateCompareError".equals(cmdID)) {
			// The validation commands only show the message for their key; no model state changes
			// here.
			MessageHelper
					.showMessage("MSG_BUYRATE_HEADER_VALIDDATE_COMPARE_ERROR");
		} else if ("validHeaderValidDateEmptyErrorForCharges".equals(cmdID)) {
			MessageHelper
					.showMessage("MSG_BUYRATE_HEADER_VALIDDATE_EMPTYERROR_FORCHARGES");
		} else if ("validChargeValidFromRangeError".equals(cmdID)) {
			MessageHelper
					.showMessage("MSG_BUYRATE_CHARGE_VALIDFROM_RANGE_ERROR");
		} else if ("validChargeValidToRangeError".equals(cmdID)) {
			MessageHelper
					.showMessage("MSG_BUYRATE_CHARGE_VALIDTO_RANGE_ERROR");
		} else if ("validOnlyOneAmendmentCanBeSelectedError".equals(cmdID)) {
			MessageHelper
					.showMessage("MSG_ONLY_ONE_AMENDMENT_CAN_BE_SELECTED_ERROR");
		} else if ("validAmendValidFromRangeError".equals(cmdID)) {
			MessageHelper
					.showMessage("MSG_BUYRATE_AMENDMENT_VALIDFROM_RANGE_ERROR");
		} else if ("validAmendValidToRangeError".equals(cmdID)) {
			MessageHelper
					.showMessage("MSG_BUYRATE_AMENDMENT_VALIDTO_RANGE_ERROR");
		}
		else if ("addCommCustomer".equals(cmdID)) {
			addCommCustomer();
		}
		else if ("delCommCustomer".equals(cmdID)) {
			delCommCustomer();
		}
		else if ("loadBuyingTariff".equals(cmdID)) {
			loadBuyingTariff();
		}
		else if("doFilter".equals(cmdID)){
			doFilter();
		}else if("loadRevisions".equals(cmdID)){
			loadRevisions();
		}else if("disableoftrevisebtn".equals(cmdID)){
			disableOFTReviseBtn();
		}else if("disablesurrevisebtn".equals(cmdID)){
			disableSurReviseBtn();
		}else if("disablelocalchrgrevisebtn".equals(cmdID)){
			disableLocalChrgReviseBtn();
		}else if("disablelocalservicerevisebtn".equals(cmdID)){
			disableLocalServiceReviseBtn();
		}else if("disablelocalothrevisebtn".equals(cmdID)){
			disableLocalothReviseBtn();
		}else if("disablearbrevisebtn".equals(cmdID)){
			disableArbReviseBtn();
		}
	}

/**
 * Enables the OFT revise button only when the current row has status "A" and no other row was
 * revised from it; any other status disables it. With no model or no current row the button is
 * left as it was.
 */
public void disableOFTReviseBtn() {
	BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
	if (currModel != null && currModel.getCurroft() != null) {
		if ("A".equals(currModel.getCurroft().getStatus())) {
			if (!getDisableOFTRevise(currModel)) {
				buyingTariffView.getBuyingSubDtlView().setOftReviseBtn(true);
			} else {
				buyingTariffView.getBuyingSubDtlView().setOftReviseBtn(false);
			}
		} else {
			buyingTariffView.getBuyingSubDtlView().setOftReviseBtn(false);
		}
	}
}

/**
 * The same rule as the OFT revise button, applied to the current surcharge row.
 */
public void disableSurReviseBtn() {
	BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
	if (currModel != null && currModel.getCurrsurcharge() != null) {
		if ("A".equals(currModel.getCurrsurcharge().getStatus())) {
			if (!getDisableSurRevise(currModel)) {
				buyingTariffView.getBuyingSubDtlView().setSurReviseBtn(true);
			} else {
				buyingTariffView.getBuyingSubDtlView().setSurReviseBtn(false);
			}
		} else {
			buyingTariffView.getBuyingSubDtlView().setSurReviseBtn(false);
		}
	}
}

/**
 * The same rule as the OFT revise button, applied to the current local charge row.
 */
public void disableLocalChrgReviseBtn() {
	BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
	if (currModel != null && currModel.getCurrlocalchrg() != null) {
		if ("A".equals(currModel.getCurrlocalchrg().getStatus())) {
			if (!getDisableLoclChrgRevise(currModel)) {
				buyingTariffView.getBuyingSubDtlView().setLocalChrgReviseBtn(true);
			} else {
				buyingTariffView.getBuyingSubDtlView().setLocalChrgReviseBtn(false);
			}
		} else {
			buyingTariffView.getBuyingSubDtlView().setLocalChrgReviseBtn(false);
		}
	}
}

/**
 * The same rule as the OFT revise button, applied to the current local service transport row.
 */
public void disableLocalServiceReviseBtn() {
	BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
	if (currModel != null && currModel.getCurrlocalsvrtpt() != null) {
		if ("A".equals(currModel.getCurrlocalsvrtpt().getStatus())) {
			if (!getDisableLoclSerRevise(currModel)) {
				buyingTariffView.getBuyingSubDtlView().setLocalServiceReviseBtn(true);
			} else {
				buyingTariffView.getBuyingSubDtlView().setLocalServiceReviseBtn(false);
			}
		} else {
			buyingTariffView.getBuyingSubDtlView().setLocalServiceReviseBtn(false);
		}
	}
}

// True when a local service row has already been revised from the current one
private boolean getDisableLoclSerRevise(BuyingTariffModel currModel) {
	SDormerexTableModel buyingTariffLoclSers = currModel.getBuyingTariffLocalSvrTpts();
	// Linear scan of the whole table. Rows with a null original reference are skipped. The caller
	// must make sure the current row is non-null, because its uniquerefno is read on each match
	// attempt.
	for (int i = 0; i < buyingTariffLoclSers.size(); i++) {
		BuyingTariffLocalSvrTptModel buyingTariffLocalSvrTptModel = (BuyingTariffLocalSvrTptModel) buyingTariffLoclSers.get(i);
		if (buyingTariffLocalSvrTptModel.getOriginaluniquerefno() != null && buyingTariffLocalSvrTptModel.getOriginaluniquerefno().equals(currModel.getCurrlocalsvrtpt().getUniquerefno())) {
			return true;
		}
	}
	return false;
}

// True when a local charge row has already been revised from the current one
private boolean getDisableLoclChrgRevise(BuyingTariffModel currModel) {
	SDormerexTableModel buyingTariffLoclChrgs = currModel.getBuyingTariffLocalChrgs();
	// The same scan as for local services. For example, if the current row's uniquerefno is R1 and
	// any row carries originaluniquerefno R1, the result is true.
	for (int i = 0; i < buyingTariffLoclChrgs.size(); i++) {
		BuyingTariffLocalChrgModel buyingTariffLocalChrgModel = (BuyingTariffLocalChrgModel) buyingTariffLoclChrgs.get(i);
		if (buyingTariffLocalChrgModel.getOriginaluniquerefno() != null && buyingTariffLocalChrgModel.getOriginaluniquerefno().equals(currModel.getCurrlocalchrg().getUniquerefno())) {
			return true;
		}
	}
	return false;
}

// True when an other local service row has already been revised from the current one
private boolean getDisableLoclOthRevise(BuyingTariffModel currModel) {
	SDormerexTableModel buyingTariffLoclOths = currModel.getBuyingTariffLocalSvrOths();
	// The current other local service row must be non-null here; this helper does not check it.
	for (int i = 0; i < buyingTariffLoclOths.size(); i++) {
		BuyingTariffLocalSvrOthModel buyingTariffLocalSvrOthModel = (BuyingTariffLocalSvrOthModel) buyingTariffLoclOths.get(i);
		if (buyingTariffLocalSvrOthModel.getOriginaluniquerefno() != null
				&& buyingTariffLocalSvrOthModel.getOriginaluniquerefno().equals(
						currModel.getCurrlocalsvroth().getUniquerefno())) {
			return true;
		}
	}
	return false;
}

// True when a surcharge row has already been revised from the current one
private boolean getDisableSurRevise(BuyingTariffModel currModel) {
	SDormerexTableModel buyingTariffSurs = currModel.getBuyingTariffSurcharges();
	// The current surcharge must be non-null; disableSurReviseBtn checks this before calling.
	for (int i = 0; i < buyingTariffSurs.size(); i++) {
		BuyingTariffSurchargeModel buyingTariffSurchargeModel = (BuyingTariffSurchargeModel) buyingTariffSurs.get(i);
		if (buyingTariffSurchargeModel.getOriginaluniquerefno() != null
				&& buyingTariffSurchargeModel.getOriginaluniquerefno()
						.equals(currModel.getCurrsurcharge().getUniquerefno())) {
			return true;
		}
	}
	return false;
}

// True when an OFT row has already been revised from the current one
private boolean getDisableOFTRevise(BuyingTariffModel currModel) {
	SDormerexTableModel buyingTariffOFTs = currModel.getBuyingTariffOFTs();
	// The current OFT must be non-null; disableOFTReviseBtn checks this before calling. An empty
	// table returns false, which leaves the button enabled for a row with status "A".
	for (int i = 0; i < buyingTariffOFTs.size(); i++) {
		BuyingTariffOFTModel buyingTariffOFTModel = (BuyingTariffOFTModel) buyingTariffOFTs.get(i);
		if (buyingTariffOFTModel.getOriginaluniquerefno() != null
				&& buyingTariffOFTModel.getOriginaluniquerefno().equals(currModel.getCurroft().getUniquerefno())) {
			return true;
		}
	}
	return false;
}
// True when an arbitrary row has already been revised from the current one
private boolean getDisableArbRevise(BuyingTariffModel currModel) {
	SDormerexTableModel buyingTariffArbitrarys = currModel.getBuyingTariffArbitrarys();
	// The current arbitrary row must be non-null here; this helper does not check it.
	for (int i = 0; i < buyingTariffArbitrarys.size(); i++) {
		BuyingTariffArbitraryModel buyingTariffArbitraryModel = (BuyingTariffArbitraryModel) buyingTariffArbitrarys.get(i);
		if (buyingTariffArbitraryModel.getOriginaluniquerefno() != null
				&& buyingTariffArbitraryModel.getOriginaluniquerefno().equals(
						currModel.getCurrarbitrary().getUniquerefno())) {
			return true;
		}
	}
	return false;
}
}
