package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub VesselMaster forwards
 * each call to the server through "remote.invoker".
 */
public interface VesselMasterManager {

    Map add(Map requestMap) throws BusinessException;

    void delete(Map requestMap) throws BusinessException;

    void update(Map requestMap) throws BusinessException;

    /**
     * Returns a single Map.
     */
    Map findByPK(Map requestMap) throws BusinessException;

    /**
     * Returns a List of matches, taking the same raw Map shape as findByPK.
     */
    List findByAnyFields(Map requestMap) throws BusinessException;
}
