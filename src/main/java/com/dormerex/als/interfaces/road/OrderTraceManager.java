package com.dormerex.als.interfaces.road;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub OrderTrace forwards
 * each call to the server through "remote.invoker".
 */
public interface OrderTraceManager {

    void save(Map condition) throws ALSAppException;

    /**
     * search returns a PageRecord rather than a List and declares both ALSAppException and
     * ALSBusinessException, unlike searchDispatchDesc.
     */
    PageRecord search(Map condition) throws ALSAppException, ALSBusinessException;

    List searchDispatchDesc(Map condition) throws BusinessException;
}
