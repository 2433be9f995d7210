package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ChargeCode forwards
 * each call to the server through "remote.invoker".
 */
public interface ChargeCodeManager {

    Map add(Map objMap) throws BusinessException;

    void delete(Map objMap) throws BusinessException;

    void update(Map objMap) throws BusinessException;

    Map findByPK(Map objMap) throws BusinessException;

    /**
     * Declares no checked exception, unlike the other methods here.
     */
    List findChargeCodeByAnyFields(Map objMap);
}
