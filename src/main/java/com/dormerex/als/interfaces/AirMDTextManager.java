package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AirMDText forwards
 * each call to the server through "remote.invoker".
 */
public interface AirMDTextManager {

    /**
     * insert and update have the same signature, so the compiler cannot tell a call to the wrong
     * one.
     */
    void insert(Long jobId, Map fields) throws BusinessException;

    void update(Long jobId, Map fields) throws BusinessException;

    List findByAnyFields(Map conditions) throws BusinessException;

    void deleteAllInJob(Long jobId) throws BusinessException;

    Map findMDTextForUI(Long jobId) throws BusinessException;

    /**
     * Both values are Strings, so passing them swapped still compiles.
     */
    void updatePortalAirMDText(Long jobId, String value1, String value2) throws BusinessException;
}
