package com.dormerex.als.interfaces.quote;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Quote forwards
 * each call to the server through "remote.invoker".
 */
public interface QuoteEntryManager {

    Map addQuote(Map quoteKey, User userInfo) throws BusinessException;

    Map updateQuote(Map quoteInfo, User userInfo) throws BusinessException;

    Map findQuoteByPK(Map quoteKey, User userInfo) throws BusinessException;

    /**
     * Both filter builders return a String and declare no checked exception, unlike the map-based
     * quote methods.
     */
    String getLastAndValidSqlFilter(String system_id, String hll_client_id);

    String getEnableQuoteStatusSQlFilter(String system_id, String hll_client_id);
}
