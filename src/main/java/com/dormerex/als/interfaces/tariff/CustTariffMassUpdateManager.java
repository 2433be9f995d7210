/*
 * Declares the server operations for mass updates of customer tariffs. loadTariffs and
 * massUpdateTrfs take a filter Map and the acting User and return a Map. The DAOMeta queries, the
 * JDO and SQL updates and the BigDecimal helpers sit on the same interface. The helpers declare no
 * checked exceptions; only the two User-taking calls throw BusinessException.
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
 * Business service of the KFF_Business component; the client-side stub CustTariffMassUpdate forwards
 * each call to the server through "remote.invoker".
 */
public interface CustTariffMassUpdateManager {

    Map loadTariffs(Map filters, User user) throws BusinessException;

    DAOMeta queryBkpByHdrUnid(Long hdrUnid, Map filter);

    DAOMeta queryChgByHdrUnid(Long hdrUnid, Map filter);

    void updateByJDO(Map data);

    void bkpUpdateBySql(Map entityMap, String unid);

    void updateHdrByJDO(Long id, String status, Date systime);

    BigDecimal round(BigDecimal decimal, int digits);

    Map massUpdateTrfs(Map filters, User user) throws BusinessException;

    List filterFrtChg(String unid, List rows);

    BigDecimal calPercentage(BigDecimal a, BigDecimal b, String type, boolean roundModel);

    BigDecimal calSum(BigDecimal a, String unid, String type, boolean roundModel);

    BigDecimal roundRate(BigDecimal rrate, String type, boolean b);
}
