/*
 * Drives the desktop screen for one buying tariff. The screen has a header and tables of ocean
 * freight, surcharges, local charges, arbitraries, local transport and other local services, and
 * each charge row holds rate, via and TSP sub-tables. Saving runs validate, a chain of checks that
 * mark bad fields on the row models and stop at the first failure. It then sends a DTO built from
 * the bound model to the buyingTariffManager service and writes the reply back. doSpecCommand
 * routes row, copy, revise, batch, activation and rights commands, and the view status decides
 * whether an amendment must be selected first.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.model.LockerHelper;
import com.dormerex.als.gui.plugins.common.search.CommonSearchController;
import com.dormerex.als.gui.util.ALSCalendar;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.multiselassistant.AppOFTMultiSelAssistant;
import com.dormerex.components.scope.ComponentSearchModel;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.ClassUtil;
import com.dormerex.util.DateUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffManager;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRevisionManager;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffStatusManager;
import com.talsalia.kff.ratemgmt.constants.RateManagementAttribute;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD2Model;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTariffModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTspModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMTwoDimensionRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMViaModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VcrevisionPO;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.KeyBean;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Container;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.apache.commons.lang.ArrayUtils;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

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
	
	/**
	 * Rate type and agreement type come from the plug-in parameter in doInit. bindNewModel copies
	 * them onto each newly bound model, so both stay null when no parameter is given or it does
	 * not split into exactly two parts.
	 */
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
		// Registers the view, the model class and the primary key named "vchdr" with the base
		// controller. The e-document controller gets its view here and its model later in
		// bindNewModel, and it is added as a child so the base class manages it with this
		// controller.
		init(buyingTariffView, BuyingTariffModel.class, new PrimaryKey("vchdr"));
		
		edocController = new RMEDocController(buyingTariffView.getBuyingSubDtlView().getVewEDoc());
		this.addChild(edocController);
	}

	@Override
	protected void doInit() {
		// Base initialisation runs before the plug-in parameter is read and applied to the view.
		super.doInit();
		
		String parameter = this.getParameters();
		
		if(!StringUtilities.isEmpty(parameter))
		{
			// The view receives the whole parameter string before it is split, even when the split
			// below does not yield two parts.
			this.buyingTariffView.initView(parameter);
			
			// Example: a parameter "X_Y" splits into {"X", "Y"}, giving rate type X and agreement
			// type Y, and the view switches to that pair. "X" alone or "X_Y_Z" fails the length
			// test, so the defaults stay null and no switch happens.
			String[] params = StringUtil.splitStringToArray(parameter, "_");
			
			if(!ArrayUtils.isEmpty(params) && params.length == 2)
			{
				this.defaultRateType = params[0];
				this.defaultAgreementType = params[1];
				
				this.buyingTariffView.switchView(this.defaultRateType, this.defaultAgreementType); 
			}
		}
	}

	protected String getLoadDataEvent() {
		// 一代RM新建页面，不需要取对应的ID
		return "";
	}

	@Override
	public void bindNewModel() {
		// Runs after the base class binds its new model. The e-document table, the two defaults
		// from doInit and the currency code are applied again on every rebind, which includes the
		// rebind inside loadData and the one after a cancelled retrieve.
		super.bindNewModel();

		// 绑定NEW Controller时 给fcurrcode设置缺省值
		BuyingTariffModel currModel = (BuyingTariffModel) getBindingModel();
		this.edocController.setModel(currModel.getEdocs());
		
		// May set null when doInit found no usable parameter.
		currModel.setRatetype(this.defaultRateType);
        currModel.setAgreementtype(this.defaultAgreementType);
		
		// Called last, once rate type and agreement type are already on the model.
		currModel.handleCurrcode();
	}

	/**
	 * 实现保存验证.
	 * 
	 * @return 是否可以保存.
	 */
	protected boolean validate() {
		// Before any rule below, every field path listed in canNotBlank must be filled. The later
		// checks run in a fixed order and each one only while all earlier ones passed. Some show
		// their message here. Commodity, ocean freight, local charge, local service, TSP, via data
		// and 2D rate checks show their own messages. Any exception counts as invalid and is
		// logged rather than rethrown.
		boolean isValid = true;
		try {
			// Start time for the info-level timing log below.
			long t1 = System.currentTimeMillis();
			BuyingTariffModel buyingTariffModel = (BuyingTariffModel) getBindingModel();
			isValid = ModelDTOUtil.validNotBlankFields(buyingTariffModel, canNotBlank());
			BuyingTariffDto incrementalBuyingTariffDto = null;
			if (isValid) {
				if (incrementalBuyingTariffDto == null) {
					// The DTO is built from the bound model once and then used by
					// validSelectedAmendment, which looks at the status of the detail rows inside
					// it.
					incrementalBuyingTariffDto = getIncrementalTariffDto();
				}
				// Fails when two amendment rows carry the same non-blank number; only the later
				// row is marked.
				if (isValid && !(isValid = validUniqueAmendmentno(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_AMENDMENTNO_UNIQUE_ERROR");
				}
				// In modify status with no amendment selected, rows newly added to the detail
				// tables block the save unless the tariff has no amendments at all.
				if (isValid && !(isValid = validSelectedAmendment(incrementalBuyingTariffDto))) {
					MessageHelper.showMessage("MSG_BUYRATE_NOAMENDMENT_IS_SELECTED_ERROR");
				}
				// Covers the header, every amendment and all six charge tables; each is checked
				// for an end date before its start date.
				if (isValid && !(isValid = validValidDate(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_ALL_VALIDFROM_LESS_VALIDTO_ERROR");
				}
				// No message is needed here: validHeaderValidFromtoScope shows its own, carrying
				// the original date.
				if (isValid && !(isValid = validHeaderValidFromtoScope(buyingTariffModel))) {
				}
				// Charges tied to the selected amendment must lie inside its validity range.
				if (isValid && !(isValid = validAmendingChargeValidDate(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_CHARGE_AMENDED_VALID_SCOPE_ERROR");
				}
				// These helpers show their own messages, so only the flag is cleared here.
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
				// The duplicate helpers return true on a clash, hence the negation assigned back
				// into isValid.
				if (isValid && !(isValid = !isChargeDuplicated(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_CHARGE_DUPLICATED_ERROR");
				}
				if (isValid && !(isValid = !isRateDuplicated(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_RATE_DUPLICATED_ERROR");
				}
				// TSP duplicates first, then via rows holding both a location and a zone; validTsp
				// shows the matching message itself.
				if (isValid && !validTsp(buyingTariffModel)) {
					isValid = false;
				}
				if (isValid && !(isValid = !isViaDuplicated(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_VIA_DUPLICATED_ERROR");
				}
				// Zone and location fields may not be filled together on the same leg of a charge
				// row.
				if (isValid && !(isValid = validChargeZoneInputAvailability(buyingTariffModel))) {
					MessageHelper.showMessage("MSG_BUYRATE_CHARGE_ZONE_INPUT_AVAILABILITY_ERROR");
				}
				if (isValid && !valid2DRateTableModel(buyingTariffModel)) {
					isValid = false;
				}
				// Even when every rule passed, an error still reported by hasErrorField on the
				// header model blocks the save.
				if (isValid && buyingTariffModel.hasErrorField()) {
					isValid = false;
				}
			}
			// On any failure the view moves to the first field marked in error.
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
	 * The only local charge rule applied here is that a row's from and to fields are not all
	 * blank. A null model passes.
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
		// A row fails only when all ten fields, five from and five to, are empty; filling any one,
		// say just tocity, passes. Scanning stops at the first failing row, so rows after it keep
		// whatever marks they had, while each passing row has all ten marks cleared.
		boolean isValid = true;
		if (buyingTariffModel != null && buyingTariffModel.getBuyingTariffLocalChrgs() != null && buyingTariffModel.getBuyingTariffLocalChrgs().size() > 0) {
			int size = buyingTariffModel.getBuyingTariffLocalChrgs().size();
			for (int i = 0; i < size; i++) {
				BuyingTariffLocalChrgModel model = (BuyingTariffLocalChrgModel) buyingTariffModel.getBuyingTariffLocalChrgs().get(i);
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
	 * Delegates to validArbitraryNotBlank; a null model passes.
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
		// TSP duplicates are tested first and the via city/zone rule only when no duplicate was
		// found, so at most one of the two messages appears.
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
	 * Ocean freight rows are tested first; surcharges only when freight passed.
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
		// Rule per via row: a zone may not sit beside a country or a city. Example: viactry and
		// byviazone both filled fails, while viacity alone or byviazone alone passes. Within one
		// charge the scan stops at the first bad via, but the outer loop goes on, so several
		// charges can be marked in one pass.
		boolean isValid = true;
		if (tableModel != null && AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass()) && tableModel.size() > 0) {
			for (int i = 0; i < tableModel.size(); i++) {
				AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(i);
				if (chargeModel != null && chargeModel.getViaTableModel() != null && AbstractRMViaModel.class.isAssignableFrom(chargeModel.getViaTableModel().getRowModelClass())) {
					int length = chargeModel.getViaTableModel().size();
					boolean isvalidforcurrcharge = true;
					for (int j = 0; j < length; j++) {
						AbstractRMViaModel viaModel = (AbstractRMViaModel) chargeModel.getViaTableModel().get(j);
						if ((!StringUtilities.isEmpty(viaModel.getViactry()) || !StringUtilities.isEmpty(viaModel.getViacity())) && !StringUtilities.isEmpty(viaModel.getByviazone())) {
							isvalidforcurrcharge = false;
							// The failing charge becomes the current row of its table.
							chargeModel.setCurrent();
							setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACTRY);
							setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACITY);
							setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_BYVIAZONE);
							isValid = false;
							break;
						}
						else {
							viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACTRY);
							viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACITY);
							viaModel.removeErrorBySelector(RateManagementAttribute.SEL_BYVIAZONE);
						}
					}
					// The charge row's select column carries the mark whenever one of its via rows
					// failed, and loses it otherwise.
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

	/**
	 * Local service validation here is only the transport table's from/to rule; other local
	 * services are not checked by this path.
	 */
	private static boolean validLocalService(BuyingTariffModel buyingTariffModel) {
		boolean isValid = true;
		if (buyingTariffModel != null && isValid && !validTransportation(buyingTariffModel)) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * A null model passes.
	 */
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
		// From and to are judged separately: a row with any of the five from fields but none of
		// the five to fields fails on the to side. A failing from side breaks out before that
		// row's to fields are looked at, and rows after the failure are not visited.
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
		// Passes for a null model; otherwise the result is the POL/POD rule for freight rows.
		boolean isValid = true;
		if (buyingTariffModel != null && isValid && !validOFTPOLAndPODNotBlank(buyingTariffModel)) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Same shape as the transport rule, with four fields per side: country, city, port area and
	 * zone. A from failure ends the scan before the to side of that row.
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

    /**
     * Port of loading is tested before port of discharge. The first blank side in any row returns
     * at once with its message, so later rows keep their previous marks.
     */
    private static boolean validOFTPOLAndPODNotBlank(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel != null) {
            if (buyingTariffModel.getBuyingTariffOFTs() != null && buyingTariffModel.getBuyingTariffOFTs().size() > 0) {
                int size = buyingTariffModel.getBuyingTariffOFTs().size();
                for (int i=0; i<size; i++) {
                    BuyingTariffOFTModel model = (BuyingTariffOFTModel)buyingTariffModel.getBuyingTariffOFTs().get(i);
                    if (model != null) {
                        if (StringUtilities.isEmpty(model.getPolctry()) && StringUtilities.isEmpty(model.getPolcity()) &&
                                StringUtilities.isEmpty(model.getPolportarea()) && StringUtilities.isEmpty(model.getBypolzone())) {
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_POLCTRY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_POLCITY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_POLPORTAREA);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_BYPOLZONE);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_OFT_POL_BLANK_ERROR");
                            return isValid;
                        }
                        // POL marks are cleared before POD is tested, so a row with POL filled and
                        // POD blank ends with only the POD fields marked.
                        model.removeErrorBySelector(RateManagementAttribute.SEL_POLCTRY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_POLCITY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_POLPORTAREA);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_BYPOLZONE);
                        if (StringUtilities.isEmpty(model.getPodctry()) && StringUtilities.isEmpty(model.getPodcity()) &&
                                StringUtilities.isEmpty(model.getPodportarea()) && StringUtilities.isEmpty(model.getBypodzone())) {
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_PODCTRY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_PODCITY);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_PODPORTAREA);
                            setFieldErrorStatus(model, RateManagementAttribute.SEL_BYPODZONE);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_OFT_POD_BLANK_ERROR");
                            return isValid;
                        }
                        model.removeErrorBySelector(RateManagementAttribute.SEL_PODCTRY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_PODCITY);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_PODPORTAREA);
                        model.removeErrorBySelector(RateManagementAttribute.SEL_BYPODZONE);
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * HSCODE and COMMDESC of include/exclude lines cannot both be blank at the same time,
     * and customer id and name of customer lines cannot both be blank
     */
    private static boolean validCommodity(BuyingTariffModel buyingTariffModel) {
        // Every comm group is walked, but once one fails, isValid stays false and the guard below
        // skips the remaining groups. The order inside a group is include lines, exclude lines,
        // then customer lines.
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        if (buyingTariffModel.getBuyingTariffComms() != null && buyingTariffModel.getBuyingTariffComms().size() > 0) {
            int size = buyingTariffModel.getBuyingTariffComms().size();
            for (int i=0;i<size;i++) {
                BuyingTariffCommModel commModel = (BuyingTariffCommModel) buyingTariffModel.getBuyingTariffComms().get(i);
                if (commModel != null) {
                    // The empty flags let a group with no include or exclude rows skip those
                    // checks. Customer lines are always passed down, and a null customer table
                    // passes there.
                    boolean isIncludeEmpty = true;
                    boolean isExcludeEmpty = true;
                    if (commModel.getBuyingTariffCommIncludes() != null && commModel.getBuyingTariffCommIncludes().size() > 0) {
                        isIncludeEmpty = false;
                    }
                    if (commModel.getBuyingTariffCommExcludes() != null && commModel.getBuyingTariffCommExcludes().size() > 0) {
                        isExcludeEmpty = false;
                    }
                    if (isValid) {
                        if (!isIncludeEmpty) {
                            isValid = validCommHscodeAndCommdesc(commModel.getBuyingTariffCommIncludes());
                            if (!isValid) {
                                setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMGROUP);
                                // The failing group becomes the current comm group on the header
                                // model.
                                buyingTariffModel.setCurrcomm(commModel);
                            } else {
                                commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMGROUP);
                            }
                        }
                        if (isValid) {
                            if (!isExcludeEmpty) {
                                isValid = validCommHscodeAndCommdesc(commModel.getBuyingTariffCommExcludes());
                                if (!isValid) {
                                    setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMGROUP);
                                    buyingTariffModel.setCurrcomm(commModel);
                                } else {
                                    commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMGROUP);
                                }
                            }
                        }
                        if (isValid) {
                            isValid = validCommCustomer(commModel.getBuyingTariffCommCustomers());
                            if (!isValid) {
                                setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMGROUP);
                                buyingTariffModel.setCurrcomm(commModel);
                            } else {
                                commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMGROUP);
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }

    private static boolean validCommCustomer(SDormerexTableModel tableModel) {
        // A line fails only when both customer id and name are blank; either one alone is enough.
        // A table whose row class is not BuyingTariffCommCustomerModel passes untouched.
        Boolean isValid = true;
        if (tableModel == null || !BuyingTariffCommCustomerModel.class.isAssignableFrom(tableModel.getRowModelClass())) {
            return isValid;
        }
        BuyingTariffCommCustomerModel commCustomerModel;
        for (int j=0; j<tableModel.size(); j++) {
            commCustomerModel = (BuyingTariffCommCustomerModel)tableModel.get(j);
            if (commCustomerModel != null) {
                if (StringUtilities.isEmpty(commCustomerModel.getCustomer()) && StringUtilities.isEmpty(commCustomerModel.getCustomername())) {
                    setFieldErrorStatus(commCustomerModel, RateManagementAttribute.SEL_CUSTOMER);
                    setFieldErrorStatus(commCustomerModel, RateManagementAttribute.SEL_CUSTOMERNAME);
                    isValid = false;
                    MessageHelper.showMessage("MSG_BUYRATE_COMMGROUP_CUSTOMER_IDANDNAME_BOTH_BLANK_ERROR");
                    break;
                }
                commCustomerModel.removeErrorBySelector(RateManagementAttribute.SEL_CUSTOMER);
                commCustomerModel.removeErrorBySelector(RateManagementAttribute.SEL_CUSTOMERNAME);
            }
        }
        return isValid;
    }


    private static boolean validCommHscodeAndCommdesc(SDormerexTableModel tableModel) {
        // A line passes with just an HS code or just a description. Both blank marks both fields,
        // shows the message and stops at that line.
        Boolean isValid = true;
        if (tableModel == null || !BuyingTariffCommDtlModel.class.isAssignableFrom(tableModel.getRowModelClass())) {
            return isValid;
        }
        BuyingTariffCommDtlModel commModel;
        for (int j=0;j<tableModel.size();j++) {
            commModel = (BuyingTariffCommDtlModel)tableModel.get(j);
            if (commModel != null) {
                if (StringUtilities.isEmpty(commModel.getHscode()) && StringUtilities.isEmpty(commModel.getCommdesc())) {
                    setFieldErrorStatus(commModel, RateManagementAttribute.SEL_HSCODE);
                    setFieldErrorStatus(commModel, RateManagementAttribute.SEL_COMMDESC);
                    isValid = false;
                    MessageHelper.showMessage("MSG_BUYRATE_COMMGROUP_HSCODE_COMMDESC_BOTH_BLANK_ERROR");
                    break;
                }
                commModel.removeErrorBySelector(RateManagementAttribute.SEL_HSCODE);
                commModel.removeErrorBySelector(RateManagementAttribute.SEL_COMMDESC);
            }
        }
        return isValid;
    }

    /**
     * Both local service tables are checked even when the first fails, so both can carry marks and
     * show a message.
     */
    private static boolean valid2DRateTableModel(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel != null) {
            if (!valid2DRateXYBPs(buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
                isValid = false;
            }
            if (!valid2DRateXYBPs(buyingTariffModel.getBuyingTariffLocalSvrOths())) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * For each 2D charge, a y lookup is required once any rate cell holds a value, and an x lookup
     * is required once any x breakpoint is filled. Example: ylookup blank and rate3 of some rate
     * row is 10 gives the y lookup error. The first failure returns at once. A filled lookup
     * leaves its mark as it was.
     */
    private static boolean valid2DRateXYBPs(SDormerexTableModel charges) {
        boolean isValid = true;
        if (charges != null && charges.size() > 0) {
            for (int i=0;i<charges.size();i++) {
                if (charges.get(i) != null && charges.get(i) instanceof AbstractRMChargeD2Model) {
                    AbstractRMChargeD2Model charge = (AbstractRMChargeD2Model)charges.get(i);
                    boolean isallrateEmpty = isAllRatesEmpty(charge);
                    String ylookup = charge.getYlookup();
                    String xlookup = charge.getXlookup();
                    if (StringUtilities.isEmpty(ylookup)) {
                        if (!isallrateEmpty) {
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_YLOOKUP);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_D2CHARGE_YLOOKUP_CANNOTBLANK");
                            return isValid;
                        } else {
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_YLOOKUP);
                        }
                    }
                    boolean isxbpsnotempty = isXBPsNotEmpty(charge);
                    if (StringUtilities.isEmpty(xlookup)) {
                        if (isxbpsnotempty) {
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_XLOOKUP);
                            isValid = false;
                            MessageHelper.showMessage("MSG_BUYRATE_D2CHARGE_XLOOKUP_CANNOTBLANK");
                            return isValid;
                        } else {
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_XLOOKUP);
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Reads properties rate1 to rate50 of each rate row through the selector. The first non-null
     * value in any row makes the charge non-empty; for instance a row with rate1 null and rate2
     * set to 5 returns false. A null charge, or an empty or mismatched rate table, counts as
     * empty.
     */
    private static boolean isAllRatesEmpty(AbstractRMChargeD2Model chargeModel) {
        boolean isEmpty = true;
        if (chargeModel != null) {
            SDormerexTableModel rateTableModel = chargeModel.getChargeRateTableModel();
            if (rateTableModel != null && rateTableModel.size() > 0 &&
                    AbstractRMTwoDimensionRateModel.class.isAssignableFrom(rateTableModel.getRowModelClass())) {
                for (int i=0; i<rateTableModel.size(); i++) {
                    AbstractRMTwoDimensionRateModel rateModel = (AbstractRMTwoDimensionRateModel)rateTableModel.get(i);
                    // Fixed span of fifty rate columns per two-dimensional rate row.
                    for (int j=0; j<50; j++) {
                        String propertyName = "rate" + (j+1);
                        BigDecimal rate = (BigDecimal)rateModel.getPropertyBySelector(propertyName);
                        if (rate != null) {
                            isEmpty = false;
                            break;
                        }
                    }
                    if (!isEmpty) {
                        return isEmpty;
                    }
                }
            }
        }
        return isEmpty;
    }

    /**
     * Looks at properties xbp2 to xbp50: j runs from 1 to 49 and the name uses j+1. Any non-blank
     * value returns true; a null charge returns false.
     */
    private static boolean isXBPsNotEmpty(AbstractRMChargeD2Model chargeModel) {
        boolean isNotEmpty = false;
        if (chargeModel != null) {
            for (int j=1; j<50; j++) {
                String propertyName = "xbp" + (j+1);
                String bp = (String)chargeModel.getPropertyBySelector(propertyName);
                if (!StringUtilities.isEmpty(bp)) {
                    isNotEmpty = true;
                    break;
                }
            }
        }
        return isNotEmpty;
    }

    /**
     * Unlike the chain in validate, every check here runs even after one fails, so all tables have
     * their date marks refreshed in one pass.
     */
    private static boolean validValidDate(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        if (!validHeaderValidFromto(buyingTariffModel)) {
            isValid = false;
        }
        if (!validAmendmentValidFromto(buyingTariffModel.getVcAmendments())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffOFTs())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffSurcharges())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffLocalChrgs())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffArbitrarys())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffLocalSvrTpts())) {
            isValid = false;
        }
        if (!validChargeValidFromto(buyingTariffModel.getBuyingTariffLocalSvrOths())) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Only an end before the start fails; equal dates pass. A missing date on either side skips
     * the check without touching the marks.
     */
    private static boolean validHeaderValidFromto(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        Date chargeValidfrom = buyingTariffModel.getValidfrom();
        Date chargeValidto = buyingTariffModel.getValidto();
        if (chargeValidfrom != null && chargeValidto != null) {
            if (chargeValidto.compareTo(chargeValidfrom) < 0) {
                isValid = false;
                setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDFROM);
                setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDTO);
            } else {
                buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
            }
        }
        return isValid;
    }

    /**
     * in modify status the updated dateFrom/dateTo of buying tariff
     * should be wider than the original ones
     */
    private boolean validHeaderValidFromtoScope(BuyingTariffModel buyingTariffModel) {
        // Applies only while the view is in modify status. The edited range may only widen the
        // range in exportOrigDto: from may move earlier, to may move later. Example: original day
        // 10 to day 20; new from day 12 fails on from, new to day 18 fails on to, day 5 to day 25
        // passes. A from failure is reported before the to side is looked at.
        boolean isValid = true;
        if (buyingTariffModel == null || !isViewStatusModify()) {
            return isValid;
        }
        Date chargeValidfrom = buyingTariffModel.getValidfrom();
        Date chargeValidto = buyingTariffModel.getValidto();
        if (isValid) {
            BuyingTariffDto dto = (BuyingTariffDto)buyingTariffModel.exportOrigDto();
            if (dto != null) {
                Date origValidfrom = dto.getValidfrom();
                Date origValidto = dto.getValidto();
                if (chargeValidfrom.compareTo(origValidfrom) > 0 ) {
                    isValid = false;
                    setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDFROM);
                    Properties properties = new Properties();
                    // The original date is passed to the message under the ORIGDATEFROM key.
                    properties.put("ORIGDATEFROM", DateUtil.formatDate(origValidfrom));
                    MessageHelper.showMessage("MSG_BUYRATE_HEADER_VALIDFROM_SCOPE_ERROR", properties);
                } else if (chargeValidto.compareTo(origValidto) < 0) {
                    isValid = false;
                    setFieldErrorStatus(buyingTariffModel, RateManagementAttribute.SEL_VALIDTO);
                    Properties properties = new Properties();
                    properties.put("ORIGDATETO", DateUtil.formatDate(origValidto));
                    MessageHelper.showMessage("MSG_BUYRATE_HEADER_VALIDTO_SCOPE_ERROR", properties);
                } else {
                    buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                    buyingTariffModel.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
                }
            }
        }
        return isValid;
    }

    /**
     * Same end-before-start rule as the header, per amendment row. The first bad row stops the
     * scan, and rows that are null or of another type are skipped.
     */
    private static boolean validAmendmentValidFromto(SDormerexTableModel amendments) {
        boolean isValid = true;
        if (amendments != null && amendments.size() > 0) {
            for (int i=0; i<amendments.size(); i++) {
                if (amendments.get(i) != null && amendments.get(i) instanceof BuyingTariffAmendmentModel) {
                    BuyingTariffAmendmentModel amendment = (BuyingTariffAmendmentModel)amendments.get(i);
                    Date chargeValidfrom = amendment.getValidfrom();
                    Date chargeValidto = amendment.getValidto();
                    if (chargeValidfrom != null && chargeValidto != null) {
                        if (chargeValidto.compareTo(chargeValidfrom) < 0) {
                            isValid = false;
                            setFieldErrorStatus(amendment, RateManagementAttribute.SEL_VALIDFROM);
                            setFieldErrorStatus(amendment, RateManagementAttribute.SEL_VALIDTO);
                            break;
                        } else {
                            amendment.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                            amendment.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Used for all six charge tables; rows that are not AbstractRMChargeModel are skipped, and the
     * first bad row stops the scan.
     */
    private static boolean validChargeValidFromto(SDormerexTableModel charges) {
        boolean isValid = true;
        if (charges != null && charges.size() > 0) {
            for (int i=0; i<charges.size(); i++) {
                if (charges.get(i) != null && charges.get(i) instanceof AbstractRMChargeModel) {
                    AbstractRMChargeModel charge = (AbstractRMChargeModel)charges.get(i);
                    Date chargeValidfrom = charge.getValidfrom();
                    Date chargeValidto = charge.getValidto();
                    if (chargeValidfrom != null && chargeValidto != null) {
                        if (chargeValidto.compareTo(chargeValidfrom) < 0) {
                            isValid = false;
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_VALIDFROM);
                            setFieldErrorStatus(charge, RateManagementAttribute.SEL_VALIDTO);
                            break;
                        } else {
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
                            charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Fewer than two amendments cannot clash. The table maps each non-blank number to its first
     * row; a repeat marks only the later row and returns. Example: numbers A, B, A mark row 2.
     * Blank numbers are ignored, so several blank rows pass.
     */
    private static boolean validUniqueAmendmentno(BuyingTariffModel buyingTariffModel) {
        boolean isValid = true;
        if (buyingTariffModel == null) {
            return isValid;
        }
        if (buyingTariffModel.getVcAmendments() == null || buyingTariffModel.getVcAmendments().size() <= 1) {
            return isValid;
        }
        Hashtable<String,Integer> table = new Hashtable<String, Integer>();
        BuyingTariffAmendmentModel amendModel;
        int size = buyingTariffModel.getVcAmendments().size();
        for (int i=0;i<size;i++) {
            amendModel = (BuyingTariffAmendmentModel)buyingTariffModel.getVcAmendments().get(i);
            String amendmentno = amendModel.getAmendno();
            if (!StringUtilities.isEmpty(amendmentno)) {
                if (table.containsKey(amendmentno)) {
                    setFieldErrorStatus(amendModel, RateManagementAttribute.SEL_AMENDNO);
                    isValid = false;
                    return isValid;
                }
                table.put(amendmentno, i);
                amendModel.removeErrorBySelector(RateManagementAttribute.SEL_AMENDNO);
            }
        }
        return isValid;
    }

	/*
	 * A row is invalid when both a location and a zone are given for the same leg,
	 * or, where checked, when only one of country and city is given.
	 * Stops at the first invalid row and marks the offending field.
	 */
	private static boolean validChargeZoneInputAvailability(BuyingTariffModel buyingTariffModel){
		// Tables are scanned in order, each only while all earlier ones passed, and the first bad
		// field ends the whole check. Ocean freight and arbitraries also require country and city
		// together when no zone is given. Surcharges, local charges and transport only reject a
		// zone next to a location.
		boolean isValid = true;
		if(buyingTariffModel == null) return isValid;
		
		if (isValid && buyingTariffModel.getBuyingTariffOFTs() != null) {
			if (buyingTariffModel.getBuyingTariffOFTs().size() > 0) {
				int size = buyingTariffModel.getBuyingTariffOFTs().size();
				SDormerexTableModel ofttablemodel = buyingTariffModel.getBuyingTariffOFTs();

				BuyingTariffOFTModel oftmodel = null;				
				for (int oftrowidx = 0; oftrowidx < size; oftrowidx++) {
					oftmodel = (BuyingTariffOFTModel) ofttablemodel.get(oftrowidx);
					
					// && binds tighter than ||, so this reads (no country and no city) or no zone.
					// Example: country filled, city blank, zone blank marks PORCITY. Country and
					// city both filled with zone blank passes. Zone filled next to a country or
					// city falls to the else branch and marks BYPORZONE.
					if(StringUtilities.isEmpty(oftmodel.getPorctry()) && StringUtilities.isEmpty(oftmodel.getPorcity()) || StringUtilities.isEmpty(oftmodel.getByporzone())){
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
							// Reached only in the zone-only case, which is the one case that
							// clears all three marks.
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_BYPORZONE);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_PORCTRY);
							oftmodel.removeErrorBySelector(RateManagementAttribute.SEL_PORCITY);
						}
					}else {
						setFieldErrorStatus(oftmodel, RateManagementAttribute.SEL_BYPORZONE);
						isValid = false;
						break;
					}
						
					// Port area joins country and city here: a zone beside any of the three fails,
					// while the pair rule below still looks only at country and city.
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
					
					// Discharge leg, same pattern as the loading leg including port area.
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
					
					
					// Delivery leg follows the receipt pattern, without port area.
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

		// Surcharges have no country/city pair rule. A zone may stand only when country, city and
		// state are blank, plus port area for the loading and discharge legs. Any other mix marks
		// the zone field and stops.
		if (isValid && buyingTariffModel.getBuyingTariffSurcharges() != null) {
			if (buyingTariffModel.getBuyingTariffSurcharges().size() > 0) {
				int size = buyingTariffModel.getBuyingTariffSurcharges().size();
				SDormerexTableModel surtablemodel = buyingTariffModel.getBuyingTariffSurcharges();

				BuyingTariffSurchargeModel surmodel = null;				
				for (int surrowidx = 0; surrowidx < size; surrowidx++) {
					surmodel = (BuyingTariffSurchargeModel) surtablemodel.get(surrowidx);
					
					if(StringUtilities.isEmpty(surmodel.getPorctry()) && StringUtilities.isEmpty(surmodel.getPorcity()) && StringUtilities.isEmpty(surmodel.getByporstate()) 
							|| StringUtilities.isEmpty(surmodel.getByporzone())){
						// The passing case clears only the zone mark; location field marks are
						// left alone.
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

		// Local charges, per side: a zone with any of country, city, state or port area fails.
		if(isValid && buyingTariffModel.getBuyingTariffLocalChrgs() != null) {
			if(buyingTariffModel.getBuyingTariffLocalChrgs().size() > 0){				
				int size = buyingTariffModel.getBuyingTariffLocalChrgs().size();
				SDormerexTableModel localchrgtablemodel = buyingTariffModel.getBuyingTariffLocalChrgs();
				
				BuyingTariffLocalChrgModel localchrgmodel = null;
				for (int localchrgrowidx = 0; localchrgrowidx < size; localchrgrowidx++) {					
					localchrgmodel = (BuyingTariffLocalChrgModel) localchrgtablemodel.get(localchrgrowidx);
					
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

		// Arbitraries follow the ocean freight pattern, with byfromzone and bytozone as zones and
		// port area counted as a location.
		if(isValid && buyingTariffModel.getBuyingTariffArbitrarys() != null) {
			if(buyingTariffModel.getBuyingTariffArbitrarys().size() > 0){				
				int size = buyingTariffModel.getBuyingTariffArbitrarys().size();
				SDormerexTableModel arbitrarytablemodel = buyingTariffModel.getBuyingTariffArbitrarys();
				
				BuyingTariffArbitraryModel arbitrarymodel = null;
				for (int arbitraryrowidx = 0; arbitraryrowidx < size; arbitraryrowidx++) {					
					arbitrarymodel = (BuyingTariffArbitraryModel) arbitrarytablemodel.get(arbitraryrowidx);															
					if(StringUtilities.isEmpty(arbitrarymodel.getFromctry()) && StringUtilities.isEmpty(arbitrarymodel.getFromcity()) && StringUtilities.isEmpty(arbitrarymodel.getFromportarea()) 
							|| StringUtilities.isEmpty(arbitrarymodel.getByfromzone())){
						if (StringUtilities.isEmpty(arbitrarymodel.getByfromzone())){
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

		// Transport rows count area as a location alongside country, city and port area.
		if(isValid && buyingTariffModel.getBuyingTariffLocalSvrTpts() != null) {
			if(buyingTariffModel.getBuyingTariffLocalSvrTpts().size() > 0){				
				int size = buyingTariffModel.getBuyingTariffLocalSvrTpts().size();
				SDormerexTableModel localsvrtpttablemodel = buyingTariffModel.getBuyingTariffLocalSvrTpts();
				
				BuyingTariffLocalSvrTptModel localsvrtptmodel = null;		
				for(int localsvrrowidx = 0; localsvrrowidx < size; localsvrrowidx++) {					
					localsvrtptmodel = (BuyingTariffLocalSvrTptModel) localsvrtpttablemodel.get(localsvrrowidx);
				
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
	 * Returns true on a clash, the reverse of validViaIfDuplicated. Surcharges are checked only
	 * when freight is clean.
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
	 * Each charge gets its own key table, so the same via on two different charges is allowed.
	 * Keys from getUniqueKeyBean are compared by Hashtable equality. The second of two equal vias
	 * is marked and that charge's scan stops, while later charges are still checked.
	 */
	private static boolean validViaIfDuplicated(SDormerexTableModel tableModel){
		boolean isValid = true;
		if(tableModel == null || !AbstractRMChargeModel.class.isAssignableFrom(tableModel.getRowModelClass()) || tableModel.size() <= 0) return isValid;		
		
		for(int chargeModelIdx = 0; chargeModelIdx < tableModel.size(); chargeModelIdx++){
			AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(chargeModelIdx);
			if(chargeModel != null && chargeModel.getViaTableModel() != null 
					&& AbstractRMViaModel.class.isAssignableFrom(chargeModel.getViaTableModel().getRowModelClass())){
				int length = chargeModel.getViaTableModel().size();
				Hashtable<KeyBean<String, Object>, Integer> table = new Hashtable<KeyBean<String,Object>, Integer>(tableModel.size());
				AbstractRMViaModel viaModel = null;
				KeyBean<String, Object> keyBean = null;
				boolean isvalidforcurrcharge = true;
				for(int j = 0; j < length; j++){
					viaModel = (AbstractRMViaModel) chargeModel.getViaTableModel().get(j);
					keyBean = viaModel.getUniqueKeyBean();					
					// The first via with a given key is stored and cleared; only later repeats are
					// marked.
					if(!table.containsKey(keyBean)){
						table.put(keyBean, j);
						viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACTRY);
						viaModel.removeErrorBySelector(RateManagementAttribute.SEL_VIACITY);
						viaModel.removeErrorBySelector(RateManagementAttribute.SEL_BYVIAZONE);
					}else {																		
						isvalidforcurrcharge = false;
						chargeModel.setCurrent();
						setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACTRY);
						setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_VIACITY);
						setFieldErrorStatus(viaModel, RateManagementAttribute.SEL_BYVIAZONE);
						isValid = false;
						break;
					}																		
				}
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
	 * Same shape as isViaDuplicated, applied to TSP rows of freight and then surcharges.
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

		// Example: amendment day 1 to day 31; a charge from day 5 to day 40 fails on its end and
		// both its date fields are marked, while a charge from day 1 to day 31 passes because the
		// bounds are inclusive. All matching charges are checked, not just the first.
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

				// Charges with a blank amendment number reach this point too, so they are held to
				// the selected amendment's range.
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
					charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDFROM);
					charge.removeErrorBySelector(RateManagementAttribute.SEL_VALIDTO);
				}
			}
		}
		return isValid;
	}

	/**
	 * Empty override, so the doSearch calls in loadBuyingTariff and loadModelData have no effect
	 * in this class.
	 */
	@Override
	protected void doSearch() {

	}

	@Override
	protected void callFinder() {
		// The finder uses the buying-rate common search configuration at this path.
		defaultCallFinder("config/ratemgmt/buyingrate/buyingcommonsearch.xml");
	}

	/**
	 * Check if valid TSP if charge is duplicated.
	 *
	 * @param tableModel
	 * @return boolean
	 */
	private static boolean validTspIfDuplicated(SDormerexTableModel tableModel) {
		// Mirrors the via duplicate check: a separate key table per charge, so only TSP rows
		// repeated within one charge clash. The second of two equal TSPs gets the country and city
		// marks, and each visited charge has its select mark set or cleared.
		boolean isValid = true;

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
					isvalidforcurrcharge = false;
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
		// Stops at the first table with a clash. The result is true for a clash, the opposite of
		// validRateIfDuplicated.
		boolean isDuplicated = false;

		if (buyingTariffModel != null) {
			// check OF
			if (!isDuplicated) {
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
		// Two independent checks per charge. First, rate rows within the charge need distinct
		// unique keys; the second equal one marks its breakpoint. Second, for 2D charges, filled x
		// breakpoints xbp1 to xbp50 must be distinct text; xbp1 "20" and xbp4 "20" mark xbp4. A
		// clash ends only the inner loop, so each non-null charge is examined.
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

			// A fresh set per charge, so equal x breakpoints on different charges are allowed.
			HashSet<String> set = new HashSet<String>();

			if (chargeModel instanceof AbstractRMChargeD2Model) {
				AbstractRMChargeD2Model d2Model = (AbstractRMChargeD2Model) chargeModel;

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
		// Stops at the first table with a clash and returns true for it, the opposite of
		// validChargeIfDuplicated.
		boolean isDuplicated = false;

		if (buyingTariffModel != null) {
			// check OF
			if (!isDuplicated) {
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
		// One key table spans the whole charge table. Two rows with equal keys are both marked on
		// select, the first found through the index stored in the table. Example: rows 0 and 3
		// equal marks rows 0 and 3 and ends the scan. Rows before the clash have their marks
		// cleared.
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
			AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) tableModel.get(i);

			KeyBean<String, Object> keyBean = chargeModel.getUniqueKeyBean();

			// Compare with other charges.
			if (table.containsKey(keyBean)) {
				// The stored index points back to the first row with this key, so both sides of
				// the clash get marked.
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

		// Every charge table is checked against the selected amendment even after one fails, so
		// marks are refreshed everywhere. With no amendment selected nothing is checked.
		boolean isValid = true;

		BuyingTariffAmendmentModel selectedAmendment = (BuyingTariffAmendmentModel) buyingTariffModel.getSelectedAmendment();

		if (selectedAmendment == null || buyingTariffModel == null) {
			return isValid;
		}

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
		// The field is put into an error state under the source tag "validate", and two change
		// notifications, codes 4 then 0, are fired for the same selector.
		model.setFieldErrorState(errSelector, false, "validate");
		model.fireModelChange(4, errSelector);
		model.fireModelChange(0, errSelector);
	}

	@Override
	protected void doDelete() {
		// Steps run in order: a bound model, the user's yes, a rights check, and every charge
		// still in status C. Only then is the DTO exported, given status D and sent to delete. A
		// failure there logs and returns before the screen is cleared.
		try {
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
					// isAuthoritytoDelete returns true for a user who may not delete, so this
					// branch is the refusal.
					MessageHelper.showMessage("MSG_AUTHORITYTODELETE");
					return;
				}

				if (!this.validAllChargesStatusCreated((BuyingTariffModel) this.getBindingModel())) {
					MessageHelper.showMessage("MSG_RM_DELETE_ALLCHARGES_STATUSISCREAETED_ERROR");
					return;
				}

				BuyingTariffManager manager = (BuyingTariffManager) MKernelBusFactory.getBus().getService(
						"buyingTariffManager");

				BuyingTariffDto intfDto = (BuyingTariffDto) ModelDTOUtil.getDto(this.getBindingModel(), BuyingTariffDto.class);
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

			// Runs after goBack as well, so the screen is left empty in both cases.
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
		// Stops at the first table holding a charge whose status is not C; a null tariff passes.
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
		// Null, empty or non-charge rows pass, and a null status fails, since only "C" is
		// accepted.
		boolean isValid = true;

		if (charges != null && charges.size() > 0) {
			for (int i = 0; i < charges.size(); i++) {
				if (charges.get(i) == null || !(charges.get(i) instanceof AbstractRMChargeModel)) {
					continue;
				}

				AbstractRMChargeModel charge = (AbstractRMChargeModel) charges.get(i);

				// 如果Charge状态为非Created，返回false
				String status = charge.getStatus();

				if (!"C".equals(status)) {
					isValid = false;
					break;
				}
			}
		}

		return isValid;
	}

	@Override
	protected void doSpecCommand(String cmdID, Map mapArgs) {

		// Command IDs come from the view, and each branch hands off to one handler. An ID matching
		// no branch does nothing.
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
			// The current row is read before the batch dialog opens and set back after the
			// refresh, so the same row is current again afterwards.
			BuyingTariffOFTModel curroft = ((BuyingTariffModel) this
					.getBindingModel()).getCurroft();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffOFTs());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel()).setCurroft(curroft);
		} else if ("showSurBatchModify".equals(cmdID)) {
			BuyingTariffSurchargeModel currsurcharge = ((BuyingTariffModel) this
					.getBindingModel()).getCurrsurcharge();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffSurcharges());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel()).setCurrsurcharge(currsurcharge);
		} else if ("showLocalChrgBatchModify".equals(cmdID)) {
			BuyingTariffLocalChrgModel currlocalchrg = ((BuyingTariffModel) this
					.getBindingModel()).getCurrlocalchrg();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalChrgs());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrlocalchrg(currlocalchrg);
		} else if ("showArbBatchModify".equals(cmdID)) {
			BuyingTariffArbitraryModel currarbitrary = ((BuyingTariffModel) this
					.getBindingModel()).getCurrarbitrary();
			showBatchModify(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffArbitrarys());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrarbitrary(currarbitrary);
		} else if ("showInlandBatchModify".equals(cmdID)) {
			BuyingTariffLocalSvrTptModel currlocalsvrtpt = ((BuyingTariffModel) this
					.getBindingModel()).getCurrlocalsvrtpt();
			// Transport and other local services use the local-service batch controller instead of
			// the general one.
			showBatchModifyLoclSer(((BuyingTariffModel) this.getBindingModel())
					.getBuyingTariffLocalSvrTpts());
			buyingTariffView.refresh();
			((BuyingTariffModel) this.getBindingModel())
					.setCurrlocalsvrtpt(currlocalsvrtpt);
		} else if ("showCFSCustHandlingBatchModify".equals(cmdID)) {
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
			// Double-clicking one of the three applicable-charge columns opens the multi-select
			// assistant on the current freight row, with biztype fixed to SE. It is editable only
			// while that row's status is C.
			String columnName = (String) mapArgs.get("column");
			BuyingTariffModel buyingTariffModel = (BuyingTariffModel) this.getBindingModel();
			if (buyingTariffModel != null && buyingTariffModel.getCurroft() != null) {
				if ("applicablesurchg".equals(columnName) || "applicableolchgchg".equals(columnName) || "applicabledlchgchg".equals(columnName)) {
					assistant.addConstCondition("biztype", "SE");
					assistant.setSourceComponent(buyingTariffModel.getCurroft(), columnName);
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

public void disableOFTReviseBtn() {
	// Passes true to setOftReviseBtn only when the current freight row has status A and no row
	// names it as its original; otherwise false. Nothing changes when there is no current row.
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

public void disableSurReviseBtn() {
	// Same rule as the freight button, for the current surcharge.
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

public void disableLocalChrgReviseBtn() {
	// Same rule for the current local charge.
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

public void disableLocalServiceReviseBtn() {
	// Same rule for the current transport row.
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
	// Example: the current row has uniquerefno R1, and any row whose originaluniquerefno is R1
	// returns true. Rows with a null originaluniquerefno are skipped.
	SDormerexTableModel buyingTariffLoclSers = currModel.getBuyingTariffLocalSvrTpts();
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
	// Same lookup over local charges, keyed on the current local charge's uniquerefno.
	SDormerexTableModel buyingTariffLoclChrgs = currModel.getBuyingTariffLocalChrgs();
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
	// Same lookup over other local services, keyed on the current other-service row.
	SDormerexTableModel buyingTariffLoclOths = currModel.getBuyingTariffLocalSvrOths();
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
	// Same lookup over surcharges, keyed on the current surcharge.
	SDormerexTableModel buyingTariffSurs = currModel.getBuyingTariffSurcharges();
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
	// Same lookup over freight rows, keyed on the current freight row.
	SDormerexTableModel buyingTariffOFTs = currModel.getBuyingTariffOFTs();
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
	// Same lookup over arbitraries, keyed on the current arbitrary row.
	SDormerexTableModel buyingTariffArbitrarys = currModel.getBuyingTariffArbitrarys();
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

	
	public void disableArbReviseBtn() {
		// Same status A and not-yet-revised rule as the other buttons, folded into one condition.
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

	public void disableLocalothReviseBtn() {
		// Same rule, for the current other-local-service row.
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
	 * Filters through getModel rather than the binding model, then refreshes the whole view.
	 */
	private void doFilter() {
		((BuyingTariffModel)this.getModel()).doFilter();
		((PlugInView)this.getView()).refresh();
	}
	
	private void loadRevisions(){
		// Rebuilds the revision table from the service. The capacity is reset to the returned
		// count, row events are off while rows are inserted and filled, and then one change is
		// fired for vcRevisions. A null or empty result inserts nothing. A model without unid does
		// nothing, and service failures are logged.
		BuyingTariffRevisionManager buyingTariffRevisionManager = (BuyingTariffRevisionManager)MKernelBusFactory.getBus().getService("buyingTariffRevisionManager");
		BuyingTariffModel buyingTariffModel = (BuyingTariffModel)this.getBindingModel();
		if(null != buyingTariffModel && null != buyingTariffModel.getUnid()){
			try {
				VcrevisionPO[] revisions = buyingTariffRevisionManager.loadRevisions(buyingTariffModel.getUnid());
				int size = ArrayUtils.isEmpty(revisions) ? 0 : revisions.length;
				buyingTariffModel.getVcRevisions().clearAndReSetCapacity(size);
				if(size > 0){		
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
	
	private void activeOFT(SDormerexTableModel listCharge){
		// Activation flow: the message check, the checked row numbers, a new revision number from
		// the service, the status service call with table code VCOFT, and on success the rows are
		// refreshed with that revision.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)this.getBindingModel()).getBuyingTariffOFTs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCOFT", snos, revision);
		if(isActive){			
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffOFTs(),revision);
		}
	}
	
	private void inactiveOFT(SDormerexTableModel listCharge){
		// Deactivation mirrors activation, calling doUnActive and the inactive refresh for the
		// freight table.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffOFTs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCOFT", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffOFTs(),revision);
		}
	}
	
	private void activeLocalcharge(SDormerexTableModel listCharge){
		// Same activation flow with table code VCLOCALCHG.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalChrgs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALCHG", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalChrgs(),revision);	
		}
		
	}
	
	private void inactiveLocalcharge(SDormerexTableModel listCharge){
		// Same deactivation flow with table code VCLOCALCHG.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalChrgs());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALCHG", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalChrgs(),revision);		
		}
		
	}
	
	private String getRevisionNo(Long unid){
		// Asks the revision service for the next revision number. On failure the stack trace is
		// printed and null is returned, which the callers pass on unchanged.
		String revision = null;
		BuyingTariffRevisionManager buyingTariffRevisionManager = (BuyingTariffRevisionManager)MKernelBusFactory.getBus().getService("buyingTariffRevisionManager");
		try {
			revision = buyingTariffRevisionManager.loadNewRevisionno(unid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return revision;
		
	}
	
	private void activeArbitrary(SDormerexTableModel listCharge){
		// Same activation flow with table code VCARBITRARY.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffArbitrarys());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCARBITRARY", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffArbitrarys(),revision);		
		}
	}
	
	private void inactiveArbitrary(SDormerexTableModel listCharge){
		// Same deactivation flow with table code VCARBITRARY.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffArbitrarys());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCARBITRARY", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffArbitrarys(),revision);		
		}
		
	}
	
	private void activeSurcharge(SDormerexTableModel listCharge){
		// Same activation flow with table code VCSUR.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffSurcharges());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCSUR", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffSurcharges(),revision);	
		}
	}
	
	private void inactiveSurcharge(SDormerexTableModel listCharge){
		// Same deactivation flow with table code VCSUR.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffSurcharges());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCSUR", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffSurcharges(),revision);
		}
	}
	
	private void activeLocalservice(SDormerexTableModel listCharge){
		// Same activation flow with table code VCLOCALSVRTPT.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrTpts());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVRTPT", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrTpts(),revision);
		}
	}
	
	private void inactiveLocalservice(SDormerexTableModel listCharge){
		// Same deactivation flow with table code VCLOCALSVRTPT.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrTpts());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVRTPT", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrTpts(),revision);
		}
	}
	
	private void activeOthlocalservice(SDormerexTableModel listCharge){
		// Same activation flow with table code VCLOCALSVROTH.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrOths());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVROTH", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrOths(),revision);						
		}	
	}
	
	private void inactiveOthlocalservice(SDormerexTableModel listCharge){
		// Same deactivation flow with table code VCLOCALSVROTH.
		this.showMessageNoChrgs(listCharge);
		List<Integer> snos = ((BuyingTariffModel)this.getBindingModel()).checkedBuyingTariff(
				((BuyingTariffModel)((this.getBindingModel()))).getBuyingTariffLocalSvrOths());
		String revision = this.getRevisionNo(((BuyingTariffModel)this.getBindingModel()).getUnid());
		boolean isActive = this.doUnActive(((BuyingTariffModel)this.getBindingModel()).getUnid(), "VCLOCALSVROTH", snos, revision);
		if(isActive){
			((BuyingTariffModel)this.getBindingModel()).refreshinactiveBuyingTariff(((BuyingTariffModel)this.getBindingModel()).getBuyingTariffLocalSvrOths(),revision);				
		}
	}
	
	private void copyOFT(SDormerexTableModel listCharge) {
		// Copy and revise share the model's revise methods, told apart by the argument "copy" or
		// "revise". In modify status an amendment must be selected first.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOFT("copy");
	}

	private void copySurcharge(SDormerexTableModel listCharge) {
		// Copies selected surcharges through the model's reviseSurcharge in copy mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseSurcharge("copy");
	}

	private void copyLocalcharge(SDormerexTableModel listCharge) {
		// Copies selected local charges through reviseLocalcharge in copy mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalcharge("copy");
	}

	private void copyArbitrary(SDormerexTableModel listCharge) {
		// Copies selected arbitraries through reviseArbitrary in copy mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseArbitrary("copy");
	}


	private void copyLocalservice(SDormerexTableModel listCharge) {
		// Copies selected transport rows through reviseLocalservice in copy mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalservice("copy");
	}

	private void copyOthlocalservice(SDormerexTableModel listCharge) {
		// Copies selected other-service rows through reviseOthlocalservice in copy mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeCopy()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOthlocalservice("copy");
	}
	
	private void showMessageNoChrgs(SDormerexTableModel listCharge){
		// Shows TF20021 when the table is null, empty or has no selected row, and TF20022 when no
		// selected row has rate rows. It returns nothing, so callers continue after the message.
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

	private void reviseOFT(SDormerexTableModel listCharge) {
		// Revision goes through the same model method as copy, in revise mode, gated by
		// validBeforeRevise.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOFT("revise");
	}

	private void reviseSurcharge(SDormerexTableModel listCharge) {
		// Revises selected surcharges in revise mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseSurcharge("revise");
	}

	private void reviseLocalcharge(SDormerexTableModel listCharge) {
		// Revises selected local charges in revise mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalcharge("revise");
	}

	private void reviseArbitrary(SDormerexTableModel listCharge) {
		// Revises selected arbitraries in revise mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseArbitrary("revise");
	}

	private void reviseLocalservice(SDormerexTableModel listCharge) {
		// Revises selected transport rows in revise mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseLocalservice("revise");
	}

	private void reviseOthlocalservice(SDormerexTableModel listCharge) {
		// Revises selected other-service rows in revise mode.
		this.showMessageNoChrgs(listCharge);
		if(!this.validBeforeRevise()){			
			return;
		}
		((BuyingTariffModel)this.getBindingModel()).reviseOthlocalservice("revise");
	}
	
	 
	//copy charge
	private void copyCharge(SDormerexTableModel listCharge){
		// Duplicates each selected row and its rate list. Each copy takes the source's values
		// except sno and select, which are cleared. Since a copy is unselected, it is not copied
		// again within this call. Rate rows are exported, re-created from the new rate table's row
		// class and appended under "default".
		if(null == listCharge || listCharge.size() <1 || !this.hasSelectChecked(listCharge)){
			MessageHelper.showMessage("TF20021");
			return;
		}
		
		// The row count is fixed before rows are inserted.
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
						newSubModel = (MapBasedModel)newsublist.getRowModelClass().newInstance();
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					newSubModel.importValuesFromMap(submap, 2, true);
					newsublist.appendRow(newSubModel, "default");
					
				}
			
			}			
			
		}
				
	}
		
	private void showBatchModify(SDormerexTableModel listCharge){
		// Opens the batch-modify child only when some row is selected and some selected row has
		// rates. The child is added to this controller before it starts.
		if(null == listCharge || listCharge.size() <1 || !this.hasSelectChecked(listCharge)){
			MessageHelper.showMessage("TF20021");
			return;
		}else{
			if(!this.hasRateBreakpoint(listCharge)){
				MessageHelper.showMessage("TF20022");
				return;
			}
			BuyingTariffBatModController batchModifyController = new BuyingTariffBatModController(this,listCharge);
			this.addChild(batchModifyController);
			batchModifyController.startup();
		}
	}
	
	private void showBatchModifyLoclSer(SDormerexTableModel listCharge){
		// Same gate, for local service tables, with their own batch controller.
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
	
	private boolean hasRateBreakpoint(SDormerexTableModel listCharge){
		// True at the first selected row whose rate list is non-empty.
		for(int i = 0; i < listCharge.size(); i++){
			BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode)listCharge.get(i);
			if(Boolean.TRUE.equals(currChargeMode.getSelect())
					&& null != currChargeMode.getRateList() && currChargeMode.getRateList().size()>0 ){
				return true;
			}
		}
		return false;
	}
	
	private boolean hasSelectChecked(SDormerexTableModel listCharge){
		// Select must be Boolean.TRUE; null counts as unselected.
		for(int i = 0; i < listCharge.size(); i++){
			BuyingTariffChargeMode currChargeMode = (BuyingTariffChargeMode)listCharge.get(i);
			if(Boolean.TRUE.equals(currChargeMode.getSelect())){
				return true;
			}
		}
		return false;
	}
	
	private void loadBuyingTariff() {
		// Same test as loadModelData: a modify or view screen that has not finished loading calls
		// doSearch.
		String status = this.getWorkStatus();
		if(("MODIFY_STATUS".equals(status) || "VIEW_STATUS".equals(status))){
			if(!this.loadDataOver()){
				this.doSearch();
			}
		}
	}
	

	
	public void loadData(PrimaryKey pk, boolean blnLockflag) {
		// If fetching fails the DTO stays null, both rights checks pass for null, and loading
		// continues with it. The work status is read before bindNewModel replaces the model.
		// Retrieve loads the DTO with extra arguments, clears the model's imported DTO and then
		// asks for the reference date.
		BuyingTariffDto buyingTariffDto = null;
		try {
			buyingTariffDto = (BuyingTariffDto) ModelDTOUtil.getDataByPK(pk, BuyingTariffDto.class);
		} catch (Exception e) {
			logger.logError(ObjectUtilities.printExceptionStack(e));
		}
		
		if(isAuthoritytoView(buyingTariffDto)){
			return;
		}
		
		String status = getWorkStatus();
		
		bindNewModel();
		
		try {
			if("RETRIEVE_STATUS".equals(status)){
				ModelDTOUtil.loadDtoToModel(buyingTariffDto, getBindingModel(), true, "I");
				((MapBasedModel) getModel()).importDto(null);
				afterRetrieve();
			} else {
				ModelDTOUtil.loadDtoToModel(buyingTariffDto, getBindingModel());
			}
			
		} catch (Exception e) {
			logger.logError(ObjectUtilities.printExceptionStack(e));
			return;
		}
		
		
		if("RETRIEVE_STATUS".equals(status)){
			buyingTariffView.setSaveEnabled(true);
		} else if("MODIFY_STATUS".equals(status)){
			// Only modify status takes the record lock. Without it the screen goes read-only
			// instead of enabling save and delete; hasLockFlag is inherited.
			hasLockFlag = com.dormerex.als.gui.model.LockerHelper.lock(pk);
			if(!hasLockFlag){
				buyingTariffView.setReadOnlyState();
			} else {
				buyingTariffView.setDeleteEnabled(true);
				buyingTariffView.setSaveEnabled(true);
				buyingTariffView.setModifyStatusAfterLoad();
			}
		} else if("VIEW_STATUS".equals(status)){
			buyingTariffView.setReadOnlyState();
		}
		
		// Update rights are applied last and can force read-only even after the lock was taken.
		if(isViewStatus(buyingTariffDto)){
			MessageHelper.showMessage("MSG_AUTHORITYTOUPDATE");	
			buyingTariffView.setReadOnlyState();

		}
		
		buyingTariffView.refresh();

	}
	
	/**
	 * 判断delete按钮是否可用.
	 * @param buyingTariffDto
	 */
	private boolean isAuthoritytoDelete(BuyingTariffModel buyingTariffDto) {        
       
        // Returns false, meaning allowed, when the user is the sign party, or is the creator while
        // someone else is the sign party. Any other user, or a null model, gets true. Example: the
        // user created the tariff but another party signed it, so delete is allowed.
        if(buyingTariffDto != null){
        	String ownerid = buyingTariffDto.getPartyidcreateby();
            String signparty = buyingTariffDto.getVcsignparty1();
        	if(!UserProfileForClient.getInstance().getOwnerID().equals(signparty)) {
               if(UserProfileForClient.getInstance().getOwnerID().equals(ownerid)) {
                  return false;                 
               }              
            }else{
               return false;                       
            } 
	    }
        
	    return true;
	}
	
	private boolean isViewStatus(BuyingTariffDto buyingTariffDto) {
		
		// Scans the rights in order and returns true at the first entry for this user or for "*"
		// whose canupdate is null or 0. Example: a user entry with canupdate 1 followed by a "*"
		// entry with canupdate 0 still returns true.
		if (buyingTariffDto != null) {
			
				if(buyingTariffDto.getVcRights()!=null){
					for (int i=0;i<buyingTariffDto.getVcRights().length;i++){
						if(UserProfileForClient.getInstance().getOwnerID().equals(buyingTariffDto.getVcRights()[i].getOwnerid())){
							if(buyingTariffDto.getVcRights()[i].getCanupdate()==null||buyingTariffDto.getVcRights()[i].getCanupdate().intValue()==0){
								return true;
							}
						} else if("*".equals(buyingTariffDto.getVcRights()[i].getOwnerid())){
							if(buyingTariffDto.getVcRights()[i].getCanupdate()==null||buyingTariffDto.getVcRights()[i].getCanupdate().intValue()==0){
								return true;
							}
						}
					}
				}
			}
		return false;
	}

	private boolean isAuthoritytoView(BuyingTariffDto buyingTariffDto) {
		
		// Unlike isViewStatus, only the user's own entry counts and a "*" entry never blocks
		// reading. When canread is null or 0 it shows the message and returns true, and loadData
		// stops.
		if (buyingTariffDto != null) {
				
				if(buyingTariffDto.getVcRights()!=null){
					for (int i=0;i<buyingTariffDto.getVcRights().length;i++){
						if(UserProfileForClient.getInstance().getOwnerID().equals(buyingTariffDto.getVcRights()[i].getOwnerid())){
							if(buyingTariffDto.getVcRights()[i].getCanread()==null||buyingTariffDto.getVcRights()[i].getCanread().intValue()==0){
								MessageHelper.showMessage("MSG_AUTHORITYTOVIEW");
								return true;
							}
						}
					}
				}
			}
		return false;
	}
	
	private void afterRetrieve(){
		// The dialog opens on the client date. The steps below run in order because filtering
		// reads status and effectvalidto, which cleanDataForRetrieve overwrites afterwards. With
		// no date chosen, bindNewModel swaps in a blank model.
		DateChooseDialog dialog = DateChooseDialog.getInstance(ALSCalendar.getClientDate());
		dialog.pack();
		dialog.setVisible(true);
		
		Date referDate = dialog.getDate();
		if(referDate!=null){
			BuyingTariffModel model = (BuyingTariffModel)getBindingModel();
			
			cleanMasterForRetrieve(model);
			
			cleanDetailForRetrieve(model);
			
			filterDataForRetrieve(model, referDate);
			
			cleanDataForRetrieve(model);
			
		} else {
			bindNewModel();
		}

		
	}
	
	/**
	 * 筛选Retrieve的数据，去掉状态为C的数据；另外，对于有expired date的数据，以选定的参照日期筛选
	 */
	private void filterDataForRetrieve(BuyingTariffModel model, Date referDate){
		// Walks every sub-list backwards so removeRow does not shift rows still to be visited.
		// Only charge tables are filtered: a row goes when its status is C or its effectvalidto
		// lies strictly before the reference date. Example: effectvalidto equal to the reference
		// date keeps the row, since after() is false. Change events stay off during the pass.
		final Map subListModels = model.findSubListModels();
        final Iterator keys = subListModels.keySet().iterator();
        while (keys.hasNext()) {
            final String modelName = (String) keys.next();
            SDormerexTableModel subListModel = (SDormerexTableModel) model.getPropertyBySelector(modelName);
            subListModel.setFireChanged(false);
            for (int i = subListModel.size()-1; i>=0 ; i--) {
                MapBasedModel detailModel = (MapBasedModel) subListModel.get(i);
                detailModel.setFireChanged(false, false);
                if(ClassUtil.isRelationClass(subListModel.getRowModelClass() , AbstractRMChargeModel.class)){
                	AbstractRMChargeModel chargeModel = (AbstractRMChargeModel)detailModel;	
                	if("C".equals(chargeModel.getStatus())){
                		subListModel.removeRow(chargeModel);
                	} else if(chargeModel.getEffectvalidto() != null && referDate.after(chargeModel.getEffectvalidto())){
                		subListModel.removeRow(chargeModel);
                	}
                }
                detailModel.setFireChanged(true,false);
    		}
    	   subListModel.setFireChanged(true); 
        
        }
	}

	/**
	 * 清洗Retrieve的数据,清洗date,status,amend no.revision no.uniquerefno,originaluniquerefno
	 */
	private void cleanDataForRetrieve(BuyingTariffModel model){
		// Turns each remaining charge into a draft. Status becomes C, and the amendment and
		// revision numbers, the three dates and both reference numbers are cleared. Each rate row
		// in the charge's sub-lists loses its reference number. Comm groups lose amendment and
		// revision numbers, and remarks lose update user and date.
		final Map subListModels = model.findSubListModels();
        final Iterator keys = subListModels.keySet().iterator();
        while (keys.hasNext()) {
            final String modelName = (String) keys.next();
            SDormerexTableModel subListModel = (SDormerexTableModel) model.getPropertyBySelector(modelName);
            subListModel.setFireChanged(false);
            for (int i = 0; i<subListModel.size() ; i++) {
                MapBasedModel detailModel = (MapBasedModel) subListModel.get(i);
                detailModel.setFireChanged(false, false);
                if(ClassUtil.isRelationClass(subListModel.getRowModelClass() , AbstractRMChargeModel.class)){
                	AbstractRMChargeModel chargeModel = (AbstractRMChargeModel)detailModel;	
                	chargeModel.setAmendno(null);
                	chargeModel.setRevisionno(null);
                	chargeModel.setStatus("C");
                	chargeModel.setValidfrom(null);
                	chargeModel.setValidto(null);
                	chargeModel.setEffectvalidto(null);
                	chargeModel.setUniquerefno(null);
                	chargeModel.setOriginaluniquerefno(null);
                	Map subModels = chargeModel.findSubListModels();
                	final Iterator subKeys = subModels.keySet().iterator();
                	while (subKeys.hasNext()) {
                		final String subModelName = (String) subKeys.next();
                		SDormerexTableModel rateListModel = (SDormerexTableModel) chargeModel.getPropertyBySelector(subModelName);
                		// Only sub-lists of rate rows are touched; via and TSP tables keep their
                		// values.
                		if(ClassUtil.isRelationClass(rateListModel.getRowModelClass() , AbstractRMRateModel.class)){
                			for (int j=0;j<rateListModel.size();j++) {
                				AbstractRMRateModel rateModel = (AbstractRMRateModel)rateListModel.get(j);
                				rateModel.setUniquerefno(null);
                			}
                		}
                	}
                	
                } else if(ClassUtil.isRelationClass(subListModel.getRowModelClass() , BuyingTariffCommModel.class)){
                	BuyingTariffCommModel commModel = (BuyingTariffCommModel)detailModel;
                	commModel.setAmendno(null);
                	commModel.setRevisionno(null);
                } else if(ClassUtil.isRelationClass(subListModel.getRowModelClass() , BuyingTariffRemarkModel.class)){
                	BuyingTariffRemarkModel remarkModel = (BuyingTariffRemarkModel)detailModel;
                	remarkModel.setUpdateby(null);
                	remarkModel.setUpdatedate(null);
                }
                detailModel.setFireChanged(true,false);
    		}
    	   subListModel.setFireChanged(true); 
        
        }
	}
	
	/**
	 * 清洗Retrieve的明细数据,包括rights,amendment,revision
	 */
	private void cleanDetailForRetrieve(BuyingTariffModel model){
		
		// Rights, amendments and revisions of the source tariff are reset.
		model.getVcRights().reset();
		model.getVcAmendments().reset();
		model.getVcRevisions().reset();
		
	}
	
	/**
	 * 清洗Retrieve的主体数据
	 */
	private void cleanMasterForRetrieve(BuyingTariffModel model){
		// Clears the header's identity, numbers and validity dates and makes the current user the
		// creator.
		model.setUnid(null);
		model.setTariffno(null);
		model.setAgreementno(null);
		model.setValidfrom(null);
		model.setValidto(null);
		model.setSydocunid(null);
		
		model.setPartyidcreateby(UserProfileForClient.getInstance().getOwnerID());
		
		model.setUpdateby(null);
		model.setUpdatedate(null);
	}
	
	/**
	 * 
	 * 作废费用的保存方法.
	 */
	protected boolean doUnActive(Long buyingTariffUnid,String chargeType,List<Integer> chargeSnos,String revision) {
		// Returns true only when the service call completes. A null unid returns false without
		// calling it. The finally block unlocks the record key on every path, including that early
		// return, and errors are shown and logged.
		try {
			BuyingTariffStatusManager manager = (BuyingTariffStatusManager) MKernelBusFactory.getBus().getService("RateManagerStatusManager");

			if (buyingTariffUnid == null) return false;
			manager.unactivate(buyingTariffUnid,chargeType,chargeSnos,revision);

			return true;
		} 
		catch (Throwable e) {
			if (e instanceof Exception) {
				MessageHelper.showSysException((Exception)e);
				logger.logError(ObjectUtilities.printExceptionStack((Exception)e));
			}
			return false;
		} finally {
			LockerHelper.unlock(_pk);
		}
	}
	
	/**
	 * 
	 * 激活费用的保存方法.
	 */
	protected boolean doActive(Long buyingTariffUnid,String chargeType,List<Integer> chargeSnos,String revision) {
		// Same as doUnActive but calls activate on the status service.
		try {
			BuyingTariffStatusManager manager = (BuyingTariffStatusManager) MKernelBusFactory.getBus().getService("RateManagerStatusManager");

			if (buyingTariffUnid == null) return false;
			manager.activate(buyingTariffUnid,chargeType,chargeSnos,revision);

			return true;
		} 
		catch (Throwable e) {
			if (e instanceof Exception) {
				MessageHelper.showSysException((Exception)e);
				logger.logError(ObjectUtilities.printExceptionStack((Exception)e));
			}
			return false;
		} finally {
			LockerHelper.unlock(_pk);
		}
	}

	/**
	 * Validation runs first and a failure returns false.
	 */
	protected boolean doSave() {
		try {
			long t1 = System.currentTimeMillis();
			if (!validate()) return false;

			// Read before the save so the branch below follows the status the user saved from.
			String lastStatus = ((PlugInView) getView()).getCurrentStatus();
			BuyingTariffDto buyingTariffDto = getIncrementalTariffDto();
			BuyingTariffManager manager = (BuyingTariffManager) MKernelBusFactory.getBus().getService("buyingTariffManager");
		    buyingTariffDto = manager.save(buyingTariffDto);
			long t3 = System.currentTimeMillis();
			// The DTO returned by the service, not the one sent, is written back into the model.
			ModelDTOUtil.saveDtoToModel(buyingTariffDto, getBindingModel());
			long t4 = System.currentTimeMillis();
			logger.logInfo("saveDtoToModel cost:" + (t4-t3) + "ms.");
			setDefaultStatus();
			buyingTariffView.refresh();
			// Add and retrieve show the new tariff number; modify returns to the caller.
			if ("ADD_STATUS".equals(lastStatus) || "RETRIEVE_STATUS".equals(lastStatus)) {
				final Map mapShow = new HashMap();
				mapShow.put(LocaleFactory.getLocaleResource("ratemgmt.buyingrate.lblTariffno"), buyingTariffDto.getTariffno());
				MessageHelper.showReturnValuesWithLocale(mapShow, 70, 200);
			} else if ("MODIFY_STATUS".equals(lastStatus)) {
				goBack();
			}
			long t2 = System.currentTimeMillis();
			logger.logInfo("doSave cost:" + (t2-t1) + "ms.");
			return true;
		}
		catch (Throwable e) {
			if (e instanceof Exception) {
				MessageHelper.showSysException((Exception)e);
				logger.logError(ObjectUtilities.printExceptionStack((Exception)e));
			}
			return false;
		} finally {
			// The record key is unlocked on every path, including a failed validation.
			LockerHelper.unlock(_pk);
		}
	
	}	
    
	
	/**
	 * 获得BuyingTariffModel对应的增量BuyingTariffDto
	 *
	 * @throws Exception
	 */
	private BuyingTariffDto getIncrementalTariffDto() throws Exception {
		
		// Built from the current binding model; validate and doSave each build their own.
		BuyingTariffDto incrementalBuyingTariffDto = (BuyingTariffDto) ModelDTOUtil.getDto(getBindingModel(), BuyingTariffDto.class);
		        
        return incrementalBuyingTariffDto;
		
	}

	/**
	 * 修改状态下未选择amendment时，新增的明细数据只在没有amendment时才有效
	 */
	private boolean validSelectedAmendment(BuyingTariffDto incrementalBuyingTariffDto) {

		boolean isValid = true;
		
		final BuyingTariffModel buyingTariffModel = (BuyingTariffModel)getBindingModel();
		String lastStatus = ((PlugInView) getView()).getCurrentStatus();
		
		if (!"ADD_STATUS".equals(lastStatus) && !"RETRIEVE_STATUS".equals(lastStatus)
				&& "MODIFY_STATUS".equals(lastStatus) && buyingTariffModel.getSelectedAmendment() == null
				&& incrementalBuyingTariffDto != null) {
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffComms())) isValid = false;
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffOFTs())) isValid = false;
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffSurcharges())) isValid = false;
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffLocalChrgs())) isValid = false;
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffArbitrarys())) isValid = false;
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffLocalSvrTpts())) isValid = false;
		    if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffLocalSvrOths())) isValid = false;
			if (isValid && hasInsertStatusObject(incrementalBuyingTariffDto.getBuyingTariffComms())) isValid = false;
			if (!isValid && (buyingTariffModel.getVcAmendments() == null || buyingTariffModel.getVcAmendments().size() == 0)) {
		         isValid = true;
		    } 
		}
		return isValid;
	}
	
    /**
     * True at the first object whose status is "I"; null or empty arrays give false.
     */
    private static boolean hasInsertStatusObject(GenericPersistenceObject [] objects) {
    	boolean hasInsert = false;
    	if (!ArrayUtils.isEmpty(objects)) {
    		for (int i=0;i<objects.length;i++) {
    			if ("I".equals(objects[i].get_status())) {
    				hasInsert = true;
    				break;
    			}
    		}
    	}
    	return hasInsert;
    }

    // fields that must not be left blank
    protected List<String> canNotBlank() {

        // Plain names are header fields, and dotted names reach into sub-tables, such as
        // buyingTariffOFTs.vcOFTRates.rate for the rate of the rate rows under freight rows.
        // validate passes this list to validNotBlankFields before any other rule.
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

    @Override
    protected String canNotBlankShowMsg(Map mapInput, List canNotBlank) {

        String show = "";

        return show;
    }

    @Override
    protected void loadModelData() {
        // whether is view status and is not complete load
        String status = getWorkStatus();
        // A modify or view screen that has not finished loading calls doSearch, which is empty in
        // this class.
        if (("MODIFY_STATUS".equals(status) || "VIEW_STATUS".equals(status))
                && !loadDataOver()) {
            doSearch();
        }
    }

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

    @SuppressWarnings("unused")
    private void delAmentmend() {
        BuyingTariffModel tariffMode = (BuyingTariffModel) this
                .getBindingModel();

        // Deletion is allowed only while every charge of the current amendment is still in created
        // status.
        if (tariffMode.isEveryChargeStatusOfCurrAmendmentIsCreated()) { // every charge of the current amendment is still created
            // Deletion goes ahead only on a yes from the confirm dialog. Any other
            // answer leaves the amendment unchanged.
            if (MessageHelper.confirmYesOrNo("MSG_BUYRATE_DELAMEND_YESNO_CONFIRM") == JOptionPane.YES_OPTION) { // confirm?
                tariffMode.delAmendment();
            }
        } else {
            MessageHelper.showMessage("MSG_BUYRATE_DELAMENDERR_CAUSE_NOTALLSTATUSCREATED"); // message
                                                                                             // "this amendment has a charge status is not yet created, cannot delete"
        }

    }

    @SuppressWarnings("unused")
    private void addComm() { // add Comm
        // In modify status an amendment must be selected before a comm group is added.
        if (validBeforeAddComm()) {
        	((BuyingTariffModel)this.getBindingModel()).addComm();
        }
    }

    @SuppressWarnings("unused")
    private void delComm() { // del Comm
        ((BuyingTariffModel) this.getBindingModel()).delComm();
    }

    @SuppressWarnings("unused")
    private void addCommInclude() { // add CommInclude

        // A current comm group must exist; parentCommCheck shows TF20001 when it does not.
        if (parentCommCheck()) {
            ((BuyingTariffModel) this.getBindingModel()).getCurrcomm()
                    .addCommInclude();
        }

    }

    private boolean parentCommCheck() {
        boolean ret = true;
        if (((BuyingTariffModel) this.getBindingModel()).getCurrcomm() == null) {
            MessageHelper.showMessage("TF20001");
            ret = false;
        }
        return ret;
    }

    @SuppressWarnings("unused")
    private void delCommInclude() { // del CommInclude

        BuyingTariffCommModel childModel = ((BuyingTariffModel) this
                .getBindingModel()).getCurrcomm();
        // Without a current comm group this does nothing and shows no message.
        if (childModel != null) {
            childModel.delCommInclude();
        }
    }

    @SuppressWarnings("unused")
    private void addCommCustomer() { // add CommCustomer
        // Same parent check as include lines before a customer line is added.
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
        // Same parent check before an exclude line is added.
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

    @SuppressWarnings("unused")
    private void addOFT() { // add OFT
        // In modify status an amendment must be selected before any charge row is added.
        if (this.validBeforeAddCharge()) {
            ((BuyingTariffModel) this.getBindingModel()).addOFT();
        }
    }

    @SuppressWarnings("unused")
    private void delOFT() { // del OFT
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffOFTModel curroft = currModel.getCurroft();
        // isChargeModifiable returns false for null without a message, so deleting with no current
        // freight row does nothing.
        if (isChargeModifiable(curroft)) {
        	currModel.delOFT();
        }

    }

    @SuppressWarnings("unused")
    private void addOFTRate() { // add OFTRate
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();

        // parentOFTCheck runs first so a missing row shows TF20002; isChargeModifiable would stay
        // silent for null.
        if (parentOFTCheck() && isChargeModifiable(curroft)) {
            curroft.addOFTRate();
        }
    }

    private boolean parentOFTCheck() {
        boolean ret = true;
        // Shown when there is no current freight row.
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

        // The null test and isChargeModifiable guard rate deletion; a missing row stays silent.
        if (curroft != null && isChargeModifiable(curroft)) {
            curroft.delOFTRate();
        }
    }

	private static boolean isChargeModifiable(
            AbstractRMChargeModel curroft) {
		// A null charge yields false with no message; a charge that isModifiable rejects shows the
		// message and yields false.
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

    @SuppressWarnings("unused")
    private void addOFTVia() { // add OFTVia
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();
        // Same parent and modifiable checks as rate rows before a via row is added.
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
        // Via deletion needs a current, modifiable freight row.
        if (curroft != null && isChargeModifiable(curroft)) {
            curroft.delOFTVia();
        }
    }

    @SuppressWarnings("unused")
    private void addOFTTsp() { // add OFTTspRq

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();
        // Same parent and modifiable checks before a TSP row is added.
        if (parentOFTCheck() && isChargeModifiable(curroft)) {            
            curroft.addOFTTsp();

        }

    }

    @SuppressWarnings("unused")
    private void delOFTTsp() { // del OFTTspRq

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffOFTModel curroft = currModel.getCurroft();

        // TSP deletion needs a current, modifiable freight row.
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

    @SuppressWarnings("unused")
    private void delSurcharge() { // del Surcharge
        
        BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();
        
        BuyingTariffSurchargeModel currsur = currModel.getCurrsurcharge();

        // Surcharge deletion is silent without a current row and refused with a message when the
        // row is not modifiable.
        if (isChargeModifiable(currsur)) {
            currModel.delSurcharge();
        }
    }

    @SuppressWarnings("unused")
    private void addSurRate() { // add SurRate

        BuyingTariffModel currModel = (BuyingTariffModel) this.getBindingModel();

        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();
        
        // parentSurCheck shows TF20003 first when no surcharge is current.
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

        // Surcharge rate deletion needs a current, modifiable surcharge.
        if (currsurcharge != null && isChargeModifiable(currsurcharge)) {
            currsurcharge.delSurRate();
        }
    }

    @SuppressWarnings("unused")
    private void addSurVia() { // add SurVia

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();

        BuyingTariffSurchargeModel currsurcharge = currModel.getCurrsurcharge();

        // Same parent and modifiable checks before a surcharge via is added.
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

        // Same checks before a surcharge TSP is added.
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

    @SuppressWarnings("unused")
    private void delArbitrary() { // del Arbitrary

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
    	BuyingTariffArbitraryModel currarbitrary = currModel
                .getCurrarbitrary();

        // Arbitrary deletion follows the same modifiable rule as the other charge tables.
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
        
        // parentArbitraryCheck shows TF20004 first when no arbitrary is current.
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

    @SuppressWarnings("unused")
    private void delLocalChrg() { // del LocalChrg

    	BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
    	
        BuyingTariffLocalChrgModel currlocalchrg = currModel
                .getCurrlocalchrg();

        // Local charge deletion follows the same modifiable rule.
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

        // parentLocalChrgCheck shows TF20005 first when no local charge is current.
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

        // Transport row deletion follows the same modifiable rule.
        if (isChargeModifiable(currlocalsvrtpt)) {
            currModel.delLocalSvrTpt();

        }
    }

    @SuppressWarnings("unused")
    private void addLocalSvrTptRate() { // add LocalSvrTptRate

        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        
        BuyingTariffLocalSvrTptModel currlocalsvrtpt = currModel
                .getCurrlocalsvrtpt();

        // parentLocalSvrTptCheck shows TF20006 first when no transport row is current.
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

        // Other-service deletion follows the same modifiable rule.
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

        // parentLocalSvrOthCheck shows TF20007 first when no other-service row is current.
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
     * Empty override: no field gets initial focus for any status.
     */
    @Override
    protected void setFirstFocus(String status) {
    }

    private boolean validBeforeRevise() {
        // Add and retrieve status need nothing; only modify status requires a selected amendment
        // before revising.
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

    private boolean validBeforeAddCharge() {
        // Same amendment gate as revise, with its own message, before a charge row is added.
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

    private boolean validBeforeAddComm() {
        // Same amendment gate, before a comm group is added.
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

    private boolean validBeforeCopy() {
        // Same amendment gate, before selected rows are copied.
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

    private boolean isAmendmentSelected() {
        // A null binding model counts as no selection.
        boolean isValid = true;
        BuyingTariffModel currModel = (BuyingTariffModel) this
                .getBindingModel();
        if (currModel == null || currModel.getSelectedAmendment() == null) {
            isValid = false;
        }
        return isValid;
    }

    private boolean isViewStatusModify() {
        // Only MODIFY_STATUS gives true; view status and any unknown status give false.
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
