/*
 * Declares quote lookups by number and date, effective-date handling on revise and update, revenue
 * and cost loading from a criteria Map, and two boolean checks. Every method declares
 * BusinessException.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub QuoteHandler forwards
 * each call to the server through "remote.invoker".
 */
public interface QuoteHandlerManager {

    List findQuoteByDate(String quotenumber, Date date, String revisionflag, String type, String route) throws BusinessException;

    void handleEffDateForRevise(String quoteNumber, String status, String userName) throws BusinessException;

    /**
     * These overloads differ by arity: the three-argument form adds a Long version between the
     * quote number and the status.
     */
    List searchByQuoteNo(String quoteNo, Long version, String status) throws BusinessException;

    List searchByQuoteNo(String quoteNo, String status) throws BusinessException;

    void handleEffDateForUpdate(String quoteNumber, String status, Long version, String userName) throws BusinessException;

    /**
     * effdate is typed Object, so the compiler accepts any value for it.
     */
    void updateEffDate(Long aQuoteVersionId, Object effdate) throws BusinessException;

    List loadRevenue(Map criteria) throws BusinessException;

    List loadCost(Map criteria) throws BusinessException;

    boolean checkValidfrom(String agentCode, Date invoicedDate, String quoteNo) throws BusinessException;

    boolean checkBKDate(Long aQuoteVersionId) throws BusinessException;
}
