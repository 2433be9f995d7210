package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Loadplan forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadLoadPlanManager {

    /**
     * searchJobs returns a plain List and declares both ALSBusinessException and ALSAppException.
     */
    List searchJobs(Map condition) throws ALSBusinessException, ALSAppException;
}
