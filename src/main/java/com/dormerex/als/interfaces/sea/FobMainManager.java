package com.dormerex.als.interfaces.sea;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FobMain forwards
 * each call to the server through "remote.invoker".
 */
public interface FobMainManager {

    /**
     * getInfoByJobUnid and searchByJobUnid both look up by jobUnid but return a Map and a List
     * respectively.
     */
    Map getInfoByJobUnid(Long jobUnid) throws BusinessException;

    Map add(Long jobUnid, Map data) throws BusinessException;

    void update(Long jobUnid, Map data) throws BusinessException;

    Map findByPK(Map data) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    void batchUpdate(Long jobUnid, List lst) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;
}
