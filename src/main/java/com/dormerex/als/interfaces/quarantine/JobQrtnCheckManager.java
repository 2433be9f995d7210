package com.dormerex.als.interfaces.quarantine;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobQrtnCheck forwards
 * each call to the server through "remote.invoker".
 */
public interface JobQrtnCheckManager {

    /**
     * This is the two-argument add. The overload below adds an Integer index before the data map.
     */
    Map add(Long jobUnid, Map data) throws BusinessException;

    void update(Long jobUnid, Map data) throws BusinessException;

    Map findByPK(Map keys) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    void batchUpdate(Long jobUnid, List records) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;

    /**
     * A null index still binds here, because the other add overload has only two parameters.
     */
    Map add(Long jobUnid, Integer index, Map data) throws BusinessException;

    void delete(Map keys) throws BusinessException;

    List findByAnyFields(Map criteria) throws BusinessException;
}
