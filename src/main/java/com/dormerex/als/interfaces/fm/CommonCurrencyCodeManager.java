package com.dormerex.als.interfaces.fm;

import com.dormerex.als.util.CurrencyRule;

/**
 * Business service of the KFF_Business component; the client-side stub CurrencyCode forwards
 * each call to the server through "remote.invoker".
 */
public interface CommonCurrencyCodeManager {

    /**
     * Every accessor here is a separate forwarded call, so each get or set costs one round trip to
     * the server.
     */
    String getSchemeCode();

    void setSchemeCode(String schemecode);

    /**
     * Declares no checked exception, unlike most services of this component.
     */
    CurrencyRule loadCurrencyRule();

    String getCurrCode();

    void setCurrCode(String currcode);
}
