/*
 * Drives the setup screen for a header record on the syddshdr table. The constructor binds a
 * DDSSetupView to a DDSHdrModel, and view events reach doSpecCommand, doSave, doDelete and
 * loadData. Structural commands add or remove cases, conditions, detail records and update plans,
 * either on the bound header model or on its current detail and current case; where a condition
 * needs a case and none exists, one is created first. Save and delete flatten the model to a map
 * and send it as a ddsm business event through BusinessEventHelper. loadData fetches a record by
 * primary key and imports it in a way that depends on the work status, while the mail-recipient
 * panel is enabled only for a MSGCENTER detail in an editable status.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.plugins.common.search.CommonSearchController;
import com.dormerex.als.gui.plugins.script.editor.EditorController;
import com.dormerex.als.gui.plugins.script.editor.EditorModel;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleMap;
import com.dormerex.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Service Definition Controller
 *
 */
public class DDSSetupController extends ModulePlugInController
{
	/**
	 * Command ids matched against cmdID in doSpecCommand; an id that matches none of them is
	 * ignored, since the dispatch chain has no final else.
	 */
	public final static String CONTROLLER_ID_FIND = "find";
    public final static String CONTROLLER_ID_ADD_UPDATEPLAN = "add_updateplan";
    public final static String CONTROLLER_ID_REMOVE_UPDATEPLAN = "remove_updateplan";
    public final static String CONTROLLER_ID_ADD_DDS = "add_dds";
    public final static String CONTROLLER_ID_REMOVE_DDS = "remove_dds";
    public final static String CONTROLLER_ID_ADD_CASE = "add_case";
    public final static String CONTROLLER_ID_REMOVE_CASE = "remove_case";
    public final static String CONTROLLER_ID_ADD_DTLCASE = "add_dtlcase";
    public final static String CONTROLLER_ID_REMOVE_DTLCASE = "remove_dtlcase";
    public final static String CONTROLLER_ID_ADD_DTLCONDITION = "add_dtlcondition";
    public final static String CONTROLLER_ID_REMOVE_DTLCONDITION = "remove_dtlcondition";
    public final static String CONTROLLER_ID_ADD_HDRCONDITION = "add_hdrcondition";
    public final static String CONTROLLER_ID_REMOVE_HDRCONDITION = "remove_hdrcondition";
    public final static String CONTROLLER_ID_RESETACTIONTYPE = "reset_servicetype";
    public final static String CONTROLLER_ID_RESETOPERATION = "reset_operation";
    public final static String CONTROLLER_ID_REPAINT_MAILRECIPIENT = "repaint_mailrecipient";
    public final static String CONTROLLER_ID_RESETDDSENTITY = "reset_ddsentity";
    public final static String CONTROLLER_ID_RESET_DRIVENBY = "reset_drivenby";
    public final static String CONTROLLER_ID_EDIT_UPTOVALUE = "edit_updatetovalue";
    

    //定义ALSLogger
    private static ALSLogger logger = ALSLogger.getLogger(DDSSetupController.class);

    /**
     * The same instance is handed to super.init in the constructor, so the resetServiceType,
     * resetOperation and repaintMailRecipient calls made here act on the view the base class
     * shows.
     */
    DDSSetupView view = new DDSSetupView();

    public DDSSetupController()
    {
        // The key names the syddshdr table, and super.init ties the view, the DDSHdrModel class
        // and this key together.
        PrimaryKey pk = new PrimaryKey("syddshdr");
        super.init(this.view, DDSHdrModel.class, pk);
    }

    protected void setFirstFocus(String status)
    {
        // Focus always starts on the header name field, whatever status is passed in.
        setFocus("hdr.ddsname");
    }

    /**
     * Delete data from database and clear current working areas.
     * 
     */
    protected void doDelete()
    {
        // No model is loaded, so there is no record to delete.
        if (_model == null)
        {
            return;
        }

        // Any answer other than yes cancels the delete before the model is collected or sent.
        if ((MessageHelper.confirmYesOrNo("MSG_COMFIRM_DELETE")) != JOptionPane.YES_OPTION)
        {
            return;
        }

        // The map is collected only after the user confirms, and it becomes the whole payload of
        // the ddsm.delete event.
        Map m = this._model.collectValuesAsMap();

        try
        {
            BusinessEventHelper.doBusinessBMT("ddsm.delete", m);
        }
        catch (AppException ex)
        {
            // On failure the error is shown and the form keeps its data; neither goBack nor clear
            // runs.
            MessageHelper.showSysException(ex);
            return;
        }

        // When the screen was opened from the search screen, control returns there after a
        // successful delete; the form is cleared in either case.
        if ((Object) this.getCaller() instanceof CommonSearchController)
        {
            goBack();
        }
        
        // clear ui
        clear();
    }

    /**
     * Execute default search action.
     * 
     */
    protected void doSearch()
    {
        // Search and finder read the same search definition file, so a change to it affects both.
        this.defaultSearch("config/tools/setup/ddssearch.xml");
    }

    protected void callFinder()
    {
        this.defaultCallFinder("config/tools/setup/ddssearch.xml");
    }

    protected boolean validate()
    {
        // doSave calls this only after collecting the map, and sends nothing when it returns
        // false.
        return this.defaultValidate();
    }

    /**
     * This call is for executing the spec command like find_xxxx
     * 
     * @param cmdID
     *            The command id
     * @param mapArgs
     *            The argumant included in event from view
     */
    protected void doSpecCommand(String cmdID, Map mapArgs)
    {
        if (CONTROLLER_ID_FIND.equals(cmdID))
        {
            findData();
        }
        // Add a new hdr condition
        else if (CONTROLLER_ID_ADD_CASE.equals(cmdID))
        {
            ((DDSHdrModel) getBindingModel()).addCase();
        }
        else if (CONTROLLER_ID_REMOVE_CASE.equals(cmdID))
        {
            ((DDSHdrModel) getBindingModel()).removeCase();
        }
        else if (CONTROLLER_ID_ADD_DTLCASE.equals(cmdID))
        {
            // Detail-level commands act on the current detail record and do nothing when no detail
            // is selected.
            if(((DDSHdrModel) getBindingModel()).getCurrdds() != null)
            {
                ((DDSHdrModel) getBindingModel()).getCurrdds().addCase();
            }
        }
        else if (CONTROLLER_ID_REMOVE_DTLCASE.equals(cmdID))
        {
            if(((DDSHdrModel) getBindingModel()).getCurrdds() != null)
            {
                ((DDSHdrModel) getBindingModel()).getCurrdds().removeCase();
            }
        }
        else if (CONTROLLER_ID_ADD_HDRCONDITION.equals(cmdID))
        {
            // A condition needs a current case, so one is added first when none exists; the second
            // check skips the condition if there is still no current case.
            if(((DDSHdrModel) getBindingModel()).getCurrcase() == null)
            {
                ((DDSHdrModel) getBindingModel()).addCase();
            }
            if(((DDSHdrModel) getBindingModel()).getCurrcase() != null)
            {
                ((DDSHdrModel) getBindingModel()).getCurrcase().addCondition();
            }
        }
        else if (CONTROLLER_ID_REMOVE_HDRCONDITION.equals(cmdID))
        {
            if(((DDSHdrModel) getBindingModel()).getCurrcase() != null)
            {
                ((DDSHdrModel) getBindingModel()).getCurrcase().removeCondition();
            }
        }
        // Add a new dds recore
        else if (CONTROLLER_ID_ADD_DDS.equals(cmdID))
        {
            ((DDSHdrModel) getBindingModel()).addDDS();
        }
        else if (CONTROLLER_ID_REMOVE_DDS.equals(cmdID))
        {
            ((DDSHdrModel) getBindingModel()).removeDDS();
        }
        else if (CONTROLLER_ID_ADD_DTLCONDITION.equals(cmdID))
        {
        	addDtlCondition();
        }
        else if (CONTROLLER_ID_REMOVE_DTLCONDITION.equals(cmdID))
        {
        	removeDtlCondition();
        }
        else if (CONTROLLER_ID_ADD_UPDATEPLAN.equals(cmdID))
        {
            if(((DDSHdrModel) getBindingModel()).getCurrdds() != null)
            {
                ((DDSHdrModel) getBindingModel()).getCurrdds().addUpdateplan();
            }
        }
        else if (CONTROLLER_ID_REMOVE_UPDATEPLAN.equals(cmdID))
        {
            if(((DDSHdrModel) getBindingModel()).getCurrdds() != null)
            {
                ((DDSHdrModel) getBindingModel()).getCurrdds().removeUpdateplan();
            }
        }
        else if (CONTROLLER_ID_RESETACTIONTYPE.equals(cmdID))
        {
            // The new service type comes from the event arguments. The mail panel is repainted as
            // well, because whether it is enabled depends on the service type being MSGCENTER.
            String actionType = (String)mapArgs.get("servicetype");
            this.view.resetServiceType(actionType);
            this.repaintMailRecipient();
        }
        else if (CONTROLLER_ID_RESETOPERATION.equals(cmdID))
        {
            String operation = (String)mapArgs.get("operation");
            this.view.resetOperation(operation);
        }
        else if (CONTROLLER_ID_REPAINT_MAILRECIPIENT.equals(cmdID))
        {
            this.repaintMailRecipient();
        }
        else if (CONTROLLER_ID_RESETDDSENTITY.equals(cmdID))
        {
            this.resetDDSEntity();
        }
        else if (CONTROLLER_ID_RESET_DRIVENBY.equals(cmdID))
        {
            this.resetDrivenBy();
        }
        else if (CONTROLLER_ID_EDIT_UPTOVALUE.equals(cmdID))
        {
        	editUpdateToValue(mapArgs);
        }
    }
    
    /**
     * Adds a condition to the current case of the current detail, creating a case first when the
     * detail has none. Returns without change when there is no bound model or no current detail.
     */
    private void addDtlCondition()
    {
    	DDSHdrModel setupModel = (DDSHdrModel) getBindingModel();
    	if (null == setupModel) {
    		return;
    	}
    	if (null == setupModel.getCurrdds()) {
    		return;
    	}
    	DDSDtlModel dtlModel = setupModel.getCurrdds();
    	if(dtlModel.getCurrcase() == null) {
            dtlModel.addCase();
        }
        dtlModel.getCurrcase().addCondition();
    }
    
    /**
     * Works like addDtlCondition but never creates a case: with no current case there is nothing
     * to remove.
     */
    private void removeDtlCondition()
    {
    	DDSHdrModel setupModel = (DDSHdrModel) getBindingModel();
    	if (null == setupModel) {
    		return;
    	}
    	if (null == setupModel.getCurrdds()) {
    		return;
    	}
    	DDSDtlModel dtlModel = setupModel.getCurrdds();
    	if(dtlModel.getCurrcase() != null) {
    		dtlModel.getCurrcase().removeCondition();
        }
    }
    
    /**
     * Opens the script editor only when the edited column is tovalue, the row's pattern is
     * VARIABLE and TableMetaPool reports the row's field as a string column. The row index from
     * the event selects the plan in the current detail's updateplans list.
     */
    private void editUpdateToValue(Map mapArgs)
    {
    	if ("tovalue".equals(mapArgs.get("column"))) {
    		Integer row = (Integer)mapArgs.get("row");
    		DDSHdrModel model = (DDSHdrModel)getBindingModel();
    		DDSUpdatePlanModel updatePlanModel = null;
    		if (null != model.getCurrdds() && null != model.getCurrdds().getUpdateplans()) {
    			updatePlanModel = (DDSUpdatePlanModel)model.getCurrdds().getUpdateplans().get(row);
        	}
    		if (updatePlanModel != null && "VARIABLE".equalsIgnoreCase(updatePlanModel.getPattern())
        			&& TableMetaPool.getInstance().isStringColumn(updatePlanModel.getFieldname())) {
    			EditorModel editor = new EditorModel();
    	        editor.setWorkstatus(getWorkStatus());
    	        // The editor starts with the current value as text, or with null content when no
    	        // value is set.
    	        editor.setContent(updatePlanModel.getTovalue()!=null?updatePlanModel.getTovalue().toString():null);

    	        try
    	        {
    	            ShortCutLoad.getInstance().popupNewPlugInByController(
    	                    EditorController.class.getName(), 
    	                    this,
    	                    "initcontroller", 
    	                    new SimpleMap(
    	                    		"titlekey",
    	                            "TITLE_MESSAGE_EDITOR",
    	                            "editor", 
    	                            editor,
									"parent",
									updatePlanModel,
									"selector",
									"tovalue"
    	                    ));
    	        }
    	        catch (AppException ex)
    	        {
    	            MessageHelper.showSysException(ex);
    	        }
        	}
    	}
    }
    
    private void resetDrivenBy()
    {
    	// Reads drivenby through getModel and hands it to the view's resetDrivenBy.
    	String drivenBy = ((DDSHdrModel) getModel()).getDrivenby();
    	((DDSSetupView) getView()).resetDrivenBy(drivenBy);
    }
    
    /**
     * For a MSGCENTER detail, any party recipients are cleared after a message is shown, and the
     * panel is then repainted. For a LOGICUPDATE detail that has plans, every plan is pointed at
     * the detail's table name after a message. Any other service type, or no current detail,
     * changes nothing.
     */
    private void resetDDSEntity()
    {
    	DDSHdrModel hdrModel = (DDSHdrModel) getBindingModel();
    	DDSDtlModel currDDS = hdrModel.getCurrdds();
    	if (currDDS != null) {
	    	String servicetype = currDDS.getServicetype();
	        if ("MSGCENTER".equalsIgnoreCase(servicetype))
	        {
	            if (ListUtil.isNotEmpty(currDDS.getLstpartyrecpt()))
	            {
	                MessageHelper.showMessage("MSG_DDSM_RESET_MSGCENTER_ENTITY");
	                currDDS.setLstpartyrecpt(null);
	            }
	            
	            this.repaintMailRecipient();
	        }
	        else if ("LOGICUPDATE".equalsIgnoreCase(servicetype))
	        {
	            if (currDDS.getUpdateplans().size() > 0)
	            {
	                MessageHelper.showMessage("MSG_DDSM_RESET_BIZUPDATE_ENTITY");
	                
	                Iterator iterator = currDDS.getUpdateplans().iterator();
	                while (iterator.hasNext())
	                {
	                	DDSUpdatePlanModel updateplan = (DDSUpdatePlanModel) iterator.next();
	                	// When change firing is on and the name differs, setTablename on a plan
	                	// also clears its fieldname, so field choices made for the old entity do
	                	// not carry over.
	                	updateplan.setTablename(currDDS.getTablename());
	                }
	            }
	        }
    	}
    }
    
    private void repaintMailRecipient()
    {
        DDSHdrModel model = (DDSHdrModel) getBindingModel();
        
        // Example: a MSGCENTER detail in MODIFY_STATUS enables the panel. The same detail in
        // VIEW_STATUS, a LOGICUPDATE detail in ADD_STATUS, or no detail at all disables it.
        boolean sendMsg = (model != null && 
            model.getCurrdds() != null && 
            "MSGCENTER".equals(model.getCurrdds().getServicetype()));
        boolean viewEditable = ("ADD_STATUS".equals(getWorkStatus()) ||
            "MODIFY_STATUS".equals(getWorkStatus()) ||
            "RETRIEVE_STATUS".equals(getWorkStatus()));
        
        this.view.repaintMailRecipient(sendMsg && viewEditable);
    }

    //back for find model with modify
    private void findData()
    {
        String status = getWorkStatus();
        // A find command runs a search only in modify or view status while no record key is held;
        // otherwise it is ignored.
        if (("MODIFY_STATUS".equals(status) || 
                "VIEW_STATUS".equals(status)) && this._pk.isNULL())
        {
            this.doSearch();
        }
    }

    /**
     * Save current model to database. If current model is new one then insert to database, if modified one then
     * update database.
     * 
     * @return boolean If operation of saving is success then return true, faile then return false.
     */
    protected boolean doSave()
    {
        DDSHdrModel model = (DDSHdrModel) this.getBindingModel();
        // Field paths handed to collectValuesAsMap as its second argument. Dotted paths reach into
        // nested rows such as cases, conditions and the current detail's update plans.
        List cannotBlankFields = new ArrayList();
        // Set blank field not to save to ES
        cannotBlankFields.add("ddsname");
        cannotBlankFields.add("drivenby");
        // tablename and operation are added only when drivenby is empty or DBCHANGE; any other
        // non-empty value, INTFPOSTING included, matches the first branch and adds nothing.
        // fieldname is added as well when the operation is UPDATE or SETVALUE.
        if (!StringUtil.isEmpty(model.getDrivenby())
            && !"DBCHANGE".equalsIgnoreCase(model.getDrivenby()))
        {
        }
        else if ("INTFPOSTING".equalsIgnoreCase(model.getDrivenby()))
        {
            // Nothing
        }
        else
        {
            cannotBlankFields.add("tablename");
            cannotBlankFields.add("operation");
            if ("UPDATE".equalsIgnoreCase(model.getOperation())
                || "SETVALUE".equalsIgnoreCase(model.getOperation()))
            {
                cannotBlankFields.add("fieldname");
            }
        }
        
        cannotBlankFields.add("cases.conditions.conditionid");
        cannotBlankFields.add("dds.cases.conditions.conditionid");
        cannotBlankFields.add("conditions.conditionid");
        
        cannotBlankFields.add("dds.servicetype");
        
        cannotBlankFields.add("currdds.updateplans.fieldname");
        cannotBlankFields.add("currdds.updateplans.pattern");
        cannotBlankFields.add("currdds.updateplans.tovalue");

        // 生成map格式数据
        Map mapData = model.collectValuesAsMap(null, cannotBlankFields);
        List lstRetrun = null;
        Map mapReturn = null;

        // The status is read from the view and chooses the action. ADD and RETRIEVE insert, since
        // loadData nulls the keys of a retrieved copy. MODIFY updates, and any other status saves
        // nothing and returns false.
        String lastStatus = ((PlugInView) this.getView()).getCurrentStatus();
        if (this.validate())
        {
            try
            {
                if ("ADD_STATUS".equals(lastStatus) || "RETRIEVE_STATUS".equals(lastStatus))
                {
                    // Add new one
                    lstRetrun = BusinessEventHelper.doBusinessBMT("ddsm.insert", mapData);
                    
                    // An insert that returns no rows counts as a failure, and the model and status
                    // are left as they were.
                    if (lstRetrun == null || lstRetrun.size() < 1)
                    {
                        return false;
                    }
                    
                    // Import new data into current model
                    mapReturn = (Map) lstRetrun.get(0);

                    // The first returned row is imported into the model, so the model takes on
                    // whatever the insert returned before the status is reset.
                    this.importValueToModel(mapReturn);

                    this.setDefaultStatus();
                    
                    return true;
                }
                else if ("MODIFY_STATUS".equals(lastStatus))
                {
                    // Update
                    BusinessEventHelper.doBusinessBMT("ddsm.update", mapData);

                    this.setDefaultStatus();
                    
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (AppException ex)
            {
                // A business error shows its own message key, and MSG_DDSM_INTFCODE_EXIST also
                // passes the exception cause as message parameter 0. Any other AppException goes
                // to the system error dialog. Every failure path returns false.
                if (BusinessException.class.isInstance(ex))
                {
                    String msgKey = ((BusinessException) (Object) ex).getStrKey();
                    if ("MSG_DDSM_INTFCODE_EXIST".equalsIgnoreCase(msgKey))
                    {
                        String cause = ((BusinessException) (Object) ex).getStrCause();
                        Properties property = new Properties();
                        property.put("0", cause);
                        MessageHelper.showMessage(msgKey, property);
                        return false;
                    }
                    else
                    {
                        MessageHelper.showMessage(msgKey);
                        return false;
                    }
                }
                else
                {
                    MessageHelper.showSysException(ex);
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Retrieve data by primary key and display it according to the work status.
     * 
     * @param pk
     *            the primary key of the record
     * @param blnLockflag
     *            whether the record is locked while loading
     */
    protected void loadData(PrimaryKey pk, boolean blnLockflag)
    {
        Map mapData = null;
        try
        {
            // If the load fails, the edit is cancelled before the error is shown, and no new model
            // is bound.
            mapData = super.getDataByPK("ddsm.findbypk", pk, blnLockflag);
        }
        catch (AppException ex)
        {
            this.doCancel();
            MessageHelper.showSysException(ex);
            return;
        }

        this.bindNewModel();

        String status = getWorkStatus();
        // RETRIEVE copies an existing record as a new one. unid, ddsname, ddsdesc and
        // syconditionunid are nulled, and doSave sends this status through ddsm.insert, so the
        // source record is not overwritten.
        if ("RETRIEVE_STATUS".equals(status))
        {
            mapData.put("unid", null);
            mapData.put("ddsname", null);
            mapData.put("ddsdesc", null);
            mapData.put("syconditionunid", null);
            this.importRetrieveDataToModel(mapData);
        }
        else if ("MODIFY_STATUS".equals(status))
        {
            this.importValueToModel(mapData);
            this.view.setModifyStatusAfterLoad();
        }
        else if ("VIEW_STATUS".equals(status))
        {
            this.importValueToModel(mapData);
            this.view.setReadOnlyState();
        }
        // The view is refreshed for every status, including ADD_STATUS, which imports nothing.
        this.view.refresh();
    }

    protected void resetSortOrder(String rowClassName)
    {
    	// Only detail rows are renumbered after a reorder, and the class name comparison ignores
    	// case; rows of any other class are ignored.
    	if (DDSDtlModel.class.getName().equalsIgnoreCase(rowClassName))
        {
            DDSHdrModel model = (DDSHdrModel) this.getBindingModel();
            if (model != null)
            {
                model.resetDDSDtlSortOrder();
            }
        }
    }
}
