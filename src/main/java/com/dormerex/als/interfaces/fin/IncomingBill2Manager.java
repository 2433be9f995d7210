/*
 * Handles IncomingBill2 documents. insert and update take an argument Map, loadIncomingBill2ByPK
 * reads one back for a User, and voidIncomingBill2 and voidOffset cancel work. addNewHdr and
 * syncWithMap act on an Fsoffshdr entity, and saveCost writes cost data under a sum unid with int
 * hdrType, mode and idType codes.
 */
package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub IncomingBill2 forwards
 * each call to the server through "remote.invoker".
 */
public interface IncomingBill2Manager {

    Map insert(Map args);

    void update(Map args) throws ALSAppException, ALSBusinessException;

    BigDecimal getExrate(String aCurrency, Date date);

    void voidOffset(Long jobUnid) throws ALSAppException;

    Fsoffshdr addNewHdr(Map jobRelateInfo) throws PersistenceException;

    void syncWithMap(Fsoffshdr hdr, Map args, boolean includeCost) throws PersistenceException;

    void voidIncomingBill2(Map args, boolean withHistoryVoid) throws ALSAppException, ALSBusinessException;

    /**
     * This is the only call here that takes primitive int codes, and it declares no checked
     * exception.
     */
    void saveCost(Map args, Long sumUnid, int hdrType, int mode, Map costDetail, int idType);

    Map loadIncomingBill2ByPK(Map pkMap, User user) throws ALSAppException, ALSBusinessException;

    Long getIncomingBill2Unid(Map keyValues);

    String getIncomingBill2DocNo(Map keyValues);
}
