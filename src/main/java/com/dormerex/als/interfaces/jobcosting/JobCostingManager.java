package com.dormerex.als.interfaces.jobcosting;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Jobcosting forwards
 * each call to the server through "remote.invoker".
 */
public interface JobCostingManager {

    Map findByPK(Map requestMap) throws BusinessException;

    Map checkStatus(Map requestMap) throws BusinessException;

    Map queryCPVByRelatedJobUnid(Map requestMap) throws BusinessException;

    /**
     * Returns nothing; a failure reaches the caller only as a BusinessException.
     */
    void reDistribute(Map requestMap, User user) throws BusinessException;

    Map queryIVHDRByRelatedJobUnid(Map requestMap) throws BusinessException;

    /**
     * Returns a List, while the related CPV and IVHDR queries return a Map.
     */
    List queryICAByRelatedJobUnid(Map requestMap) throws BusinessException;
}
