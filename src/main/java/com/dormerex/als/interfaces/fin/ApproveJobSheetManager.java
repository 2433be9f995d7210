/*
 * Declares job sheet loading and approval, plus opening and closing of revenue and cost entries.
 * Every method declares BusinessException, and only the two job sheet loaders and updateApprove
 * take the acting User.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ApproveJobSheet forwards
 * each call to the server through "remote.invoker".
 */
public interface ApproveJobSheetManager {

    /**
     * Overloaded for a List of job ids or a single Long. The raw List's element type is not
     * enforced at compile time.
     */
    void resetIsSkipBalance(List idjobs) throws BusinessException;

    void resetIsSkipBalance(Long idjob) throws BusinessException;

    Map loadJobSheetForPost(Map condition, User currentUser) throws BusinessException;

    Map loadJobSheet(Map condition, User currentUser) throws BusinessException;

    Map loadRevenueCost(Map condition) throws BusinessException;

    Map updateApprove(Map parameter, User currentUser) throws BusinessException;

    /**
     * Each open and close action comes as a pair: a Long id for one entry, or a raw List for a
     * selection. The cost forms also name their List parameter selectedInvr, like the revenue
     * forms.
     */
    Map closeRevenue(Long idinvr) throws BusinessException;

    Map closeRevenue(List selectedInvr) throws BusinessException;

    Map openRevenue(Long idinvr) throws BusinessException;

    Map openRevenue(List selectedInvr) throws BusinessException;

    Map closeCost(Long idinvp) throws BusinessException;

    Map closeCost(List selectedInvr) throws BusinessException;

    Map openCost(Long idinvp) throws BusinessException;

    Map openCost(List selectedInvr) throws BusinessException;
}
