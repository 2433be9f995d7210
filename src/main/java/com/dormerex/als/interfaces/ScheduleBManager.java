package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ScheduleB forwards
 * each call to the server through "remote.invoker".
 */
public interface ScheduleBManager {

    void delete(Map requestMap) throws BusinessException;

    /**
     * Only insert and findByPK return a Map; delete and update return nothing.
     */
    Map insert(Map requestMap) throws BusinessException;

    void update(Map requestMap) throws BusinessException;

    Map findByPK(Map requestMap) throws BusinessException;
}
