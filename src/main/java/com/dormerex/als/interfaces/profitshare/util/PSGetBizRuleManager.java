package com.dormerex.als.interfaces.profitshare.util;

import com.dormerex.als.util.interfaces.UserManager;

/**
 * Business service of the KFF_Business component; the client-side stub GetBizRule forwards
 * each call to the server through "remote.invoker".
 */
public interface PSGetBizRuleManager {

    /**
     * Neither lookup declares a checked exception, so any failure reaches the caller only as an
     * unchecked exception.
     */
    String getFrtChrgCodeName(String code, UserManager userManager);

    String getAmtLCRndMethod(String code, UserManager userManager);
}
