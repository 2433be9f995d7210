package com.dormerex.als.interfaces.jobcosting;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FinanceClose forwards
 * each call to the server through "remote.invoker".
 */
public interface JCFinanceCloseManager {

    boolean closeJobFinance(Map requestMap, User user) throws ALSAppException;

    /**
     * Has the same signature as closeJobFinance; only the name separates the two.
     */
    boolean uncloseJobFinance(Map requestMap, User user) throws ALSAppException;

    List getUnids(Map requestMap) throws ALSAppException;
}
