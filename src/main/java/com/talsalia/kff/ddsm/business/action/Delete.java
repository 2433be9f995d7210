/*
 * Business action that deletes a DDSM setup entry inside an explicit user transaction and then
 * updates database triggers. The input map goes to DDSMSetup.delete between begin and commit. Only
 * after the commit succeeds, and only when the request is not driven by anything other than
 * DBCHANGE, is the matching trigger dropped. The trigger manager is then refreshed from the
 * reloaded DDSM trigger setup. It returns an empty response.
 */
package com.talsalia.kff.ddsm.business.action;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.TriggerManager;
import com.talsalia.kff.ddsm.business.DDSMSetup;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.Map;

import javax.transaction.SystemException;

import org.apache.commons.collections.MapUtils;

public class Delete extends BusinessAction
{
    
    private static ALSLogger logger = ALSLogger.getLogger(Delete.class);

    /**
     * Looked up from the kernel bus under "kfftriggermanager" each time an instance is built.
     */
    TriggerManager triggerManager = (TriggerManager)MKernelBusFactory.getBus().getService("kfftriggermanager");
    
    public Delete()
    {
        // The lock constant and lock key are values the BusinessAction base class keeps. This
        // action uses "reset_lock" on "syddshdr", like Update.
        strLockConst = "reset_lock";
        strLockKey = "syddshdr";   
    }

    /* (non-Javadoc)
     * @see com.dormerex.framework.action.BusinessAction#doValidate()
     */
    @Override
    public String doValidate()
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.dormerex.framework.action.BusinessAction#perform()
     */
    @Override
    protected EventResponse perform() throws ALSAppException,
            ALSBusinessException
    {      
        // The same input map supplies both the delete and the tablename, operation and fieldname
        // used to find the trigger afterwards.
        Map mapInput = this.ev.loadData();        
        DDSMSetup ddsSetup = new DDSMSetup();
        
        try
        {
            //delete
            UserLocalForServer.getUser().getUserTransactionBMT().begin();
            ddsSetup.delete(mapInput);
            UserLocalForServer.getUser().getUserTransactionBMT().commit();
        }
        catch (Exception e)
        {
            // Any failure rolls back, is logged and is rethrown, so the trigger step does not run.
            try
            {
                UserLocalForServer.getUser().getUserTransactionBMT().rollback();
            }
            catch (SystemException e1)
            {
                logger.logError(e1.getMessage(), e1);
            } 
            logger.logError(e.getMessage(), e);
            throw new BusinessException(e);
        }
        //最后更新触发器
        String drivenBy = MapUtils.getString(mapInput, "drivenby");
        // MapUtils.getString gives null for a missing "drivenby", so a request with no driver is
        // treated the same as one driven by "DBCHANGE" in any case.
        if (StringUtil.isEmpty(drivenBy) ||
        /** INTSIDE: only DBCHANGE DDSM ACTION ALLOWED TO DRIVE TRIGGER */
        "DBCHANGE".equalsIgnoreCase(drivenBy))
        {
            String tableName = MapUtils.getString(mapInput, "tablename");
            String operation = MapUtils.getString(mapInput, "operation");
            String fieldName = MapUtils.getString(mapInput, "fieldname");        
            // The trigger name is rebuilt from tablename, operation and fieldname, so these must
            // match the values used when the trigger was created. The flush then reloads the
            // setup, which no longer holds the deleted entry.
            triggerManager.dropTrigger(triggerManager.getTriggerName(tableName, operation, fieldName));        
            triggerManager.flushTrigger(ddsSetup.loadDDSMTriggerSetup());
        }
        
        //EventResponse to client        
        return new EventResponseSupport();
    }

    /* (non-Javadoc)
     * @see com.dormerex.framework.action.BusinessAction#doEnd()
     */
    @Override
    public void doEnd()
    {

    }

}
