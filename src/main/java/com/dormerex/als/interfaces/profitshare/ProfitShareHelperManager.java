/*
 * Declares a stateful helper for profit-share calculation. It carries a unid, an FMAgtCon and a
 * job-info Map through getters and setters. It builds OutputInfo results from amounts, codes and a
 * PassinInfo. No method declares a checked exception.
 */
package com.dormerex.als.interfaces.profitshare;

import com.dormerex.als.server.profitshare.vo.PassinInfo;
import com.dormerex.als.util.FMAgtCon;
import com.dormerex.als.util.FMAgtOthCst;
import com.dormerex.als.util.profitshare.OutputInfo;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ProfitShareHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface ProfitShareHelperManager {

    String getUnid();

    void setUnid(String unid);

    OutputInfo addOutput(BigDecimal amount1, BigDecimal amount2, String code, BigDecimal amount3, PassinInfo passinInfo);

    FMAgtCon getFmAgtCon();

    void setFmAgtCon(FMAgtCon fmAgtCon);

    /**
     * Takes five String codes, an info Map, an FMAgtCon and five BigDecimal amounts. The
     * parameters are told apart only by position, so arguments must be matched by order against
     * the implementation.
     */
    OutputInfo uCalPSAgtCon(String code1, String code2, Map info, FMAgtCon fmAgtCon, BigDecimal amount1, String code3, String code4, BigDecimal amount2, BigDecimal amount3, BigDecimal amount4, BigDecimal amount5, String code5);

    BigDecimal getPSQty(FMAgtOthCst othCst, PassinInfo passinInfo);

    Map getJobinfo();

    void setJobinfo(Map jobinfo);
}
