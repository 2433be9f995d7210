package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Vat forwards
 * each call to the server through "remote.invoker".
 */
public interface VatManager {

    Map add(Map requestMap) throws BusinessException;

    void delete(Map requestMap) throws BusinessException;

    void update(Map requestMap) throws BusinessException;

    Map findByPK(Map requestMap) throws BusinessException;

    /**
     * Returns a BigDecimal and declares SQLException, not BusinessException.
     */
    BigDecimal getVATPercentage(String vat_code, Date effective_date, User curUser) throws SQLException;

    /**
     * Inserts tax_chargecode between vat_code and effective_date. Both are Strings, so swapping
     * them compiles.
     */
    BigDecimal getVATPercentage(String vat_code, String tax_chargecode, Date effective_date, User curUser) throws SQLException;
}
