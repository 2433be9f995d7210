package com.dormerex.als.interfaces.profitshare;

import com.dormerex.als.server.profitshare.vo.PassinInfo;
import com.dormerex.als.util.FMAgtCost;
import com.dormerex.als.util.profitshare.OutputInfo;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub PSCalculateHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface PSCalculateHelperManager {

    /**
     * Takes the same arguments as calculateByMarkup but returns a raw Map instead of an
     * OutputInfo.
     */
    Map calMarkup(PassinInfo passinInfo, BigDecimal amount, String code);

    /**
     * Declares no checked exception; failures can only surface as unchecked exceptions.
     */
    OutputInfo calculateByContract(PassinInfo passinInfo, FMAgtCost agtCost);

    OutputInfo calculateByMarkup(PassinInfo passinInfo, BigDecimal amount, String code);
}
