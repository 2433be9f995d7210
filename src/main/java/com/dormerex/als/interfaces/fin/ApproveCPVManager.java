/*
 * Declares CPV approval using Map<String, Object> for both input and output, unlike the raw Maps
 * of the sibling services. The loading and approval methods take the acting User and declare
 * BusinessException; the calculation and check helpers take neither.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ApproveCPV forwards
 * each call to the server through "remote.invoker".
 */
public interface ApproveCPVManager {

    Map<String, Object> loadCPVDTL(Map<String, Object> inMap, User us) throws BusinessException;

    Map<String, Object> loadCPVList(Map<String, Object> inMap, User us) throws BusinessException;

    Map<String, Object> updateApprove(Map<String, Object> inMap, User us, String aaction) throws BusinessException;

    Map<String, Object> updateApprove1(Map<String, Object> inMap, User us) throws BusinessException;

    Map<String, Object> updateApprove2(Map<String, Object> inMap, User us) throws BusinessException;

    Map<String, Object> calculateAmt(Map<String, Object> inMap);

    /**
     * Returns a boxed Boolean, whereas checkercassign returns a primitive boolean, so only this
     * method can yield null.
     */
    Boolean CheckCurrcode(Map<String, Object> inMap);

    boolean checkercassign(Long dbhid);
}
