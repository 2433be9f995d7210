package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.multiselassistant.AppOFTMultiSelAssistant;
import com.dormerex.components.scope.ComponentSearchModel;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.StringUtil;
import com.talsalia.kff.ratemgmt.constants.RateManagementAttribute;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMViaModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Container;

import org.apache.commons.lang.ArrayUtils;

/**
 * 一代Buyingtariff界面控制器
 */
public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent {
	/**
	 * Logger
	 */
	private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffController.class);
	
	/**
	 * 视图.
	 */
	BuyingTariffView buyingTariffView = new BuyingTariffView();
	
	String defaultRateType = null;
    String defaultAgreementType = null;
    
	/**
	 * EmailDoc Controller
	 */
	private RMEDocController edocController;
	
	/**
	 * Ocean Freight assistant.
	 */
	private AppOFTMultiSelAssistant assistant = new AppOFTMultiSelAssistant(new ComponentSearchModel("chargecode23", buyingTariffView.getBuyingSubDtlView()));

	/**
	 * 构造函数.
	 */
	public BuyingTariffController() {
		// The assistant field is built from buyingTariffView during field initialisation, so the
		// view already exists when init binds it here; keep the view field declared before the
		// assistant.
		init(buyingTariffView, BuyingTariffModel.class, new PrimaryKey("vchdr"));
		
		// The eDoc controller wraps the eDoc sub-view of the detail view and is added as a child
		// so it shares this controller's lifecycle; bindNewModel later hands it the model's edocs.
		edocController = new RMEDocController(buyingTariffView.getBuyingSubDtlView().getVewEDoc());
		this.addChild(edocController);
	}

	@Override
	protected void doInit() {
		super.doInit();
		
		// The parameter is expected as "<rateType>_<agreementType>"; for example "A_B" yields
		// defaultRateType "A" and defaultAgreementType "B".
		String parameter = this.getParameters();
		
		if(!StringUtilities.isEmpty(parameter))
		{
			this.buyingTariffView.initView(parameter);
			
			String[] params = StringUtil.splitStringToArray(parameter, "_");
			
			// Only an exact two-part split sets the defaults and switches the view; any other
			// count leaves both defaults null, and bindNewModel then writes null into the new
			// model.
			if(!ArrayUtils.isEmpty(params) && params.length == 2)
			{
				this.defaultRateType = params[0];
				this.defaultAgreementType = params[1];
				
				this.buyingTariffView.switchView(this.defaultRateType, this.defaultAgreementType); 
			}
		}
	}

	/**
	 * An empty event means no record id is loaded, so this controller always opens on a new
	 * record.
	 */
	protected String getLoadDataEvent() {
		// 一代RM新建页面，不需要取对应的ID
		return "";
	}

	@Override
	public void bindNewModel() {
		super.bindNewModel();

		// 绑定NEW Controller时 给fcurrcode设置缺省值
		BuyingTariffModel currModel = (BuyingTariffModel) getBindingModel();
		// The eDoc controller must be pointed at the new model's edocs on every rebind, otherwise
		// it keeps editing the previous model's list.
		this.edocController.setModel(currModel.getEdocs());
		
		currModel.setRatetype(this.defaultRateType);
        currModel.setAgreementtype(this.defaultAgreementType);
		
		// Currency handling runs after the rate and agreement types are set, so it sees the
		// defaults taken from the parameter.
		currModel.handleCurrcode();
	}

	/**
	 * 实现保存验证.
	 * 
	 * @return 是否可以保存.
	 */
	protected boolean validate() {
		// Checks run in a fixed order and stop at the first failure: every later step is guarded
		// by isValid, so at most one error message is shown per save attempt.
		boolean isValid = true;
		try {
			long t1 = System.currentTimeMillis();
			BuyingTariffModel buyingTariffModel = (BuyingTariffModel) getBindingModel();
			isValid = ModelDTOUtil.validNotBlankFields(buyingTariffModel, canNotBlank());
			BuyingTariffDto incrementalBuyingTariffDto = null;
			if (isValid) {
				// This is always null here; the incremental DTO is built once per validation and
				// used only by validSelectedAmendment.
				if (incrementalBuyingTariffDto == null) {
					incrementalBuyingTariffDto = getIncrementalTariffDto();
				}
				// The assignment inside the condition records the result, so a failure here skips
				// every later check.
				if (isValid && !(isValid = validUniqueAmendmentno(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_AMENDMENTNO_UNIQUE_ERROR");
				}
				if (isValid && !(isValid = validSelectedAmendment(incrementalBuyingTariffDto))) {
					MessageHelper.showMessage("MSG_BUYRATE_NOAMENDMENT_IS_SELECTED_ERROR");
				}
				if (isValid && !(isValid = validValidDate(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_ALL_VALIDFROM_LESS_VALIDTO_ERROR");
				}
				// This check shows no message of its own here, so any feedback for an out-of-scope
				// header date must come from the called method.
				if (isValid && !(isValid = validHeaderValidFromtoScope(buyingTariffModel))) {
				}
				if (isValid && !(isValid = validAmendingChargeValidDate(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_CHARGE_AMENDED_VALID_SCOPE_ERROR");
				}
				if (isValid && !validCommodity(buyingTariffModel)) {
					isValid = false;
				}
				if (isValid && !validOceanFreight(buyingTariffModel)) {
					isValid = false;
				}
				if (isValid && !validLocalChrg(buyingTariffModel)) {
					isValid = false;
				}
				if (isValid && !validLocalService(buyingTariffModel)) {
					isValid = false;
				}
				if (isValid && !(isValid = !isChargeDuplicated(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_CHARGE_DUPLICATED_ERROR");
				}
				if (isValid && !(isValid = !isRateDuplicated(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_RATE_DUPLICATED_ERROR");
				}
				if (isValid && !validTsp(buyingTariffModel)) {
					isValid = false;
				}
				if (isValid && !(isValid = !isViaDuplicated(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_VIA_DUPLICATED_ERROR");
				}
				if (isValid && !(isValid = validChargeZoneInputAvailability(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_CHARGE_ZONE_INPUT_AVAILABILITY_ERROR");
				}
				if (isValid && !valid2DRateTableModel(buyingTariffModel)) {
					isValid = false;
				}
				// Last check: field errors already flagged on the model block the save even when
				// every rule above passed.
				if (isValid && buyingTariffModel.hasErrorField()) {
					isValid = false;
				}
			}
			// On failure the view moves focus to the first field marked in error, which is why the
			// checks mark fields as well as showing messages.
			if (!isValid) {
				((PlugInView) getView()).locateFirstErrorField((Container) getView(), buyingTariffModel);
			}
			if (logger.isInfoEnabled()) {
				long t2 = System.currentTimeMillis();
				logger.logInfo("validation cost:" + (t2 - t1) + "ms.");
			}
		}
		catch (Exception e) {
			isValid = false;
			logger.logError(ObjectUtilities.printExceptionStack(e));
		}
		return isValid;
	}
	

	/**
	 * A null model counts as valid.
	 */
	private boolean validLocalChrg(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && isValid && !validLocalChrgFromAndToNotBlank(buyingTariffModel)) {
			isValid = false;
		}
		return isValid;
	}

	/** Local Charge的from和to不能全部为空 */
	private boolean validLocalChrgFromAndToNotBlank(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && buyingTariffModel.getBuyingTariffLocalChrgs() != null && buyingTariffModel.getBuyingTariffLocalChrgs().size() > 0) {
			int size = buyingTariffModel.getBuyingTariffLocalChrgs().size();
			for (int i = 0; i < size; i++) {
				BuyingTariffLocalChrgModel model = (BuyingTariffLocalChrgModel) buyingTariffModel.getBuyingTariffLocalChrgs().get(i);
				// Rows before the first failing row have their old errors cleared; rows after it
				// keep whatever error marks they had, because the loop breaks.
				if (model != null) {
					if (StringUtilities.isEmpty(model.getFromctry()) && StringUtilities.isEmpty(model.getFromcity()) && StringUtilities.isEmpty(model.getFromstate()) && StringUtilities.isEmpty(model.getFromzone()) && StringUtilities.isEmpty(model.getFromportarea()) && StringUtilities.isEmpty(model.getToctry()) && StringUtilities.isEmpty(model.getTocity()) && StringUtilities.isEmpty(model.getTostate()) && StringUtilities.isEmpty(model.getTozone()) && StringUtilities.isEmpty(model.getToportarea())) {
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMCTRY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMCITY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMSTATE);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMZONE);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMPORTAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOCTRY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOCITY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOSTATE);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOZONE);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOPORTAREA);
						isValid = false;
						MessageHelper.showMessage("MSG_BUYRATE_LOCALCHRG_FROMANDTO_ALLBLANK_ERROR");
						break;
					}
					else {
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMCTRY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMCITY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMSTATE);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMZONE);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMPORTAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOCTRY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOCITY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOSTATE);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOZONE);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOPORTAREA);
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * Not called from validate, so Arbitrary rows are not checked on save.
	 */
	private boolean validArbitrary(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && isValid && !validArbitraryNotBlank(buyingTariffModel)) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * 校验TSP是否重复以及VIA数据
	 * 
	 * @param buyingTariffModel
	 * @return
	 */
	private static boolean validTsp(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null) {
			if (isValid && isTspDuplicated(buyingTariffModel)) {
				isValid = false;
				MessageHelper.showMessage("MSG_BUYRATE_TSP_DUPLICATED_ERROR");
			}
			if (isValid && !validViaData(buyingTariffModel)) {
				isValid = false;
				MessageHelper.showMessage("MSG_BUYRATE_VIA_CITYZONE_BOTHEXIST_ERROR");
			}
		}
		return isValid;
	}

	/**
	 * OFT rows are checked first and Surcharge rows only if OFT passed; in the second table rows
	 * are neither marked nor cleared after an OFT failure.
	 */
	private static boolean validViaData(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null) {
			if (isValid && !validViaDataIfBothCityAndZoneExist(buyingTariffModel.getBuyingTariffOFTs())) {
				isValid = false;
			}
			if (isValid && !validViaDataIfBothCityAndZoneExist(buyingTariffModel.getBuyingTariffSurcharges())) {
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * VIA中的国家或城市与Zone不能同时有值
	 * 
	 * @param tableModel
	 * @return
	 */
	private static boolean validViaDataIfBothCityAndZoneExist(SDormerexTableModel tableModel) {
		boolean isValid = true;
		if (tableModel != null && AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass()) && tableModel.size() > 0) {
			for (int i = 0; i < tableModel.size(); i++) {
				AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(i);
				if (chargeModel != null && chargeModel.getViaTableModel() != null && AbstractRMViaModel.class.isAssignableFrom(chargeModel.getViaTableModel().getRowModelClass())) {
					int length = chargeModel.getViaTableModel().size();
					boolean isvalidforcurrcharge = true;
					for (int j = 0; j < length; j++) {
						AbstractRMViaModel viaModel = (AbstractRMViaModel) chargeModel.getViaTableModel().get(j);
						// A via row fails when it has a zone together with a country or a city; a
						// zone on its own, or a country and city without a zone, passes.
						if ((!StringUtilities.isEmpty(viaModel.getViactry()) || !StringUtilities.isEmpty(viaModel.getViacity())) && !StringUtilities.isEmpty(viaModel.getByviazone())) {
							isvalidforcurrcharge = false;
							// The failing charge is made current so its via rows are shown and the
							// marked fields can be located.
							chargeModel.setCurrent();
							setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACTRY);
							setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACITY);
							setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_BYVIAZONE);
							isValid = false;
							// Breaks only the via loop: later charges are still checked, so every
							// charge with a bad via gets its select field marked.
							break;
						}
						else {
							viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACTRY);
							viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACITY);
							viaModel.removeErrorBySelector(RateManagementAttribute.SEL_BYVIAZONE);
						}
					}
					// The select field on the charge row mirrors the result for its via rows, so
					// the error shows in the charge table too.
					if (!isvalidforcurrcharge) {
						setFieldErrorStatus(chargeModel, RateManagementAttribute.SEL_SELECT);
					}
					else {
						chargeModel.removeErrorBySelector(RateManagementAttribute.SEL_SELECT);
					}
				}
			}
		}
		return isValid;
	}

	private static boolean validLocalService(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && isValid && !validTransportation(buyingTariffModel)) {
			isValid = false;
		}
		return isValid;
	}

	private static boolean validTransportation(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null) {
			if (isValid && !validTransportationFromAndToNotBlank(buyingTariffModel)) {
				isValid = false;
			}
		}
		return isValid;
	}

	/** Local Service Transportation的from和to各自不能全部为空 */
	private static boolean validTransportationFromAndToNotBlank(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && buyingTariffModel.getBuyingTariffLocalSvrTpts() != null && buyingTariffModel.getBuyingTariffLocalSvrTpts().size() > 0) {
			int size = buyingTariffModel.getBuyingTariffLocalSvrTpts().size();
			for (int i = 0; i < size; i++) {
				BuyingTariffLocalSvrTptModel model = (BuyingTariffLocalSvrTptModel) buyingTariffModel.getBuyingTariffLocalSvrTpts().get(i);
				if (model != null) {
					if (StringUtilities.isEmpty(model.getFromctry()) && StringUtilities.isEmpty(model.getFromcity()) && StringUtilities.isEmpty(model.getFromportarea()) && StringUtilities.isEmpty(model.getFromarea()) && StringUtilities.isEmpty(model.getFromzone())) {
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMCTRY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMCITY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMPORTAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMZONE);
						isValid = false;
						MessageHelper.showMessage("MSG_BUYRATE_LOCALSVRTPT_FROM_BLANK_ERROR");
						// Breaks on a from failure before the to side is checked, so a row blank
						// on both sides reports only the from error.
						break;
					}
					else {
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMCTRY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMCITY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMPORTAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMZONE);
					}
					if (StringUtilities.isEmpty(model.getToctry()) && StringUtilities.isEmpty(model.getTocity()) && StringUtilities.isEmpty(model.getToportarea()) && StringUtilities.isEmpty(model.getToarea()) && StringUtilities.isEmpty(model.getTozone())) {
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOCTRY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOCITY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOPORTAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOZONE);
						isValid = false;
						MessageHelper.showMessage("MSG_BUYRATE_LOCALSVRTPT_TO_BLANK_ERROR");
						break;
					}
					else {
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOCTRY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOCITY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOPORTAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOZONE);
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * 校验OceanFreight的from和to不能同时为空
	 * 
	 * @param buyingTariffModel
	 * @return boolean
	 */
	private static boolean validOceanFreight(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && isValid && !validOFTPOLAndPODNotBlank(buyingTariffModel)) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Same rule as the transportation check, but on the four Arbitrary fields, with the zone held
	 * in byfromzone and bytozone.
	 */
	private static boolean validArbitraryNotBlank(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && buyingTariffModel.getBuyingTariffArbitrarys() != null && buyingTariffModel.getBuyingTariffArbitrarys().size() > 0) {
			int size = buyingTariffModel.getBuyingTariffArbitrarys().size();
			for (int i = 0; i < size; i++) {
				BuyingTariffArbitraryModel model = (BuyingTariffArbitraryModel) buyingTariffModel.getBuyingTariffArbitrarys().get(i);
				if (model != null) {
					if (StringUtilities.isEmpty(model.getFromctry()) && StringUtilities.isEmpty(model.getFromcity()) && StringUtilities.isEmpty(model.getFromportarea()) && StringUtilities.isEmpty(model.getByfromzone())) {
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMCTRY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMCITY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_FROMPORTAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_BYFROMZONE);
						isValid = false;
						MessageHelper.showMessage("MSG_BUYRATE_ARBITRARY_FROM_BLANK_ERROR");
						break;
					}
					else {
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMCTRY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMCITY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_FROMPORTAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_BYFROMZONE);
					}
					if (StringUtilities.isEmpty(model.getToctry()) && StringUtilities.isEmpty(model.getTocity()) && StringUtilities.isEmpty(model.getToportarea()) && StringUtilities.isEmpty(model.getBytozone())) {
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOCTRY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOCITY);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_TOPORTAREA);
						setFieldErrorStatus(model, RateManagementAttribute.SEL_BYTOZONE);
						isValid = false;
						MessageHelper.showMessage("MSG_BUYRATE_ARBITRARY_TO_BLANK_ERROR");
						break;
					}
					else {
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOCTRY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOCITY);
						model.removeErrorBySelector(RateManagementAttribute.SEL_TOPORTAREA);
						model.removeErrorBySelector(RateManagementAttribute.SEL_BYTOZONE);
					}
				}
			}
		}
		return isValid;
	}

}
