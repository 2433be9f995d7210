package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BatchUpdateCPVDueDate forwards
 * each call to the server through "remote.invoker".
 */
public interface BatchUpdateCPVDueDateManager {

    Map loadCPVDTL(Map criteria) throws BusinessException;

    Map loadCPVList(Map criteria, User user) throws BusinessException;

    /**
     * Unlike the billing due-date counterpart, this batch update returns a Map, so the caller gets
     * a result back rather than void.
     */
    Map batchUpdateCPVDuedate(Map criteria, User user) throws BusinessException;
}
