package com.dormerex.als.interfaces.road;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSBusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub TruckProfitAnaly forwards
 * each call to the server through "remote.invoker".
 */
public interface TruckProfitAnalyManager {

    /**
     * exporttoExcel returns a whole List, while getDispatchLst returns a PageRecord. Both declare
     * ALSBusinessException.
     */
    List exporttoExcel(Map param) throws ALSBusinessException;

    PageRecord getDispatchLst(Map param) throws ALSBusinessException;
}
