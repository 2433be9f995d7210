package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AssignRefNo forwards
 * each call to the server through "remote.invoker".
 */
public interface AssignRefNoManager {

    Map loadDTLList(Map condition, User user) throws BusinessException;

    /**
     * Takes the same condition Map and User as loadDTLList and returns a Map.
     */
    Map batchAssignRefNo(Map condition, User user) throws BusinessException;
}
