/*
 * Business action that inserts a DDSM setup entry inside an explicit user transaction, creates its
 * trigger and returns the inserted data. DDSMSetup.insert runs between begin and commit, and its
 * result is kept for the response. After a successful commit, when the request is not driven by
 * anything other than DBCHANGE, a trigger is created from tablename, operation and fieldname. The
 * trigger manager is then refreshed from a fresh DDSMSetup. A failed insert throws before any
 * trigger work happens.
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
import com.dormerex.util.SimpleList;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.TriggerManager;
import com.talsalia.kff.ddsm.business.DDSMSetup;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

import org.apache.commons.collections.MapUtils;

public class Insert extends BusinessAction
{
    private static ALSLogger logger = ALSLogger.getLogger(Insert.class);
    /**
     * Looked up from the kernel bus under "kfftriggermanager" for each instance.
     */
    TriggerManager triggerManager = (TriggerManager)MKernelBusFactory.getBus().getService("kfftriggermanager");

    public Insert()
    {
        // "no_lock" differs from the "lock" and "reset_lock" values used by the other DDSM actions
        // on the same key.
        strLockConst = "no_lock";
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
        
        //construct EventResponse information
        EventResponse response = new EventResponseSupport();          
        //get insert DDSM entity information
        Map mapInput = ev.loadData();
        // Assigned only inside the try. Any exception leaves the method, so past the catch blocks
        // this holds whatever insert returned.
        Map ret = null;
        
        try
        {
            //insert DDSM entity
            UserLocalForServer.getUser().getUserTransactionBMT().begin();
            ret = new DDSMSetup().insert(mapInput);
            UserLocalForServer.getUser().getUserTransactionBMT().commit();
        }
        catch (BusinessException e)
        {
            throw new BusinessException(e);
        }
        catch(Exception e)
        {
            // For any exception other than BusinessException, the transaction is rolled back
            // first. A rollback failure is only logged, so the original error is still the one
            // wrapped and thrown.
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
        //refresh the trigger
        String drivenBy = MapUtils.getString(mapInput, "drivenby");
        // A missing or empty "drivenby", or "DBCHANGE" in any case, enables trigger creation. Any
        // other value skips both the create and the flush.
        if (StringUtil.isEmpty(drivenBy) ||
        /** INTSIDE: only DBCHANGE DDSM ACTION ALLOWED TO DRIVE TRIGGER */
        "DBCHANGE".equalsIgnoreCase(drivenBy))
        {
            String tableName = MapUtils.getString(mapInput, "tablename");
            String operation = MapUtils.getString(mapInput, "operation");
            String fieldName = MapUtils.getString(mapInput, "fieldname");        
            // The trigger is created only after the data commit, so a rolled-back insert never
            // leaves a trigger behind.
            triggerManager.createTrigger(tableName, operation, fieldName);
            triggerManager.flushTrigger(new DDSMSetup().loadDDSMTriggerSetup());
        }

        
        //EventResponse info to client
        List responseInfo = new SimpleList(ret);
        // The insert result becomes the single item of the response list sent back to the client.
        response.setResponseInfo(responseInfo);
        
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
