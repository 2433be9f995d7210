package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Air forwards
 * each call to the server through "remote.invoker".
 */
public interface AirManager {

    /**
     * Returns a Map, unlike update, which returns nothing.
     */
    Map add(Long _jobUnid, Map _data) throws BusinessException;

    void update(Long _jobUnid, Map _data) throws BusinessException;

    Map findByPK(Map _data) throws BusinessException;

    List searchByJobUnid(Long _jobUnid) throws BusinessException;

    /**
     * The raw List does not let the compiler check the type of each element.
     */
    void batchUpdate(Long _jobUnid, List _airData) throws BusinessException;

    void deleteAllInJob(Long _jobUnid) throws BusinessException;

    Map getAirInfoByJobUnid(Long _jobUnid) throws BusinessException;
}
