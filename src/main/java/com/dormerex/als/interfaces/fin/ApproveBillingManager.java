package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ApproveBilling forwards
 * each call to the server through "remote.invoker".
 */
public interface ApproveBillingManager {

    /**
     * Takes an extra CheckFlag string beyond what updateApprove1 and updateApprove2 take.
     */
    Map updateApprove(Map condition, User user, String CheckFlag) throws BusinessException;

    Map loadBillingList(Map condition, User user) throws BusinessException;

    Map loadIVDTL(Map condition, User user) throws BusinessException;

    /**
     * Returns a List, where loadIVDTL returns a Map.
     */
    List loadIVDTLList(Map condition, User user) throws BusinessException;

    Map updateApprove1(Map condition, User user) throws BusinessException;

    Map updateApprove2(Map condition, User user) throws BusinessException;
}
