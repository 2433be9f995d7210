package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BillingStatus forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadBilllingStatusManager {

    void updateStatus(Map map) throws ALSAppException;

    /**
     * This method has the same signature as updateStatus; the declarations alone do not
     * distinguish the two.
     */
    void updateStatusForPrint(Map map) throws ALSAppException;

    List searchBillings(Map map) throws ALSAppException;
}
