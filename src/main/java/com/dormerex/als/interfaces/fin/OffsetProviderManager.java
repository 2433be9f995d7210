/*
 * Looks up offset headers, their detail lines, and the Fspayment and Fsreceipt records tied to
 * them, either as entities by unid or key string or as Maps. Payment and receipt each have a Map
 * getter and a Map updater, and these four are the only calls that declare PersistenceException.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.jdo.Fspayment;
import com.dormerex.als.jdo.Fsreceipt;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub OffsetProvider forwards
 * each call to the server through "remote.invoker".
 */
public interface OffsetProviderManager {

    Fsoffshdr getOffsetHdr(Long hdrId);

    Fspayment getPayment(Long unid);

    /**
     * This overloads getPayment(Long). The String key form and the unid form are told apart only
     * by argument type, as with getReceipt.
     */
    Fspayment getPayment(String key);

    Map getPaymentMap(Long unid) throws PersistenceException;

    void updatePaymentMap(Map data) throws PersistenceException;

    List getOffsetDtls(Long unid);

    Collection getOffsetDtls(Long s1Unid, Long s2Unid, String source);

    Fspayment getOffsetpayment(Long s1Unid);

    List findOffsetDtlByS1Unid(String source, Long s1Unid);

    Fsreceipt getReceipt(Long unid);

    Fsreceipt getReceipt(String key);

    Map getReceiptMap(Long unid) throws PersistenceException;

    void updateReceiptMap(Map data) throws PersistenceException;

    Fsreceipt getOffsetReceipt(Long hdrId);

    Collection getOffsetDtlsBySource1(Long unid, String source1, String source2);

    List findOffsetDtlByReceiveUnid(Long unid);

    List findOffsetDtlByPaymentUnid(Long unid);

    Map findOffsetHdr(Long offsetHdrUnid);

    List findOffsetDtl(Long offsetHdrUnid);

    /**
     * This overloads findOffsetDtl(Long), with the detail unid placed before the header unid. Both
     * are Long, so swapped arguments still compile.
     */
    List findOffsetDtl(Long dtlUnid, Long offsetHdrUnid);

    List combineOffsetDtl(Long offsetHdrUnid);

    Map findReceipt(Long unid);

    Map findPayment(Long unid);
}
