package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Sea forwards
 * each call to the server through "remote.invoker".
 */
public interface SeaManager {

    /**
     * Maps and Lists in this interface are raw types, so the compiler checks no key or element
     * types. Argument order and shape are all it enforces.
     */
    Map add(Long p_P1, Map p_P2) throws BusinessException;

    /**
     * Like add, it takes the Long and the Map as separate arguments, but it returns nothing.
     */
    void update(Long p_P1, Map p_P2) throws BusinessException;

    Map findByPK(Map p_P1) throws BusinessException;

    List searchByJobUnid(Long p_P1) throws BusinessException;

    /**
     * The List is raw, so any element type compiles. Only BusinessException is declared.
     */
    void batchUpdate(Long p_P1, List p_P2) throws BusinessException;

    void deleteAllInJob(Long p_P1) throws BusinessException;

    Map getSeaInfoByJobUnid(Long p_P1) throws BusinessException;
}
