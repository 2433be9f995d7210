package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub PaymentChargeAgainstHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface PaymentChargeAgainstManager {

    /**
     * The only method of this service; it takes the header Map and the acting User and returns a
     * Map.
     */
    Map createChargeAgainstCPV(Map CpvHeaderMap, User loginUser) throws BusinessException;
}
