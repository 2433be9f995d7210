/*
 * Declares helpers that return Long ids and String numbers and accept raw Map arguments. Only the
 * two lookups by String and insertJobLink declare BusinessException, while insertJob,
 * insertConsoleJob and the two revenue methods declare ALSBusinessException.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ServerUtil forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadServerUtilManager {

    Long getJobUnid();

    void insertJobLink(Map jobLinkMap) throws BusinessException;

    Long getJobUnidByBookingno(String bookingno) throws BusinessException;

    Long getJobUnidByJobno(String jobno) throws BusinessException;

    String getGShipID();

    String getNewJobNo(Map dto);

    /**
     * getNewClaimNo takes a String plus a Map here, unlike RoadClaimManager.getNewClaimNo, which
     * takes a Map alone.
     */
    String getNewClaimNo(String costTypeCode, Map statusMap);

    String getNewDispatchNo(Map dto);

    void insertJob(Map dto) throws ALSBusinessException;

    void insertConsoleJob(Map dtoMap) throws ALSBusinessException;

    List sumOrderRevenue(Map dtoMap) throws ALSBusinessException;

    List findOrderRevenues(Map paramMap) throws ALSBusinessException;

    Map getFMcodeMap(String fmcode);
}
