/*
 * Declares route operations that address routes either one record at a time through a Map or all
 * at once through a Long job identifier; none takes a User and every one declares
 * BusinessException.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AirRoute forwards
 * each call to the server through "remote.invoker".
 */
public interface AirRouteManager {

    void override(Long jobUnid, List routes) throws BusinessException;

    Map add(Long batchNo, Integer type, Map routeDao) throws BusinessException;

    Map add(Long batchNo, Map routeDao) throws BusinessException;

    void delete(Map routeDao) throws BusinessException;

    void update(Long jobUnid, Map routeDao) throws BusinessException;

    Map findByPK(Map routeCriteria) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    List findByAnyFields(Map tmp) throws BusinessException;

    void batchUpdate(Long jobUnid, List routes) throws BusinessException;

    void batchAdd(Long jobUnid, List routes) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;

    /**
     * The target job comes first and the source second, so swapping the arguments reverses the
     * copy direction.
     */
    void copyRoute(Long targetJobUnid, Long sourceJobUnid) throws BusinessException;
}
