/*
 * Handles CPV offsets. insert and update take an argument Map, and addByEBS and updateByEBS apply
 * an Fspayment with offset lists. voidOffset takes an offset unid, and addNewHdr and syncWithMap
 * build or refresh an Fsoffshdr from a Map.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.jdo.Fspayment;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub OffsetCPV forwards
 * each call to the server through "remote.invoker".
 */
public interface OffsetCPVManager {

    Map insert(Map args);

    void update(Map args);

    BigDecimal getExrate(String aCurrency, Date aExrateDate);

    void addByEBS(Fspayment outCPayment, List offschdrlist);

    /**
     * Of the Map-based calls, only insertefficiency and offsCPVUpdate declare ALSAppException.
     */
    Map insertefficiency(Map paramMap) throws ALSAppException;

    void offsCPVUpdate(Map paramMap) throws ALSAppException;

    void updateByEBS(Fspayment outCPayment, Fsoffshdr OffHdr, List offsetCostList);

    void voidOffset(Long offsUnid);

    Fsoffshdr addNewHdr(Map paramMap, boolean autoSaveDetail);

    void syncWithMap(Fsoffshdr hdr, Map paramMap, boolean flag);
}
