/*
 * This is the IV counterpart of OffsetCPVManager, built on Fsreceipt instead of Fspayment. It
 * offers Map-based insert and update, EBS add and update with detail lists, and Fsoffshdr creation
 * and sync from a Map.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.jdo.Fsreceipt;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub OffsetIV forwards
 * each call to the server through "remote.invoker".
 */
public interface OffsetIVManager {

    Map insert(Map aOffsetIV);

    void update(Map aOffsetIV);

    BigDecimal getExrate(String aInvoiceCurrency, Date aTransDate);

    void addByEBS(Fsreceipt receipt, List dtls);

    void updateByEBS(Fsreceipt receipt, Fsoffshdr offsetHdr, List dtls);

    /**
     * Unlike OffsetCPVManager.voidOffset, this takes a receipt unid and declares ALSAppException.
     */
    void voidOffset(Long receiptUnid) throws ALSAppException;

    Fsoffshdr addNewHdr(Map aOffsetIV, boolean isInsDtls);

    void syncWithMap(Fsoffshdr offsetIVHdr, Map aOffsetIV, boolean isInsDtls);

    Map offsIVInsert(Map aOffsetIV) throws ALSAppException;

    void offsIVUpdate(Map aOffsetIV) throws ALSAppException;
}
