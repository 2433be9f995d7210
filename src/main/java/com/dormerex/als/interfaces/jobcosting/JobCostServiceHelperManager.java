package com.dormerex.als.interfaces.jobcosting;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobCostServiceHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface JobCostServiceHelperManager {

    List getLstCtnTypeInfor();

    Map getHouseRevenueChargeCodeInfo();

    Map getAllBizRule();

    /**
     * The only method here that declares a checked exception.
     */
    Map calculateJC(Map params) throws BusinessException;
}
