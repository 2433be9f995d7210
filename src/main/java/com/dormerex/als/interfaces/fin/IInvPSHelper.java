package com.dormerex.als.interfaces.fin;

import com.dormerex.als.jdo.Psparty;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub InvPSHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface IInvPSHelper {

    /**
     * Two overloads: this one takes a BigDecimal, and the other takes a Psparty, a boolean and a
     * fifth string.
     */
    Map getDoctypeFactor(String p0, String p1, String p2, BigDecimal p3);

    Map getDoctypeFactor(String p0, String p1, Psparty p2, boolean p3, String p4);

    String getDebitParty(String p0, String p1);

    void filterPSDtlForInv(Collection p0, String p1, String p2, Psparty p3, String p4);

    String getInvHdrRemark(Psparty p0, Collection p1);
}
