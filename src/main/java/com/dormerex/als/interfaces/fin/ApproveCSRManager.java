/*
 * Declares CSR approval: searches and job lookups, income and payout sums, chargeable weight
 * totals and status changes, all of which declare BusinessException. Approval comes in normal,
 * forced and cancel forms, each paired by name with a status setter that returns an int.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ApproveCSR forwards
 * each call to the server through "remote.invoker".
 */
public interface ApproveCSRManager {

    int setStatus(Long idcsr) throws BusinessException;

    List sumIncome(List selectedCSR, List jobIds) throws BusinessException;

    Map searchCSR(Map condition, User user) throws BusinessException;

    Map searchJobInfo(Map condition, User user) throws BusinessException;

    Boolean approve(Map genRevenueInfo, User user) throws BusinessException;

    Boolean approveByForce(Map genRevenueInfo) throws BusinessException;

    /**
     * Takes the CSR id as an Integer, while setStatus and getTotCWgt take a Long, so callers must
     * convert between the two.
     */
    List sumPayout(Long idinvr, Integer idcsr) throws BusinessException;

    BigDecimal getTotCWgt(Long idcsr) throws BusinessException;

    BigDecimal sumTotCWgt(List selectCSR) throws BusinessException;

    /**
     * The parameter is named idspmt rather than a CSR id, unlike setStatus and setStatusCancel.
     */
    int setStatusByForce(Long idspmt) throws BusinessException;

    Boolean approveCancel(Map genRevenueInfo) throws BusinessException;

    int setStatusCancel(Long csr_id) throws BusinessException;
}
