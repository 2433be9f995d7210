package com.dormerex.als.interfaces.road;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobTrace forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadJobTraceManager {

    PageRecord search(Map map) throws ALSAppException;

    void updateStatus(Map map) throws ALSAppException;

    /**
     * updateStatus is overloaded on Map and List. A bare null argument is ambiguous between them
     * and fails to compile.
     */
    void updateStatus(List list) throws ALSAppException;

    List findStatusByJobUnid(Long jobUnid) throws ALSAppException;
}
