package com.dormerex.als.interfaces;

import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobCostingBMforServer forwards
 * each call to the server through "remote.invoker".
 */
public interface JobCostingBusinessManager {

    /**
     * Declares no checked exception, while RoadAbstractJobManager.getTopParentJobUnid declares
     * BusinessException.
     */
    Long getTopParentJobUnid(Long jobUnid);

    void updateJobFlexiinfoafterReopen(List jobUnidList);

    void batchMaintainJCTypebeforeCalculation(List jobUnidList);

    Map findJobFlexiinfobyPK(Long jobUnid);

    boolean exportIncludeReversal(Long jobUnid);

    /**
     * Returns nothing, and getAllChildandSelfJobUnidList below takes no argument, so the job unid
     * given here cannot be passed to it.
     */
    void findAllChildJobfromCurrentJob(Long jobUnid);

    void findAllParentJobfromCurrentJob(Long jobUnid);

    List getAllChildandSelfJobUnidList();

    List getAllParentJobUnidList();

    List findConsoleJobbyCurrentJob(Long jobUnid);

    void maintainJCTypebeforeCalculation(Long jobUnid);

    /**
     * Takes no argument and returns a primitive boolean, never null.
     */
    boolean needtoMaintainJCTypebeforeCalculation();
}
