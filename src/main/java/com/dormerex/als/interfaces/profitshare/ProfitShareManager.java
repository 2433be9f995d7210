/*
 * Declares the server operations for profit-share records and their setup. They add, update, find
 * and delete a record held as a raw Map, load related jobs, exchange rates and setup charges,
 * generate invoices and validate bill numbers.
 */
package com.dormerex.als.interfaces.profitshare;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.FMAgtFrtCst;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ProfitShare forwards
 * each call to the server through "remote.invoker".
 */
public interface ProfitShareManager {

    Map add(Map ps) throws BusinessException;

    /**
     * delete takes the User before the record Map, while findByPK below takes it after, so callers
     * must keep each order.
     */
    void delete(User user, Map ps) throws BusinessException;

    void update(Map ps) throws BusinessException;

    Map findByPK(Map ps, User user) throws BusinessException;

    List loadRelatedJobs(Long[] hblnos) throws BusinessException;

    BigDecimal loadExrateFromCost(Map params);

    List loadHouseJobs(Map params) throws BusinessException;

    List loadJobChild(Map job) throws BusinessException;

    FMAgtFrtCst loadFMAgtFrtCst(Map masterIdParam) throws BusinessException;

    Map loadJob(Map job) throws BusinessException;

    Map loadPSSetup(Map criteria) throws BusinessException;

    /**
     * This overload adds an option string to the criteria Map; the one-argument form is a separate
     * method.
     */
    Map loadPSSetup(Map criteria, String option) throws BusinessException;

    List generateInvoice(Map criteria) throws BusinessException;

    /**
     * The setup charge lookups take a Long setup id and declare no checked exception;
     * getPSSetupOthBkp also takes an Integer backup number.
     */
    List getPSSetupFRTChrg(Long psSetupId);

    List getPSSetupOthChrg(Long psSetupId);

    List getPSSetupOthBkp(Long psSetupId, Integer backupNo);

    boolean isValidBLNo(Long psId, String blNo) throws BusinessException;
}
