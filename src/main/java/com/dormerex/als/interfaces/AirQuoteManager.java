package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AirQuote forwards
 * each call to the server through "remote.invoker".
 */
public interface AirQuoteManager {

    /**
     * Takes a java.util.Date, not a String, for the date.
     */
    List findQuoteByDate(String text, Date date) throws BusinessException;

    Map addQuote(Map quote, User user) throws BusinessException;

    Map updateQuote(Map quote, User user) throws BusinessException;

    Map loadTrfConfigFromQuote(Map quote) throws BusinessException;

    Map findQuote(Map criteria, User user) throws BusinessException;

    /**
     * The only method here that declares no checked exception.
     */
    List importQuoteTrfChg(List list, String text);
}
