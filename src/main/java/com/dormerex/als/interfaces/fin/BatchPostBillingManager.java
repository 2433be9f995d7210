package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BatchPostBilling forwards
 * each call to the server through "remote.invoker".
 */
public interface BatchPostBillingManager {

    /**
     * Only the load step receives the User; batchPostBilling gets just the map.
     */
    Map loadINVList(Map map, User user) throws BusinessException;

    Map batchPostBilling(Map map) throws BusinessException;
}
