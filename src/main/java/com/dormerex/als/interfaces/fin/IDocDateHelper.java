package com.dormerex.als.interfaces.fin;

import java.util.Date;

/**
 * Business service of the KFF_Business component; the client-side stub DocDateHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface IDocDateHelper {

    Date loadDocumentDate(Long hdrKey, String ivDocType);

    /**
     * Takes the same hdrKey and ivDocType as loadDocumentDate, plus the invoice date, a charge
     * code and a car number.
     */
    Date calFinPostDate(String chgCodeFrom, String ivDocType, Date ivDate, Long hdrKey, String carNumber);
}
