package com.dormerex.als.interfaces.quarantine;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Quarantine forwards
 * each call to the server through "remote.invoker".
 */
public interface QuarantineManager {

    /**
     * Only add and loadDefaultJob receive the User. delete, update and the lookups get maps alone.
     */
    Map add(Map data, User user) throws BusinessException;

    void delete(Map keys) throws BusinessException;

    void update(Map data) throws BusinessException;

    Map findByPK(Map keys) throws BusinessException;

    Map loadDefaultJob(Map data, User user) throws BusinessException;

    Map loadHSCode(Map data) throws BusinessException;
}
