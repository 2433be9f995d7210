package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.plugins.common.search.CommonSearchController;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffManager;
import com.talsalia.kff.ratemgmt.constants.RateManagementAttribute;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD2Model;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTariffModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTspModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.KeyBean;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import javax.swing.JOptionPane;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent {

	/** BuyingTariffController 的日志 */
	private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffController.class);

	/**
	 * Validate if the charge valid scope same with the amendment valid scope.
	 *
	 * @param charges
	 * @return boolean
	 */
	private static boolean validChargeValidScopeByAmendment(BuyingTariffAmendmentModel selectedAmendment,
			SDormerexTableModel charges) {
		boolean isValid = true;

		// Amendment date is null, not check.
		if (selectedAmendment == null || selectedAmendment.getValidfrom() == null
				|| selectedAmendment.getValidto() == null) {
			return isValid;
		}

		Date amendValidfrom = selectedAmendment.getValidfrom();
		Date amendValidto = selectedAmendment.getValidto();

		if (charges != null && charges.size() > 0) {
			for (int i = 0; i < charges.size(); i++) {
				if (charges.get(i) == null || !(charges.get(i) instanceof AbstractRMChargeModel)) {
					continue;
				}

				AbstractRMChargeModel charge = (AbstractRMChargeModel) charges.get(i);

				// If charge's amendment number isn't current amendment number, ignore.
				if (!StringUtilities.isEmpty(charge.getAmendno())
						&& !charge.getAmendno().equals(selectedAmendment.getAmendno())) {
					continue;
				}

				Date chargeValidfrom = charge.getValidfrom();
				Date chargeValidto = charge.getValidto();

				if (chargeValidfrom == null || chargeValidto == null) {
					continue;
				}

				// charge valid dates must lie within the amendment valid dates
				if (chargeValidfrom.compareTo(amendValidfrom) < 0 || chargeValidfrom.compareTo(amendValidto) > 0
						|| chargeValidto.compareTo(amendValidfrom) < 0 || chargeValidto.compareTo(amendValidto) > 0) {
					if (isValid) {
						isValid = false;
					}

					setFieldErrorStatus(charge, RateManagementAttribute.SEL_VALIDFROM);
					setFieldErrorStatus(charge, RateManagementAttribute.SEL_VALIDTO);
				} else {
					// Stale date errors are cleared from charges that now fit, so fixing the dates
					// removes the marks on the next validation.
					charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
					charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
				}
			}
		}
		return isValid;
	}

	@Override
	protected void doSearch() {

	}

	@Override
	protected void callFinder() {
		defaultCallFinder("config/ratemgmt/buyingrate/buyingcommonsearch.xml");
	}

	/**
	 * Check if valid TSP if charge is duplicated.
	 *
	 * @param tableModel
	 * @return boolean
	 */
	private static boolean validTspIfDuplicated(SDormerexTableModel tableModel) {
		boolean isValid = true;

		// Null or empty tables, and tables whose rows are not charge models, count as valid, so
		// callers can pass any of the tariff's charge tables.
		if (tableModel == null
				|| !AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass())
				|| tableModel.size() <= 0) {
			return isValid;
		}

		// Compare tariff each charges.
		for (int i = 0; i < tableModel.size(); i++) {
			AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(i);

			if (chargeModel == null
					|| chargeModel.getTspTableModel() == null
					|| !AbstractRMTspModel.class.isAssignableFrom(chargeModel.getTspTableModel().getRowModelClass())) {
				continue;
			}

			int length = chargeModel.getTspTableModel().size();
			// A new table is built for each charge, so TSP keys only clash within one charge and
			// never across charges. The initial capacity is only a sizing hint and does not limit
			// the entries.
			Hashtable<KeyBean<String, Object>, Integer> table = new Hashtable<KeyBean<String, Object>, Integer>(
					tableModel.size());

			// Duplicated tag of current charge.
			boolean isvalidforcurrcharge = true;

			for (int j = 0; j < length; j++) {
				AbstractRMTspModel tspModel = (AbstractRMTspModel) chargeModel.getTspTableModel().get(j);
				KeyBean<String, Object> keyBean = tspModel.getUniqueKeyBean();

				// Compare with current charge's other TSP.
				if (!table.containsKey(keyBean)) {
					table.put(keyBean, j);
					tspModel.removeErrorBySelector(RateManagementAttribute.SEL_TSPCTRY);
					tspModel.removeErrorBySelector(RateManagementAttribute.SEL_TSPCITY);
				} else {
					// The loop stops at the first repeated key. TSPs after it keep whatever error
					// marks they had and are not rechecked until the next run.
					isvalidforcurrcharge = false;
					// Making the charge current means the row holding the duplicate is the one
					// shown.
					chargeModel.setCurrent();
					setFieldErrorStatus(tspModel, RateManagementAttribute.SEL_TSPCTRY);
					setFieldErrorStatus(tspModel, RateManagementAttribute.SEL_TSPCITY);
					isValid = false;
					break;
				}
			}

			if (!isvalidforcurrcharge) {
				setFieldErrorStatus(chargeModel, RateManagementAttribute.SEL_SELECT);
			} else {
				chargeModel.removeErrorBySelector(RateManagementAttribute.SEL_SELECT);
			}
		}
		return isValid;
	}

	/**
	 * Check if rate is duplicated.
	 *
	 * @param buyingTariffModel
	 * @return boolean
	 */
	private static boolean isRateDuplicated(BuyingTariffModel buyingTariffModel) {
		boolean isDuplicated = false;

		if (buyingTariffModel != null) {
			// check OF
			if (!isDuplicated) {
				// Checks stop at the first group that contains a duplicate, so later groups keep
				// their earlier error marks untouched.
				if (!validRateIfDuplicated(buyingTariffModel.getBuyingTariffOFTs())) {
					isDuplicated = true;
				}
			}

			// check surcharges
			if (!isDuplicated) {
				if (!validRateIfDuplicated(buyingTariffModel.getBuyingTariffSurcharges())) {
					isDuplicated = true;
				}
			}

			// check localchrgs
			if (!isDuplicated) {
				if (!validRateIfDuplicated(buyingTariffModel.getBuyingTariffLocalChrgs())) {
					isDuplicated = true;
				}
			}

			// check arbitrarys
			if (!isDuplicated) {
				if (!validRateIfDuplicated(buyingTariffModel.getBuyingTariffArbitrarys())) {
					isDuplicated = true;
				}
			}

			// check localsvrtpts
			if (!isDuplicated) {
				if (!validRateIfDuplicated(buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
					isDuplicated = true;
				}
			}

			// check localsvroths
			if (!isDuplicated) {
				if (!validRateIfDuplicated(buyingTariffModel.getBuyingTariffLocalSvrOths())) {
					isDuplicated = true;
				}
			}

		}
		return isDuplicated;
	}

	/**
	 * Check if rate is duplicated.
	 *
	 * @param tableModel
	 * @return boolean
	 */
	private static boolean validRateIfDuplicated(SDormerexTableModel tableModel) {
		boolean isValid = true;

		if (tableModel == null
				|| !AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass())
				|| tableModel.size() <= 0) {
			return isValid;
		}

		// Compare tariff each charges.
		for (int i = 0; i < tableModel.size(); i++) {
			AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(i);

			if (chargeModel == null) {
				continue;
			}

			// This first part checks that rate keys are unique within the charge's rate table. The
			// break stops only this inner loop, so the outer loop still moves on to the following
			// charges.
			if (chargeModel.getChargeRateTableModel() != null
					&& AbstractRMRateModel.class.isAssignableFrom(chargeModel.getChargeRateTableModel().getRowModelClass())) {
				int length = chargeModel.getChargeRateTableModel().size();
				Hashtable<KeyBean<String, Object>, Integer> table = new Hashtable<KeyBean<String, Object>, Integer>(
						tableModel.size());

				// Duplicated tag of current charge.
				boolean isvalidforcurrcharge = true;

				for (int j = 0; j < length; j++) {
					AbstractRMRateModel rateModel = (AbstractRMRateModel) chargeModel.getChargeRateTableModel().get(j);
					KeyBean<String, Object> keyBean = rateModel.getUniqueKeyBean();

					// Compare with current charge's other rate.
					if (!table.containsKey(keyBean)) {
						table.put(keyBean, j);
						rateModel.removeErrorBySelector(RateManagementAttribute.SEL_BREAKPOINT);
					} else {
						isvalidforcurrcharge = false;
						chargeModel.setCurrent();
						setFieldErrorStatus(rateModel, RateManagementAttribute.SEL_BREAKPOINT);
						isValid = false;
						break;
					}
				}

				if (!isvalidforcurrcharge) {
					setFieldErrorStatus(chargeModel, RateManagementAttribute.SEL_SELECT);
				} else {
					chargeModel.removeErrorBySelector(RateManagementAttribute.SEL_SELECT);
				}
			}

			HashSet<String> set = new HashSet<String>();

			if (chargeModel instanceof AbstractRMChargeD2Model) {
				AbstractRMChargeD2Model d2Model = (AbstractRMChargeD2Model) chargeModel;

				// Only the properties "xbp1" to "xbp50" are checked. Empty values are ignored, and
				// the first repeated value is flagged on the property holding the second copy.
				// Example: with xbp1="10" and xbp3="10", only xbp3 is marked.
				for (int j = 0; j < 50; j++) {
					String propertyName = "xbp" + (j + 1);
					String xbp = (String) d2Model.getPropertyBySelector(propertyName);

					if (!StringUtilities.isEmpty(xbp)) {
						if (set.contains(xbp)) {
							setFieldErrorStatus(d2Model, Selector.fromString(propertyName));
							isValid = false;
							break;
						} else {
							set.add(xbp);
							d2Model.removeErrorBySelector(Selector.fromString(propertyName));
						}
					}
				}
			}
		}
		return isValid;

	}

	/**
	 * Check if duplicated.
	 *
	 * @param buyingTariffModel
	 * @return boolean
	 */
	private static boolean isChargeDuplicated(BuyingTariffModel buyingTariffModel) {
		boolean isDuplicated = false;

		if (buyingTariffModel != null) {
			// check OF
			if (!isDuplicated) {
				// Group order matters: once a group has a duplicate charge, the groups after it
				// are not validated or cleared.
				if (!validChargeIfDuplicated(buyingTariffModel.getBuyingTariffOFTs())) {
					isDuplicated = true;
				}
			}

			// check surcharges
			if (!isDuplicated) {
				if (!validChargeIfDuplicated(buyingTariffModel.getBuyingTariffSurcharges())) {
					isDuplicated = true;
				}
			}

			// check localchrgs
			if (!isDuplicated) {
				if (!validChargeIfDuplicated(buyingTariffModel.getBuyingTariffLocalChrgs())) {
					isDuplicated = true;
				}
			}

			// check arbitrarys
			if (!isDuplicated) {
				if (!validChargeIfDuplicated(buyingTariffModel.getBuyingTariffArbitrarys())) {
					isDuplicated = true;
				}
			}

			// check localsvrtpts
			if (!isDuplicated) {
				if (!validChargeIfDuplicated(buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
					isDuplicated = true;
				}
			}

			// check localsvroths
			if (!isDuplicated) {
				if (!validChargeIfDuplicated(buyingTariffModel.getBuyingTariffLocalSvrOths())) {
					isDuplicated = true;
				}
			}

		}
		return isDuplicated;
	}

	/**
	 * Check if duplicated.
	 *
	 * @param tableModel
	 * @return boolean
	 */
	private static boolean validChargeIfDuplicated(SDormerexTableModel tableModel) {
		boolean isValid = true;

		if (tableModel == null
				|| !AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass())
				|| tableModel.size() <= 0) {
			return isValid;
		}

		Hashtable<KeyBean<String, Object>, Integer> table = new Hashtable<KeyBean<String, Object>, Integer>(
				tableModel.size());

		// Compare tariff each charges.
		for (int i = 0; i < tableModel.size(); i++) {
			// Unlike the other checks, rows here are not tested for null or type before
			// getUniqueKeyBean() is called on them.
			AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(i);

			KeyBean<String, Object> keyBean = chargeModel.getUniqueKeyBean();

			// Compare with other charges.
			if (table.containsKey(keyBean)) {
				setFieldErrorStatus(((AbstractRMChargeModel) tableModel.get(table.get(keyBean))),
						RateManagementAttribute.SEL_SELECT);
				setFieldErrorStatus(chargeModel, RateManagementAttribute.SEL_SELECT);
				isValid = false;
				break;
			} else {
				table.put(keyBean, i);
				chargeModel.removeErrorBySelector(RateManagementAttribute.SEL_SELECT);
			}
		}

		return isValid;
	}

	/**
	 * Validate the amending charge valid scope.
	 *
	 * @return boolean
	 */
	private static boolean validAmendingChargeValidDate(BuyingTariffModel buyingTariffModel) {

		boolean isValid = true;

		BuyingTariffAmendmentModel selectedAmendment = (BuyingTariffAmendmentModel) buyingTariffModel.getSelectedAmendment();

		// The null check on buyingTariffModel comes after getSelectedAmendment() has already been
		// called on it, so a null model fails on the previous line. A missing selected amendment
		// means nothing is checked and the result is valid.
		if (selectedAmendment == null || buyingTariffModel == null) {
			return isValid;
		}

		// Every charge group is checked even after one fails, so each out-of-range charge in every
		// group gets its date fields marked, not just those in the first bad group.
		if (!validChargeValidScopeByAmendment(selectedAmendment, buyingTariffModel.getBuyingTariffOFTs())) {
			isValid = false;
		}

		if (!validChargeValidScopeByAmendment(selectedAmendment, buyingTariffModel.getBuyingTariffSurcharges())) {
			isValid = false;
		}

		if (!validChargeValidScopeByAmendment(selectedAmendment, buyingTariffModel.getBuyingTariffLocalChrgs())) {
			isValid = false;
		}

		if (!validChargeValidScopeByAmendment(selectedAmendment, buyingTariffModel.getBuyingTariffArbitrarys())) {
			isValid = false;
		}

		if (!validChargeValidScopeByAmendment(selectedAmendment, buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
			isValid = false;
		}

		if (!validChargeValidScopeByAmendment(selectedAmendment, buyingTariffModel.getBuyingTariffLocalSvrOths())) {
			isValid = false;
		}

		return isValid;
	}

	/** Marks the field as in error and notifies the model listeners. */
	private static void setFieldErrorStatus(MapBasedModel model, Selector errSelector) {
		// The field is flagged first, then listeners are notified with event codes 4 and 0 in that
		// order, so the view shows the error state.
		model.setFieldErrorState(errSelector, false, "validate");
		model.fireModelChange(4, errSelector);
		model.fireModelChange(0, errSelector);
	}

	@Override
	protected void doDelete() {
		try {
			// With no model loaded, there is nothing to delete, so the method returns without
			// asking the user.
			if (_model == null) {
				return;
			}

			// 如果用户选择否，不删除该数据。
			if (MessageHelper.confirmYesOrNo("MSG_COMFIRM_DELETE") != JOptionPane.YES_OPTION) {
				return;
			}
			try {
				// 如果用户无删除权限，则不删除
				if (this.isAuthoritytoDelete((BuyingTariffModel) this.getBindingModel())) {
					MessageHelper.showMessage("MSG_AUTHORITYTODELETE");
					return;
				}

				// Deletion is allowed only when every charge in every group has status "C".
				if (!this.validAllChargesStatusCreated((BuyingTariffModel) this.getBindingModel())) {
					MessageHelper.showMessage("MSG_RM_DELETE_ALLCHARGES_STATUSISCREAETED_ERROR");
					return;
				}

				BuyingTariffManager manager = (BuyingTariffManager) MKernelBusFactory.getBus().getService(
						"buyingTariffManager");

				BuyingTariffDto intfDto = (BuyingTariffDto) ModelDTOUtil.getDto(this.getBindingModel(), BuyingTariffDto.class);
				// The DTO is marked "D" before being passed to the manager's delete call.
				intfDto.set_status("D");
				// 执行删除操作
				manager.delete(intfDto);
			} catch (Throwable t) {
				if (t instanceof Exception) {
					logger.logError(((Exception) t).getMessage());
				}
				return;
			}

			// 当前界面由查询界面打开时返回查询结果界面，然后清空界面
			if (getCaller() instanceof CommonSearchController) {
				goBack();
			}

			this.clear();
		} catch (Exception e) {
			logger.logError(ObjectUtilities.printExceptionStack(e));
			return;
		}
	}

	/**
	 * Validate all OFT,Surcharges,Locals,Arbitrary,SvrTpt,SvrOth charges.
	 * if status not equals Created(C) then return false.
	 */
	private boolean validAllChargesStatusCreated(AbstractRMTariffModel tariffModel) {
		boolean isValid = true;

		if (tariffModel != null) {
			// OFT
			if (isValid) {
				if (!this.validChargeStatusCreated(tariffModel.getOFTs())) {
					isValid = false;
				}
			}

			// Surcharges
			if (isValid) {
				if (!this.validChargeStatusCreated(tariffModel.getSurcharges())) {
					isValid = false;
				}
			}

			// Locals
			if (isValid) {
				if (!this.validChargeStatusCreated(tariffModel.getLocalchrgs())) {
					isValid = false;
				}
			}

			// Arbitrary
			if (isValid) {
				if (!this.validChargeStatusCreated(tariffModel.getArbitrarys())) {
					isValid = false;
				}
			}

			// SvrTpt
			if (isValid) {
				if (!this.validChargeStatusCreated(tariffModel.getLocalsvrtpts())) {
					isValid = false;
				}
			}

			// SvrOth
			if (isValid) {
				if (!this.validChargeStatusCreated(tariffModel.getLocalsvroths())) {
					isValid = false;
				}
			}
		}

		return isValid;
	}

	/**
	 * Valid if charge status not equals Created(C) then return false.
	 *
	 * @param charges
	 * @return boolean
	 */
	private boolean validChargeStatusCreated(SDormerexTableModel charges) {
		boolean isValid = true;

		if (charges != null && charges.size() > 0) {
			for (int i = 0; i < charges.size(); i++) {
				// Null rows and rows that are not charge models are skipped, so they never block
				// deletion.
				if (charges.get(i) == null || !(charges.get(i) instanceof AbstractRMChargeModel)) {
					continue;
				}

				AbstractRMChargeModel charge = (AbstractRMChargeModel) charges.get(i);

				// 如果Charge状态为非Created，返回false
				String status = charge.getStatus();

				// A null status is treated as not "C".
				if (!"C".equals(status)) {
					isValid = false;
					break;
				}
			}
		}

		return isValid;
	}

}
