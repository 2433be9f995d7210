package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.model.LockerHelper;
import com.dormerex.als.gui.util.ALSCalendar;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.ClassUtil;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffManager;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffStatusManager;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMRateModel;
import com.talsalia.kff.ratemgmt.desktop.base.IRMControllerEvent;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * Controller for the buying tariff screen.
 */
public class BuyingTariffController extends ModulePlugInController implements IRMControllerEvent {

	
	private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffController.class);
	
	
	/** 模块的View视图ιheader */
	BuyingTariffView buyingTariffView = new BuyingTariffView();
	
	public void loadData(PrimaryKey pk, boolean blnLockflag) {
		BuyingTariffDto buyingTariffDto = null;
		try {
			buyingTariffDto = (BuyingTariffDto) ModelDTOUtil.getDataByPK(pk, BuyingTariffDto.class);
		} catch (Exception e) {
			logger.logError(ObjectUtilities.printExceptionStack(e));
		}
		
		// A true result means the user may not read this tariff; the message has already been
		// shown, and the screen is left unbound.
		if(isAuthoritytoView(buyingTariffDto)){
			return;
		}
		
		String status = getWorkStatus();
		
		bindNewModel();
		
		try {
			if("RETRIEVE_STATUS".equals(status)){
				// On retrieve, the stored tariff is loaded as a copy marked "I", so that saving it
				// later inserts a new tariff rather than updating the source.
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
			// In modify status the record is locked first; if the lock is not obtained, the screen
			// becomes read-only and delete and save stay disabled.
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
		
		// This runs after the status-based setup, so a missing update right makes the screen
		// read-only even in modify status when the lock was obtained.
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
       
        // A null model yields true. When the current owner is the signing party, the result is
        // false; otherwise it is false only when the current owner is also the creator.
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
	
	/**
	 * Returns true when a rights entry for the current owner, or the "*" entry for everyone, has a
	 * null or zero update flag. The first such entry found decides the result.
	 */
	private boolean isViewStatus(BuyingTariffDto buyingTariffDto) {
		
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

	/**
	 * Only the entry whose owner matches the current user is checked here; a "*" entry is not
	 * considered for read access. A null DTO or null rights array counts as readable.
	 */
	private boolean isAuthoritytoView(BuyingTariffDto buyingTariffDto) {
		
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
		DateChooseDialog dialog = DateChooseDialog.getInstance(ALSCalendar.getClientDate());
		dialog.pack();
		dialog.setVisible(true);
		
		Date referDate = dialog.getDate();
		if(referDate!=null){
			BuyingTariffModel model = (BuyingTariffModel)getBindingModel();
			
			// The order matters: the master keys are cleared first, then the rights, amendment and
			// revision lists are reset, then charges are filtered against the reference date while
			// their original status and end dates are still present, and only then are those
			// fields cleared.
			cleanMasterForRetrieve(model);
			
			cleanDetailForRetrieve(model);
			
			filterDataForRetrieve(model, referDate);
			
			cleanDataForRetrieve(model);
			
		} else {
			// Cancelling the date dialog (null date) discards the retrieved copy and leaves an
			// empty bound model.
			bindNewModel();
		}

		
	}
	
	/**
	 * 筛选Retrieve的数据，去掉状态为C的数据；另外，对于有expired date的数据，以选定的参照日期筛选
	 */
	private void filterDataForRetrieve(BuyingTariffModel model, Date referDate){
		final Map subListModels = model.findSubListModels();
        final Iterator keys = subListModels.keySet().iterator();
        while (keys.hasNext()) {
            final String modelName = (String) keys.next();
            SDormerexTableModel subListModel = (SDormerexTableModel) model.getPropertyBySelector(modelName);
            // Change events are suspended on the list and on each row while rows are removed, then
            // turned back on, so listeners are not notified once per row.
            subListModel.setFireChanged(false);
            // Rows are walked from the last index down so that removing a row does not shift the
            // rows still to be visited.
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
                	// The copied charges are given status "C", and their validity dates, amendment
                	// and revision numbers and unique references are cleared, so the server treats
                	// them as new rows.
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
                		// Only rate rows nested under a charge have their unique reference
                		// cleared; other nested lists are left as they are.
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
		
		model.getVcRights().reset();
		model.getVcAmendments().reset();
		model.getVcRevisions().reset();
		
	}
	
	/**
	 * 清洗Retrieve的主体数据
	 */
	private void cleanMasterForRetrieve(BuyingTariffModel model){
		model.setUnid(null);
		model.setTariffno(null);
		model.setAgreementno(null);
		model.setValidfrom(null);
		model.setValidto(null);
		model.setSydocunid(null);
		
		// The copy is owned by the user who retrieves it, not by the creator of the source tariff.
		model.setPartyidcreateby(UserProfileForClient.getInstance().getOwnerID());
		
		model.setUpdateby(null);
		model.setUpdatedate(null);
	}
	
	/**
	 * 
	 * 作废费用的保存方法.
	 */
	protected boolean doUnActive(Long buyingTariffUnid,String chargeType,List<Integer> chargeSnos,String revision) {
		try {
			BuyingTariffStatusManager manager = (BuyingTariffStatusManager) MKernelBusFactory.getBus().getService("RateManagerStatusManager");

			// A null id returns false without calling the service, but the finally block still
			// releases the lock on _pk.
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
			// The lock is released whether the call succeeds or fails.
			LockerHelper.unlock(_pk);
		}
	}
	
	/**
	 * 
	 * 激活费用的保存方法.
	 */
	protected boolean doActive(Long buyingTariffUnid,String chargeType,List<Integer> chargeSnos,String revision) {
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

	protected boolean doSave() {
		try {
			long t1 = System.currentTimeMillis();
			// Validation failure returns before the service call, and the lock is still released
			// in finally.
			if (!validate()) return false;

			String lastStatus = ((PlugInView) getView()).getCurrentStatus();
			BuyingTariffDto buyingTariffDto = getIncrementalTariffDto();
			BuyingTariffManager manager = (BuyingTariffManager) MKernelBusFactory.getBus().getService("buyingTariffManager");
		    buyingTariffDto = manager.save(buyingTariffDto);
			long t3 = System.currentTimeMillis();
			// The saved DTO from the server is written back into the model so that generated
			// values such as the tariff number show on screen.
			ModelDTOUtil.saveDtoToModel(buyingTariffDto, getBindingModel());
			long t4 = System.currentTimeMillis();
			logger.logInfo("saveDtoToModel cost:" + (t4-t3) + "ms.");
			setDefaultStatus();
			buyingTariffView.refresh();
			// After an add or a retrieve, the new tariff number is shown to the user; after a
			// modify, the screen returns to the previous view. The status is read before
			// setDefaultStatus changes it.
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
			LockerHelper.unlock(_pk);
		}
	
	}	
    
	
	/**
	 * 获得BuyingTariffModel对应的增量BuyingTariffDto
	 *
	 * @throws Exception
	 */
	private BuyingTariffDto getIncrementalTariffDto() throws Exception {
		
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
		
		// The check applies only in modify status with no amendment selected.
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
			// New rows without a selected amendment are still accepted when the tariff has no
			// amendments at all.
			if (!isValid && (buyingTariffModel.getVcAmendments() == null || buyingTariffModel.getVcAmendments().size() == 0)) {
		         isValid = true;
		    } 
		}
		return isValid;
	}
	
    /**
     * Returns true when any element has status "I". A null or empty array yields false.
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

}
