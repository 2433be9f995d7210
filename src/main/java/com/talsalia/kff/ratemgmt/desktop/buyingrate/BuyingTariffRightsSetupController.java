/*
 * Edits the per-owner rights list of a buying tariff. A tariff number entered in the view sends
 * the "loadtariff" command, which in modify or view status runs the common search from the XML
 * config. defaultSearch then takes the tariff number and key values from the single result into
 * _pk and calls loadData. loadData fetches the DTO by key, stamps the current user's owner ID,
 * copies it into the bound model and, in modify status, takes a lock whose result decides whether
 * the view is editable. In modify status, doSave converts the bound model to a DTO, saves it
 * through the "buyingTariffRightsManager" bus service and releases the lock in a finally block.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.model.LockerHelper;
import com.dormerex.als.gui.plugins.common.search.CommonSearchMeta;
import com.dormerex.als.gui.plugins.common.search.CommonSearchUtil;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRightsManager;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class BuyingTariffRightsSetupController extends ModulePlugInController {
	 
	 private static ALSLogger logger = ALSLogger
	 .getLogger(BuyingTariffRightsSetupController.class);
	 
	 /**
	  * Control IDs shared with the view: the tariff field carries "loadtariff", and the rights
	  * table's add and delete buttons carry the add and delete IDs.
	  */
	 public static final String CONTROLID_LOAD_TARIFF = "loadtariff";
	 public static final String CONTROLID_ADD_RIGHTS = "add_rights";
	 public static final String CONTROLID_DELETE_RIGHTS = "delete_rights";
	 public static final String CONTROLID_ASSIGNOWNER = "assignowner";
	 
	 /**
	  * Tariff number taken from a search result or from the view arguments by importKeyforRights;
	  * it is stored apart from the bound model.
	  */
	 private String tariffno;
	 
	 BuyingTariffRightsSetupView rightView = null;
	 BuyingTariffRightsSetupModel rightsSetupModel = null;

	 /**
	  * The primary key passed to init is null; doInit assigns _pk afterwards.
	  */
	 public BuyingTariffRightsSetupController() {
		 rightView = new BuyingTariffRightsSetupView();
		 rightsSetupModel = new BuyingTariffRightsSetupModel();
		 init(rightView, BuyingTariffRightsSetupModel.class, null);
	 }

	 public void doInit() {
		 rightView.setTitle(getViewTitle());
		 super.doInit();
		 // _pk is set after super.doInit() returns, and later searches and views import their key
		 // values into it.
		 this._pk = new PrimaryKey("vcright");
	 }

	 public String getViewTitle() {
	  return LocaleFactory.getLocaleResource(rightView.getModuleName(),
	    "sys_plugin_title_rights_rm");
	 }
	 
	 protected void doSpecCommand(String cmdID, Map mapArgs) {
		 // Unknown command IDs are ignored, and "loadtariff" does nothing unless the status is
		 // modify or view.
		 if (CONTROLID_ADD_RIGHTS.equals(cmdID)) {
			((BuyingTariffRightsSetupModel) getBindingModel()).addTariffRights();
		 } else if (CONTROLID_DELETE_RIGHTS.equals(cmdID)) {
			((BuyingTariffRightsSetupModel) getBindingModel()).removeTariffRights();
		 } else if (CONTROLID_LOAD_TARIFF.equals(cmdID)) {
			String status=getWorkStatus();
			if("MODIFY_STATUS".equals(status)||"VIEW_STATUS".equals(status)){
				doSearch();
			}
		 }
	 }

	 protected boolean doSave() {
		// The tariff number, the owner and the ownerid column of the vcRights list are named as
		// must-not-be-blank; a null map from collectValuesAsMap or a failed validate() skips the
		// save and returns false.
		List lstCannotBlank = new SimpleList("tariffno", "ownerid");
		lstCannotBlank.add("vcRights.ownerid");

		Map mapData = getBindingModel().collectValuesAsMap(null,lstCannotBlank);
		if (validate() && mapData != null) {
			String workStatus = getWorkStatus();
			// Only modify status saves; any other status returns false without calling the
			// service.
			if ("MODIFY_STATUS".equals(workStatus)) {
				try {
					BuyingTariffRightsDto buyingTariffRightsDto = getIncrementalTariffDto();
					BuyingTariffRightsManager manager = (BuyingTariffRightsManager) MKernelBusFactory
							.getBus().getService("buyingTariffRightsManager");
					manager.save(buyingTariffRightsDto);
					setDefaultStatus();
					return true;
				} catch (Throwable e) {
					if (e instanceof Exception) {
						MessageHelper.showSysException((Exception) e);
						logger.logError(ObjectUtilities
								.printExceptionStack((Exception) e));
					}
				}finally{
					// Releases the lock taken in loadData whether the save succeeded or threw.
					LockerHelper.unlock(_pk);
				}
			}
		}

		return false;
	 }

	/**
	 * Converts the whole bound model into a BuyingTariffRightsDto; conversion errors surface in
	 * doSave's catch.
	 */
	private BuyingTariffRightsDto getIncrementalTariffDto() throws Exception{
		return (BuyingTariffRightsDto)ModelDTOUtil.getDto(getBindingModel(), BuyingTariffRightsDto.class);
	}

	 /**
	  * If fetching the DTO fails, the error is logged and the status branches still run with a
	  * null DTO.
	  */
	 public void loadData(PrimaryKey pk, boolean blnLockflag) {
		 BuyingTariffRightsDto buyingTariffRightsDto = null;
			try {
				buyingTariffRightsDto = (BuyingTariffRightsDto) ModelDTOUtil
						.getDataByPK(pk, BuyingTariffRightsDto.class);
				buyingTariffRightsDto.setOwnerid(UserProfileForClient.getInstance().getOwnerID());
			} catch (Exception e) {
				logger.logError(ObjectUtilities.printExceptionStack(e));
			}
			String status=getWorkStatus();
			try {
				// Retrieve status loads into the current bound model without binding a new one and
				// enables save.
				if ("RETRIEVE_STATUS".equals(status)) {
					ModelDTOUtil.loadDtoToModel(buyingTariffRightsDto, getBindingModel(), true,"I");
					rightView.setSaveEnabled(true);
				}
				else if ("MODIFY_STATUS".equals(status)) {
					rightView.setStatusAfterLoad();
					bindNewModel();
					ModelDTOUtil.loadDtoToModel(buyingTariffRightsDto, getBindingModel());
					// The lock result decides the screen state: no lock means read-only, and a
					// lock enables delete and save.
					this.hasLockFlag = LockerHelper.lock(pk);
    				if (!this.hasLockFlag) {
                      rightView.setReadOnlyState();
    				} else {
                      rightView.setDeleteEnabled(true);
                      rightView.setSaveEnabled(true);
    				}
				}else if ("VIEW_STATUS".equals(status)) {
					bindNewModel();
					ModelDTOUtil.loadDtoToModel(buyingTariffRightsDto, getBindingModel());
					rightView.setReadOnlyState();
				}
			} catch (Exception e) {
				logger.logError(ObjectUtilities.printExceptionStack(e));
				// A load error returns before rightView.refresh().
				return;
			}
		 rightView.refresh();
	 }

	 /**
	  * Without arguments, binds a fresh model and clears record info. With arguments, imports the
	  * tariff number and key and loads in view status. Save is disabled in both cases.
	  */
	 protected void doView(Map mapArgs) {
		 getPlugInView().changeStatus("VIEW_STATUS");

		 if (mapArgs == null) {
			 bindNewModel();
			 this.getBindingModel().setFireChanged(false, true);
			 clearRecoInfo();
			 this.setFirstFocus("VIEW_STATUS");
		 } else {
			 this.importKeyforRights(mapArgs);
			 _pk.importValue(mapArgs);
			 loadData(_pk, false);
		 }

		 this.setCanProccessAction();
		 getPlugInView().setSaveEnabled(false);
	 }
	 
	 public void doCancel() {
		 // Drops the controller's model before the framework cancel runs.
		 this.setModel(null);
		 super.doCancel();
	 }

	 protected void doDelete() {		 
	 }
	 
	 protected void doSearch() {
        defaultSearch("config/ratemgmt/buyingrate/buyingrightscommonsearch.xml");
	 } // end of doSearch
	 
	 public void defaultSearch(CommonSearchMeta meta) {
	      // While _interrupt is set, the meta is stored and no search runs.
	      if (this._interrupt) {
	        this._searchmeta = meta;
	        return ;
	      }

	      try {
	        meta.createSearchCriteria(this._model);
	        // The search is single-row; a null result clears the screen instead of loading.
	        meta.setMultiRow(false);
	        Map mapResult = CommonSearchUtil.doSearch(meta);

	          if (mapResult != null) {
	        	this.importKeyforRights(mapResult);
	        	_pk.importValue(mapResult);

	            // Modify status loads with the lock flag and a wait cursor; any other status loads
	            // with false.
	            if ("MODIFY_STATUS".equals(this.getPlugInView().getCurrentStatus())) {
	              setWaitCursor();
	              loadData(_pk, true);
	              setDefaultCursor();
	            } else {
	              loadData(_pk, false);
	            }
	            setCanProccessAction();
	          } else {
	            clear();
	          }
	      } catch (Exception ex) {
	        MessageHelper.showSysException(ex);
	      }
	    }
	 
	 private void importKeyforRights(Map mapResult){
		 this.setTariffno(MapUtils.getString(mapResult,"tariffno"));
	 }
	 
	protected void callFinder() {
       defaultCallFinder("config/ratemgmt/buyingrate/buyingrightscommonsearch.xml");
	}

	/**
	 * Returns a single entry naming the vcRights list, its ownerid column and the "Owner ID"
	 * description.
	 */
	protected List prepareListModelColumns() {

  	   List lstToCheck = new ArrayList();
  	   lstToCheck.add(new SimpleMap("listpropertyname","vcRights","columnname",
  	    		new SimpleList("ownerid"),"columndesc",new SimpleList("Owner ID")));
  	   return lstToCheck;
	}
	
	protected void setFirstFocus(String status) {
	}
	
	protected boolean validate() {
		return defaultValidate();
	}

	public String getTariffno() {
		return tariffno;
	}

	public void setTariffno(String tariffno) {
		this.tariffno = tariffno;
	}
	 
}
