/*
 * Declares delivery order maintenance and queries over raw Maps, reaching headers, items and
 * totals by Long ids or Map criteria. Every method declares BusinessException except
 * getDeliveryOrder.
 */
package com.dormerex.als.interfaces.deliveryorder;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub DeliveryOrder forwards
 * each call to the server through "remote.invoker".
 */
public interface DeliveryOrderManager {

    Map add(Map data) throws BusinessException;

    void delete(Map data) throws BusinessException;

    void update(Map data) throws BusinessException;

    Map findByPK(Map data) throws BusinessException;

    /**
     * The orderBy List is separate from the criteria Map, so the sort order is passed apart from
     * the filter fields.
     */
    List findByAnyFieldsWithOrder(Map data, List orderBy) throws BusinessException;

    List findItemsByAnyFields(Map data) throws BusinessException;

    Map loadDefaultJob(Map data) throws BusinessException;

    Map findDoHdrByPK(Map data) throws BusinessException;

    List searchSumTot(Long hdrGid) throws BusinessException;

    /**
     * Declares no checked exception, unlike every other method here.
     */
    List getDeliveryOrder(Long hblGid);

    List searchDOItemRecord(Map data) throws BusinessException;

    Map checkJobTranshipment(Map data) throws BusinessException;
}
