package com.dormerex.als.interfaces.fin;

import com.dormerex.als.jdo.Cost;
import com.dormerex.als.jdo.Job;
import com.dormerex.als.jdo.Jobother;
import com.dormerex.als.jdo.Revenue;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobProvider forwards
 * each call to the server through "remote.invoker".
 */
public interface JobProviderManager {

    /**
     * Parameters are positional (p0, p1, ...) and several share a type, so a swapped argument
     * still compiles.
     */
    List getUnCPVedCosts(Long p0, String p1, Long p2);

    Job getJob(Long p0);

    Jobother getJobOther(Long p0);

    Cost convertMap2Cost(Map p0);

    List getUnInvoicedRevenues(Long p0, String p1, String p2, Long p3);

    Revenue getSelectRevenues(Long p0, Integer p1, String p2);

    Revenue convertMap2Revenue(Map p0);
}
