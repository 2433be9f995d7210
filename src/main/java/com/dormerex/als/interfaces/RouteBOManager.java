package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Route forwards
 * each call to the server through "remote.invoker".
 */
public interface RouteBOManager {

    /**
     * Every operation takes one untyped Map, so its keys are the whole contract and no
     * compile-time check covers them.
     */
    Map add(Map map) throws BusinessException;

    void delete(Map map) throws BusinessException;

    void update(Map map) throws BusinessException;

    Map findByPK(Map map) throws BusinessException;
}
