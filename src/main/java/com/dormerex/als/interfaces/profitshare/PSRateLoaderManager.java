package com.dormerex.als.interfaces.profitshare;

import java.math.BigDecimal;

/**
 * Business service of the KFF_Business component; the client-side stub RateLoaderForPS forwards
 * each call to the server through "remote.invoker".
 */
public interface PSRateLoaderManager {

    /**
     * Both source and result are typed Object, so callers must cast the result.
     */
    Object getValue(Object source, String key);

    BigDecimal loadRateByXBP(Object source);
}
