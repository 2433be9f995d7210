package com.dormerex.als.interfaces.fin;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub SettlementHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface ISettlementHelper {

    /**
     * Takes a List of rules of the kind loadSettlementRule returns; only the loading step declares
     * SQLException.
     */
    Date calculateDueDate(Date docDate, List rules);

    List loadSettlementRule(String paymentKey) throws SQLException;
}
