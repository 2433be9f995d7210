package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub OrderProfitAnaly forwards
 * each call to the server through "remote.invoker".
 */
public interface OrderProfitAnalyManager {

    /**
     * This is the only method here that also declares ALSAppException. The other three declare
     * ALSBusinessException alone.
     */
    List getOrderLst(Map conditions) throws ALSAppException, ALSBusinessException;

    List exporttoExcel(Map conditions) throws ALSBusinessException;

    List getChrgInfo(Map conditions) throws ALSBusinessException;

    List getJobinfoLst(Map conditions) throws ALSBusinessException;
}
