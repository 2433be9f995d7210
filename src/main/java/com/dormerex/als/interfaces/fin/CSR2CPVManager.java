/*
 * Covers CSR2CPV records: insert and update return a List built from a criteria Map and a User,
 * and findByPK and doVoid act on a key map. The other calls list CSRs, compute profit and sum
 * income over charge codes.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CSR2CPV forwards
 * each call to the server through "remote.invoker".
 */
public interface CSR2CPVManager {

    List insert(Map criteria, User user) throws BusinessException, ALSAppException;

    List update(Map criteria, User user) throws BusinessException, ALSBusinessException;

    Map findByPK(Map criteria) throws BusinessException;

    void doVoid(Map criteria) throws BusinessException;

    List findCSRList(Map criteria) throws BusinessException;

    List getCSRProfit(Map criteria, User user) throws BusinessException;

    /**
     * getCSRChargeCodes returns its charge codes as a Map, while this call takes them as a List.
     */
    BigDecimal sumIncome(List gefchg, List chargeCodes) throws BusinessException;

    Map getCSRChargeCodes() throws BusinessException;
}
