/*
 * Declares quote operations: lookups of quotes by number and date, effective-date maintenance for
 * revised and updated versions, two boolean checks, and Map-based add, update and find calls that
 * take the acting User. Records move as raw Map and List values, so their keys are set by the
 * implementation and not by these signatures.
 */
package com.dormerex.als.interfaces.quote;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Quote forwards
 * each call to the server through "remote.invoker".
 */
public interface QuoteManager {

    /**
     * The boolean revisionFlag is the only difference from the two-argument overload below.
     */
    List findQuoteByDate(String quotenumber, Date enquiryDate, boolean revisionFlag) throws BusinessException;

    List findQuoteByDate(String quotenumber, Date enquiryDate) throws BusinessException;

    void handleEffDateForRevise(String quoteNumber, String status, String userName) throws BusinessException;

    List searchByQuoteNo(String quoteNo, String status) throws BusinessException;

    List searchByQuoteNo(String quoteNo, Long version, String status) throws BusinessException;

    void handleEffDateForUpdate(String quoteNumber, String status, Long version, String userName) throws BusinessException;

    void updateEffDate(Long aQuoteVersionId, Object effdate) throws BusinessException;

    boolean checkValidfrom(String agentCode, Date invoicedDate, String quoteNo) throws BusinessException;

    boolean checkBKDate(Long aQuoteVersionId) throws BusinessException;

    Map addQuote(Map quoteData, User aUser) throws BusinessException;

    Map updateQuote(Map data, User aUser) throws BusinessException;

    Map findQuote(Map criteria, User aUser) throws BusinessException;
}
