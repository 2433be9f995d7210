package com.dormerex.als.interfaces.batchprofitsharecomputation;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub BatchProfitShare forwards
 * each call to the server through "remote.invoker".
 */
public interface BatchProfitShareManager {

    List queryJobInfo(Map paramMap) throws BusinessException;

    /**
     * Takes a List of header attributes. genPSDirect takes a parameter Map instead.
     */
    List genPS(List shipmentHeaderAttrList) throws BusinessException;

    List genPSDirect(Map paramMap) throws BusinessException;

    List getPSByUnid(Long unid) throws BusinessException;

    boolean isPostBilling(List paramList) throws BusinessException;

    /**
     * Takes a List of shId and an opeId string, and returns a List.
     */
    List delOldPS(List shId, String opeId) throws BusinessException;
}
