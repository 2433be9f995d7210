package com.dormerex.als.interfaces.fin;

import java.util.Date;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CreditTermHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface ICreditTermHelper {

    Map loadCreditTerm(String customerCode, String productCode, String currencyCode);

    /**
     * Both overloads take a document date and a credit-term map; this one adds a currency, and the
     * other adds two status strings.
     */
    Date calculateDueDate(Date docDate, Map creditTerm, String curr);

    Date calculateDueDate(Date docDate, Map creditTerm, String finPostStatus, String financeStatus);
}
