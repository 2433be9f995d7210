/*
 * Electronic-document controller for a buying tariff screen that takes the tariff identity from
 * the parent plug-in's BuyingTariffModel and uses it to email or upload the listed documents.
 * eDocMail checks the selected documents and loads the shared EmailHelper with the tariff id,
 * business type and document list. It then opens the email plug-in unless every document is still
 * pending, and asks first if only some are. uploadDirectly sends the document model to the
 * jobdoc.upload business event when at least one entry is pending and validation passes. It then
 * imports the returned values to refresh the upload status.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocController;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocListModel;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocModel;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.EmailHelper;
import com.dormerex.als.util.JobDocHelper;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.SimpleMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.scopemvc.core.View;

public class RMEDocController extends EDocController {
	
    private ALSLogger logger = ALSLogger.getLogger(RMEDocController.class);

    public RMEDocController(View view) {
    	super(view);
    }
    
	/**
	 * @return the parent's BuyingTariffModel, or null if there is no parent
	 */
	protected BuyingTariffModel getBuyingTariffModel(){
		
		// The parent is cast to PlugInController and its model to BuyingTariffModel, so this
		// controller expects to run under a buying tariff plug-in.
		PlugInController parent = (PlugInController)getParent();
		if(parent!=null) {
			return (BuyingTariffModel)parent.getModel();
		}
		return null;
	}
	
	/*
	 * If has attachment, then check if it's status is pending or not. If pending, ask for confirmation.
	 * @see com.dormerex.als.gui.plugins.jobrelated.edoc.EDocController#eDocMail()
	 */
	protected void eDocMail(){
		
        EDocListModel lstModel = parseModel();
        List edocList = lstModel.returnAllSelected();
        // With nothing selected, message C00101 is shown and the method stops before EmailHelper
        // is touched.
        if (ListUtil.isEmpty(edocList)) {
            MessageHelper.showMessage("C00101");
            return;
        }
		
        BuyingTariffModel buyingTariffModel = getBuyingTariffModel();
        
        // These values are set before the pending checks, so they stay on the shared helper even
        // when no email window opens.
        EmailHelper.getInstance().setJobunid(buyingTariffModel.getUnid());
        EmailHelper.getInstance().setBiztype("SE");
        EmailHelper.getInstance().setEdocMap(new SimpleMap("edoclist", edocList));
		try {
	        // If all documents are pending, only a message is shown. If some are pending, the user
	        // confirms first. If none are pending, the email plug-in opens directly.
	        if (JobDocHelper.allPending(edocList)) {
	            MessageHelper.showMessage("MSG_FILE_EMAIL_ALL_PENDING");
	        } else if (JobDocHelper.containPending(edocList)) {
                int down = MessageHelper.confirmYesOrNo("MSG_FILE_EMAIL_PENDING");
                // Any answer other than yes cancels the email.
                if(JOptionPane.YES_OPTION==down) {
                	ShortCutLoad.getInstance().popupNewPlugInByCode("OP-EMAIL", this, "COMMAND_ADD", null);
                }
            } else {
            	ShortCutLoad.getInstance().popupNewPlugInByCode("OP-EMAIL", this, "COMMAND_ADD", null);
            }
		} catch (AppException e) {
	    	MessageHelper.showSysException(e);
		}
	}
	
    /**
     * Upload
     */
    protected void uploadDirectly(){
    	
        List lstModel = parseModel().getEdoclist();
        if (ListUtil.isEmpty(lstModel)) {
            return;
        }
    	
        List lst2Upload = new ArrayList();
        
        for (int i = 0; i < lstModel.size(); i++) {
            EDocModel edoc = (EDocModel) lstModel.get(i);
            // Only entries whose upload status is exactly PENDING count, and null entries are
            // skipped.
            if (edoc != null && "PENDING".equals(edoc.getUploadstatus())) {
                lst2Upload.add(edoc.collectValuesAsMap());
            }
        }
        
        // lst2Upload only decides whether to go on. The request below carries the whole model's
        // document values.
        if (ListUtil.isEmpty(lst2Upload)) {
            return;
        }
        
        BuyingTariffModel buyingTariffModel = getBuyingTariffModel();
		
        Long refunid = buyingTariffModel.getUnid();
		String refno = buyingTariffModel.getTariffno();
        
		Map param = new HashMap();
		param.put("refunid", refunid);
		param.put("reftype", "JOB");
		param.put("refno", refno);

        // Field paths handed to collectValuesAsMap as the ones that must not be blank.
        List cannotBlank = new ArrayList();
        cannotBlank.add("edoclist.type");
        cannotBlank.add("edoclist.name");

        param.put("edocs", parseModel().collectValuesAsMap(null, cannotBlank));

        if (validate()) {
            try {
                Map ret = BusinessEventHelper.getFirstMap("jobdoc.upload", param);
                // Any isSuccessful value other than the string 1 produces a localized upload
                // message with a fixed reason appended.
                if (!"1".equals(ret.get("isSuccessful"))) {
                    String showMsg = LocaleFactory.getLocaleResource("config.common", "edoc_upload");
                    MessageHelper.showInternalMsg( showMsg + " Reason: I/O operation failed.");                        
                }
                // The returned map is imported even after a failure message, so whatever status
                // comes back is shown.
                if (MapUtil.isNotEmpty(ret)) {
                	parseModel().importValuesFromMap(ret); //To refresh the file's status
                    parseView().refresh();
                }
            } catch (AppException e) {
                // Errors from the business event are only logged, and the user sees no message
                // here.
                logger.logError(e);
            }
        }
 
    }
}
