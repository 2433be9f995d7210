package com.dormerex.als.interfaces.jobcosting;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CostDistribution forwards
 * each call to the server through "remote.invoker".
 */
public interface JCCostDitributionManager {

    /**
     * The request goes in as a raw Map and the jobs come back as a raw List; neither element type
     * is checked.
     */
    List retrieveJob(Map requestMap, User user) throws ALSAppException;
}
