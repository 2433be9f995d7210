package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BillingChargeAgainstHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface BillingChargeAgainstManager {

    /**
     * getIvhdrUnid and getIvhdrDocNo declare GenericServiceException, while createChargeAgainstIV
     * declares BusinessException.
     */
    Long getIvhdrUnid(Map criteria) throws GenericServiceException;

    /**
     * The only method here that takes a User.
     */
    Map createChargeAgainstIV(Map criteria, User login) throws BusinessException;

    String getIvhdrDocNo(Map criteria) throws GenericServiceException;
}
