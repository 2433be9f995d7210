package com.dormerex.als.interfaces;

import java.sql.SQLException;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub AirlineQuery forwards
 * each call to the server through "remote.invoker".
 */
public interface AirlineQueryManager {

    List loadbyPrefix(String prefix, String option);

    /**
     * Declares the JDBC SQLException instead of a business exception, so callers must catch it
     * separately.
     */
    String queryCarrierID(String code) throws SQLException;
}
