/*
 * Declares the same methods, with the same signatures, as CustTariffMassUpdateManager, though its
 * parameters carry only the positional names arg0, arg1 and so on. loadTariffs and massUpdateTrfs
 * take a Map and the User and throw BusinessException. The query, update and BigDecimal helpers
 * declare no checked exceptions.
 */
package com.dormerex.als.interfaces.tariff;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub VendTariffMassUpdate forwards
 * each call to the server through "remote.invoker".
 */
public interface VendTariffMassUpdateManager {

    Map loadTariffs(Map arg0, User arg1) throws BusinessException;

    DAOMeta queryBkpByHdrUnid(Long arg0, Map arg1);

    DAOMeta queryChgByHdrUnid(Long arg0, Map arg1);

    void updateByJDO(Map arg0);

    void bkpUpdateBySql(Map arg0, String arg1);

    void updateHdrByJDO(Long arg0, String arg1, Date arg2);

    BigDecimal round(BigDecimal arg0, int arg1);

    Map massUpdateTrfs(Map arg0, User arg1) throws BusinessException;

    List filterFrtChg(String arg0, List arg1);

    BigDecimal calPercentage(BigDecimal arg0, BigDecimal arg1, String arg2, boolean arg3);

    BigDecimal calSum(BigDecimal arg0, String arg1, String arg2, boolean arg3);

    BigDecimal roundRate(BigDecimal arg0, String arg1, boolean arg2);
}
