/*
 * Business action that updates a DDSM setup entry in an explicit user transaction and then brings
 * the triggers up to date. The driver, table, operation and field values are read from the input
 * before the update. After the commit, a trigger is created only for requests with no driver or a
 * DBCHANGE driver. Unlike Delete and Insert, it refreshes the trigger manager from the reloaded
 * setup on every successful update. It returns an empty response.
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

public class Update extends BusinessAction
{

    private static ALSLogger logger = ALSLogger.getLogger(Update.class);
    TriggerManager triggerManager = (TriggerManager)MKernelBusFactory.getBus().getService("kfftriggermanager");

    public Update()
    {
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
        
        // step 1:get request parameters and retrieve information
        Map input = this.ev.loadData();
        // All four values come from the same input map later passed to update, so they reflect the
        // request, not the stored entry.
        String drivenBy = MapUtils.getString(input, "drivenby");
        String tableName = MapUtils.getString(input, "tablename");
        String operation = MapUtils.getString(input, "operation");
        String fieldName = MapUtils.getString(input, "fieldname"); 
        DDSMSetup ddsmSetup = new DDSMSetup();
        
        // step 2:update the DDSM information
        try
        {
            //update
            UserLocalForServer.getUser().getUserTransactionBMT().begin();
            // The same DDSMSetup instance is reused after the commit to load the trigger setup for
            // the flush.
            ddsmSetup.update(input);
            UserLocalForServer.getUser().getUserTransactionBMT().commit();
        }
        catch(BusinessException e)
        {
            throw new BusinessException(e);
        }
        catch(Exception e)
        {
            // Rollback and logging apply only to exceptions other than BusinessException. A
            // rollback failure is logged, and the original exception is still wrapped and thrown.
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

        // step 3:update the triger
        if (StringUtil.isEmpty(drivenBy) ||
                /** INTSIDE: only DBCHANGE DDSM ACTION ALLOWED TO DRIVE TRIGGER */
                "DBCHANGE".equalsIgnoreCase(drivenBy))
        {            
            // Runs only after the commit, and only when "drivenby" is missing, empty or "DBCHANGE"
            // in any case.
            triggerManager.createTrigger(tableName, operation, fieldName);
        }            
        // Sits outside the driver check, so the trigger manager is refreshed even when another
        // driver means no trigger was created.
        triggerManager.flushTrigger(ddsmSetup.loadDDSMTriggerSetup());
     
        // step 4:response to client
        EventResponse response = new EventResponseSupport();
        
        // Carries no response info, so the client gets no data back from an update.
        return response;
    }

    /* (non-Javadoc)
     * @see com.dormerex.framework.action.BusinessAction#doEnd()
     */
    @Override
    public void doEnd()
    {

    }

}
