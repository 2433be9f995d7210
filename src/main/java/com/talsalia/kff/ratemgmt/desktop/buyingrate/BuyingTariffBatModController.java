/*
 * Runs a modal batch-edit dialog over the selected charges of a buying tariff. It builds one
 * adjustment row per distinct rate breakpoint, led by a "*" row, and on confirmation rewrites each
 * selected charge's rate values and valid dates from those rows. The constructor fills the rows
 * from the charge list it is handed. doCommand checks that each row is either fully blank or fully
 * filled before applying anything. doModify and beforedoModify both feed calValue, which does the
 * arithmetic. Charges with status "A" are not edited in place; a revised clone is edited instead
 * and appended to the same charge list.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffBatModController extends PlugInController {
	private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffBatModController.class);
	public static final String CONTROLLER_ID_BATCHMODIFY_OK = "doBatchModify";
	public static final String CONTROLLER_ID_BATCHMODIFY_CANCEL = "cancelBatchModify";
	/**
	 * Divisor for percentage ("P") adjustments; dividing by 100 always terminates, so the unscaled
	 * divide in calValue gives an exact result.
	 */
	private final static BigDecimal ONE_HANDRED = new BigDecimal(100);
	private BuyingTariffBatModView batModView = null;
	protected BuyingTariffBatModModel batModModel = null;
	/**
	 * Charge list handed in by the caller; rate edits and appended clones go straight into this
	 * same table model, so whoever passed it in holds the results.
	 */
	private SDormerexTableModel listCharge = null;

	public BuyingTariffBatModController(BuyingTariffController parent,
			SDormerexTableModel listCharge) {
		this.caller = parent;
		this.setModal(true);
		this.listCharge = listCharge;
		this.batModModel = new BuyingTariffBatModModel();
		this.batModView = new BuyingTariffBatModView();
		this.setModelAndView(batModModel, batModView);
		// Rows can only be built after setModelAndView, because initTableData reads the model back
		// through getModel().
		this.initTableData();
	}

	protected void initTableData() {
		HashSet set = new HashSet();
		if (listCharge != null && listCharge.size() >= 1) {
			Object object = listCharge.get(0);
			// Only the first element's type is checked; a list of some other row type leaves the
			// batch list empty.
			if (!(object instanceof BuyingTariffChargeMode)) {
				return;
			}
			for (int i = 0; i < listCharge.size(); i++) {
				BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode) listCharge
						.get(i);
				if (Boolean.TRUE.equals(currChargeMode.getSelect())) {
					SDormerexTableModel rateList = currChargeMode.getRateList();
					for (int j = 0; j < rateList.getSize(); j++) {
						set.add(((MapBasedModel) rateList.get(j))
								.getPropertyBySelector("breakpoint"));
					}
				}
			}
			// With no selected charge, or no rate rows on the selected ones, the batch list stays
			// empty and no current row is set.
			if (set.size() < 1) {
				return;
			}
			BuyingTariffBatModModel batModel = (BuyingTariffBatModModel) this
					.getModel();
			List list = new ArrayList(set);
			Collections.sort(list);
			// The "*" row goes to index 0 ahead of the sorted breakpoints, where beforedoModify
			// expects the fallback; breakpoints {B, A} become *, A, B.
			list.add(0, "*");
			for (int i = 0; i < list.size(); i++) {
				BuyingTariffBatModItemModel batmodItem = (BuyingTariffBatModItemModel) batModel
						.getListbatchmod().insertRow();
				batmodItem.setContainertype((String) list.get(i));
			}
			batModel.setCurrbatchmod((BuyingTariffBatModItemModel) batModel
					.getListbatchmod().get(0));
		}
	}
	
	protected boolean doSave(){
		return false;
	}
	
	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
		
	}
	protected void doCommand(String action, Map mapArgs) {
		if (BuyingTariffBatModController.CONTROLLER_ID_BATCHMODIFY_OK
				.equals(action)) {
			// Validation runs before any charge is touched, so one partly filled row stops the
			// whole batch and keeps the dialog open with a message.
			if (validateBatchModify()) {
				this.doBatchModify();
				shutdown();
			} else {
				MessageHelper.showMessage("MSG_BATCHMODFY_NOTNULL");
			}

		} else if (BuyingTariffBatModController.CONTROLLER_ID_BATCHMODIFY_CANCEL
				.equals(action)) {
			shutdown();
		}
	}

	private void doBatchModify() {
		List<BuyingTariffChargeMode> chargLst=new ArrayList<BuyingTariffChargeMode>();
		if (listCharge != null && listCharge.size() >= 1) {
			for (int i = 0; i < listCharge.size(); i++) {
				BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode) listCharge
						.get(i);
				if (Boolean.TRUE.equals(currChargeMode.getSelect())) {
					boolean flag;
					// Only status "A" takes the clone route; a null or empty status edits the
					// charge itself.
					if(StringUtil.isNotEmpty(currChargeMode.getStatus())&&currChargeMode.getStatus().equals("A")){
						flag=true;
					}else{
						flag =false;
					}
					if(flag){
						BuyingTariffChargeMode reviseModel;
						try {
							// If cloning fails the exception is printed and no revised copy is
							// added.
							reviseModel = currChargeMode.cloneCharges("revise");
							SDormerexTableModel rateList = reviseModel.getRateList();
							for (int k = 0; k < rateList.getSize(); k++) {
								this.doModify((MapBasedModel) rateList.get(k));
							}
							// For an "A" charge the new valid dates land on the clone, and the
							// clone is marked unselected before it joins the list.
							this.doModifyValidDate(reviseModel);
							reviseModel.setSelect(false);
							chargLst.add(reviseModel);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						SDormerexTableModel rateList = currChargeMode.getRateList();
						for (int j = 0; j < rateList.getSize(); j++) {
							this.doModify((MapBasedModel) rateList.get(j));
						}
					}
					// Valid dates go on the revised clone for approved charges, otherwise on the original.
					if(!flag){
						this.doModifyValidDate(currChargeMode);
					}
			}
			// This runs for every charge in the list, selected or not, so all of them end up
			// unselected.
			currChargeMode.setSelect(false);
			}
			// Clones are appended only after the loop, because the loop re-reads listCharge.size()
			// and would otherwise walk over the new clones too.
			listCharge.addAll(chargLst);
		}

	}
	
	private void doModifyValidDate(BuyingTariffChargeMode currChargeMode){
		BuyingTariffBatModModel buyingTariffBatModModel=(BuyingTariffBatModModel)this.getModel();
		if(buyingTariffBatModModel.getValidfrom()!=null){
			currChargeMode.setValidfrom(buyingTariffBatModModel.getValidfrom());
		}
		if(buyingTariffBatModModel.getValidto()!=null){
			currChargeMode.setValidto(buyingTariffBatModModel.getValidto());
		}
	}

	/**
	 * Adjusts one rate row's "rate" from the batch row whose containertype equals the row's
	 * breakpoint; if no matching row has operator, value and type all set, the "*" row is applied
	 * instead. Example: rate 200 with a matching row "+", 10, "P" becomes 220; with that row blank
	 * and "*" set to "-", 5, "L" it becomes 195.
	 */
	private void doModify(MapBasedModel mapBasedModel) {
		boolean iscal = true;
		if (mapBasedModel == null) {
			return;
		}
		SDormerexTableModel listbatchmod = ((BuyingTariffBatModModel) this
				.getModel()).getListbatchmod();
		for (int i = 0; i < listbatchmod.size(); i++) {
			if (((BuyingTariffBatModItemModel) listbatchmod.get(i))
					.getContainertype().equals(
							mapBasedModel.getPropertyBySelector("breakpoint"))) {
				String operator = (String) ((MapBasedModel) listbatchmod.get(i))
						.getPropertyBySelector("operator");
				BigDecimal factor = (BigDecimal) ((MapBasedModel) listbatchmod
						.get(i)).getPropertyBySelector("value");
				String type = (String) ((MapBasedModel) listbatchmod.get(i))
						.getPropertyBySelector("type");
				// A blank matching row still passes through calValue, which leaves the rate
				// unchanged, and the "*" fallback below then applies.
				if (StringUtil.isNotEmpty(operator)
						&& StringUtil.isNotEmpty(factor)
						&& StringUtil.isNotEmpty(type)) {
					iscal = false;
				}
				BigDecimal oldValue = (BigDecimal) mapBasedModel
						.getPropertyBySelector("rate");
				BigDecimal newValue = this.calValue(oldValue, operator, factor,
						type);
				mapBasedModel.setPropertyBySelector("rate", newValue);
			}
		}
		if (iscal) {
			this.beforedoModify(mapBasedModel, listbatchmod);
		}
	}

	/**
	 * Accepts the list only if every row is either fully blank or has operator, value and type all
	 * set; an empty list passes, since zero matches equal zero rows.
	 */
	private boolean validateBatchModify() {
		SDormerexTableModel listbatchmod = ((BuyingTariffBatModModel) this
				.getModel()).getListbatchmod();
		int count = 0;
		for (int i = 0; i < listbatchmod.size(); i++) {
			String operator = (String) ((MapBasedModel) listbatchmod.get(i))
					.getPropertyBySelector("operator");
			BigDecimal factor = (BigDecimal) ((MapBasedModel) listbatchmod
					.get(i)).getPropertyBySelector("value");
			String type = (String) ((MapBasedModel) listbatchmod.get(i))
					.getPropertyBySelector("type");
			if (StringUtil.isEmpty(operator) && factor == null && type == null) {
				count++;
			} else if (StringUtil.isNotEmpty(operator) && factor != null
					&& type != null) {
				count++;
			}
		}
		if (count == listbatchmod.size()) {
			return true;
		} else {
			return false;
		}

	}

	// Applies the first ("*") row of the batch list to the rate
	private void beforedoModify(MapBasedModel mapBasedModel,
			SDormerexTableModel listbatchmod) {
		// Whatever row 0 holds is used as is; a blank "*" row leaves the rate unchanged through
		// calValue.
		String operator = (String) ((MapBasedModel) listbatchmod.get(0))
				.getPropertyBySelector("operator");
		BigDecimal factor = (BigDecimal) ((MapBasedModel) listbatchmod.get(0))
				.getPropertyBySelector("value");
		String type = (String) ((MapBasedModel) listbatchmod.get(0))
				.getPropertyBySelector("type");
		BigDecimal oldValue = (BigDecimal) mapBasedModel
				.getPropertyBySelector("rate");
		BigDecimal newValue = this
				.calValue(oldValue, operator, factor, type);
		mapBasedModel.setPropertyBySelector("rate", newValue);
	}

	/**
	 * Returns null for a null rate, and the old rate when any setting is missing or the value is
	 * zero. "P" adds or subtracts a percentage of the old rate (150, "-", 10 gives 150 - 15 =
	 * 135), and "L" a flat amount (150, "+", 10 gives 160). Any other type or operator leaves the
	 * rate as it was.
	 */
	private BigDecimal calValue(BigDecimal oldValue, String operator,
			BigDecimal factor, String type) {
		if (oldValue == null) {
			return null;
		}
		if (operator == null || factor == null
				|| factor.compareTo(BigDecimal.ZERO) == 0 || type == null) {
			return oldValue;
		}
		BigDecimal numerator = null;
		if ("P".equals(type)) {
			numerator = oldValue.multiply(factor).divide(ONE_HANDRED);
		} else if ("L".equals(type)) {
			numerator = factor;
		} else {
			numerator = BigDecimal.ZERO;
		}
		if ("+".equals(operator)) {
			return oldValue.add(numerator);
		} else if ("-".equals(operator)) {
			return oldValue.subtract(numerator);
		} else {
			return oldValue;
		}
	}
}
