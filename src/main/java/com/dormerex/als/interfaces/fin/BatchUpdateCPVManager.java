package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BatchUpdateCPV forwards
 * each call to the server through "remote.invoker".
 */
public interface BatchUpdateCPVManager {

    /**
     * Uses typed Map<String, Object>, unlike the raw maps of BatchUpdateCPVDueDateManager, and
     * loadCPVDTL here also takes the User.
     */
    Map<String, Object> loadCPVDTL(Map<String, Object> inMap, User us) throws BusinessException;

    Map<String, Object> loadCPVList(Map<String, Object> inMap, User us) throws BusinessException;
}
