/*
 * Declares route maintenance for a job. Every method is scoped by a Long jobUnid except
 * findByAnyFields and findByPK, which take a Map of fields or a key. Routes pass as raw Maps,
 * either singly or in Lists, and every method declares BusinessException.
 */
package com.dormerex.als.interfaces.air;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AirRouteOther forwards
 * each call to the server through "remote.invoker".
 */
public interface AirRouteOtherManager {

    void delete(Long jobUnid, Map route) throws BusinessException;

    /**
     * Overloaded with the single-Map form below. Which one runs is fixed at compile time by
     * whether a List or a Map is passed, so a List holding one route still selects this form.
     */
    void update(Long jobUnid, List routes) throws BusinessException;

    List findByAnyFields(Map fields) throws BusinessException;

    void batchAdd(Long jobUnid, List routes) throws BusinessException;

    void batchDelete(Long jobUnid, List routes) throws BusinessException;

    void copyFromAirRoute(Long jobUnid) throws BusinessException;

    void overrideAirRouteOther(Long jobUnid, List routes) throws BusinessException;

    List searchByJobUnidwithConvertingFieldNames(Long jobUnid) throws BusinessException;

    Map add(Long jobUnid, Map route) throws BusinessException;

    void update(Long jobUnid, Map route) throws BusinessException;

    Map findByPK(Map key) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    void batchUpdate(Long jobUnid, List routes) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;
}
