/*
 * Declares the same mass-update helpers as the customer and vendor tariff interfaces, without
 * loadTariffs. massUpdateTrfs is the only call here that takes a User and the only one that throws
 * BusinessException. The DAOMeta queries take a header unid and a parameter Map, and
 * updateHdrByJDO takes a status and a Date for that same header unid.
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
 * Business service of the KFF_Business component; the client-side stub TariffMassUpdate forwards
 * each call to the server through "remote.invoker".
 */
public interface TariffMassUpdateManager {

    BigDecimal round(BigDecimal nonRound, int ndecimals);

    DAOMeta queryBkpByHdrUnid(Long hdrUnid, Map params);

    DAOMeta queryChgByHdrUnid(Long hdrUnid, Map params);

    void updateByJDO(Map params);

    void bkpUpdateBySql(Map bkpList, String MSN);

    void updateHdrByJDO(Long hdrUnid, String status, Date date);

    Map massUpdateTrfs(Map params, User user) throws BusinessException;

    List filterFrtChg(String filterC, List frtChgs);

    BigDecimal calPercentage(BigDecimal AcAm, BigDecimal Grs, String AcRufe, boolean isPrecision);

    BigDecimal calSum(BigDecimal amount, String prec, String calAttr, boolean isPrecision);

    BigDecimal roundRate(BigDecimal rate, String prec, boolean isPrecision);
}
