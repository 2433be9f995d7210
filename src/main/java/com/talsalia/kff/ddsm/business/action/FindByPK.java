/*
 * Business action that looks up one DDSM setup entry by the key in its input map and returns it to
 * the client. DDSMSetup.findByPK produces a result map, and the action wraps it as the single item
 * of the response info list. It opens no transaction and touches no triggers.
 */
package com.talsalia.kff.ddsm.business.action;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.dormerex.util.SimpleList;
import com.talsalia.kff.ddsm.business.DDSMSetup;

import java.util.List;
import java.util.Map;

public class FindByPK extends BusinessAction
{

    public FindByPK()
    {
        // Uses the "lock" constant on "syddshdr", unlike the "reset_lock" used by Delete and
        // Update.
        strLockConst = "lock"; 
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
        EventResponse response = new EventResponseSupport();

        //retrieve DDSM entity
        Map mapInput = this.ev.loadData();
        
        DDSMSetup ddsmSetup = new DDSMSetup();
        Map ret = ddsmSetup.findByPK(mapInput);
        // The result map becomes the list's one item, so the client reads the entry from the
        // response list.
        List responseInfo = new SimpleList(ret);
        response.setResponseInfo(responseInfo);
        
        //response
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
