package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ARAPQuery forwards
 * each call to the server through "remote.invoker".
 */
public interface ARAPQueryManager {

    /**
     * All six queries take one condition Map and return a List.
     */
    List queryPopupInv(Map condition) throws BusinessException;

    List queryPopupCost(Map condition) throws BusinessException;

    List queryPopupRevenue(Map condition) throws BusinessException;

    List queryCompaid(Map condition) throws BusinessException;

    List queryOffset(Map condition) throws BusinessException;

    List queryBilling(Map condition) throws BusinessException;
}
