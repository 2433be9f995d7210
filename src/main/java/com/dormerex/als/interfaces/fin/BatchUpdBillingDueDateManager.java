package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BatchUpdBillingDueDate forwards
 * each call to the server through "remote.invoker".
 */
public interface BatchUpdBillingDueDateManager {

    Map loadBillingList(Map map, User user) throws BusinessException;

    Map loadBillingDtlList(Map map) throws BusinessException;

    /**
     * The update returns nothing, so BusinessException is the only way a failure reaches the
     * caller.
     */
    void batchUpdateBillingDuedate(Map map, User user) throws BusinessException;
}
