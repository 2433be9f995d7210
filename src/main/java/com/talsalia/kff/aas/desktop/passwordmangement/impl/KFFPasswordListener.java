/*
 * Desktop PasswordListener that turns password policy events into user-facing steps. If retries
 * run out, it dispatches a lock-user business action and then shows a locked message. An expired
 * password shows a message and then opens the password update plug-in. An expiry warning asks the
 * user first and opens that plug-in only on a yes answer. Each AppException is printed and logged,
 * not rethrown, so callers of these callbacks never see it.
 */
package com.talsalia.kff.aas.desktop.passwordmangement.impl;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.plugins.tools.userpwdupdate.UserPwdUpdateController;
import com.dormerex.als.util.MessageHelper;
import com.talsalia.framework.passwordmanage.aas.PasswordListener;
import com.talsalia.kff.aas.common.passwordmanagement.appconst.PWDManagementConstant;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.HashMap;
import java.util.Map;

public class KFFPasswordListener implements PasswordListener
{
    /**
     * Resolved once, when the class loads, from the "traceFactory" service on the kernel bus.
     */
    private static TraceProducer logger = ((TraceFactory)MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(KFFPasswordListener.class);
        
    
    /** (non Javadoc) 
     * @see  com.talsalia.framework.passwordmanage.aas.PasswordListener#doExceedRetryTimes(String)
     */
    @Override
    public void doExceedRetryTimes(String userID)
    {
        //构造input
        Map mapIn = new HashMap();
        // The user id goes under the "userid" key as the sole entry of the action's input map.
        mapIn.put("userid", userID);
        
        //调用Action锁定用户
        try
        {
            // The locked message comes after doBusiness, so it appears only when the action does
            // not throw. A failure skips the message and is only logged.
            BusinessEventHelper.doBusiness("aas.lockuser", mapIn);
            MessageHelper.showMessage(PWDManagementConstant.ACCOUNT_LOCKED);
        }
        catch (AppException e)
        {
            e.printStackTrace();
            logger.logError(e.getLocalizedMessage(), e);
        }       
        
    }

    /** (non Javadoc) 
     * @see  com.talsalia.framework.passwordmanage.aas.PasswordListener#doPasswordExpiring()
     */
    @Override
    public void doPasswordExpiring()
    {
        // The message is shown before the plug-in opens, and it still shows if the plug-in fails
        // to open.
        MessageHelper.showMessage(PWDManagementConstant.PASSWORD_EXPIRE);
        try
        {
            // Opens the "T-USERPWDUPDATE" plug-in with a new controller on each call. The extra
            // "M" argument is what sets this call apart from the warning path.
            ShortCutLoad.getInstance().popupNewPlugInByCode("T-USERPWDUPDATE", new UserPwdUpdateController(), "M", null);
        }
        catch (AppException e)
        {
            e.printStackTrace();
            logger.logError(e.getLocalizedMessage(), e);
        }
    }

    /** (non Javadoc) 
     * @see  com.talsalia.framework.passwordmanage.aas.PasswordListener#doPasswordWarning(int)
     */
    @Override
    public void doPasswordWarning(int days)
    {
        // Any result other than 0, cancel included, leaves the password unchanged and opens
        // nothing.
        int result = MessageHelper.confirmYesNoOrCancelDirectMessage("Your password will expiring in "+days+"days. \n Will you want to change it?");
        // 0 means the user answered yes
        if (0 == result)
        {
            try
            {
                // Uses loadPlugInByCode, not the popup variant used in doPasswordExpiring.
                ShortCutLoad.getInstance().loadPlugInByCode("T-USERPWDUPDATE", new UserPwdUpdateController(), null);
            }
            catch (AppException e)
            {  
                e.printStackTrace();
                logger.logError(e.getLocalizedMessage(), e);
            }
        }
    }

}
