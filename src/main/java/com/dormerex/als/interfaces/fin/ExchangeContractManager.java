package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ExchangeContract forwards
 * each call to the server through "remote.invoker".
 */
public interface ExchangeContractManager {

    Map add(Map param) throws BusinessException;

    void delete(Map param) throws BusinessException;

    void update(Map param) throws BusinessException;

    Map findByPK(Map param) throws BusinessException;

    /**
     * updateBalance is the only method here that declares SQLException, so callers deal with
     * database errors directly.
     */
    void updateBalance(Long contractId, BigDecimal balance, BigDecimal totalAmount, boolean isEdit) throws SQLException;

    Map getExrateAndUnid(String unId);

    /**
     * Takes the CPV as a String, not as a Long key.
     */
    List getAssignedAmtbyCPV(String cpv) throws BusinessException;
}
