package com.dormerex.als.interfaces.sea;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FobOPStatus forwards
 * each call to the server through "remote.invoker".
 */
public interface FobOPStatusManager {

    /**
     * add takes opCode as a String, while update and batchUpdate take only jobUnid.
     */
    Map add(Long jobUnid, String opCode, Map data) throws BusinessException;

    void delete(Map data) throws BusinessException;

    void update(Long jobUnid, Map data) throws BusinessException;

    Map findByPK(Map data) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    List findByAnyFields(Map data) throws BusinessException;

    void batchUpdate(Long jobUnid, List lst) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;
}
