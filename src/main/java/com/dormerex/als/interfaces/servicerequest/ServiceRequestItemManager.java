/*
 * Declares the server operations on the items of a service request, each item a Map tied to its
 * header by the header's Long unid. Items can be added one at a time with a sequence number or as
 * a List, and updated one at a time or in a batch. The two searchBySrvReqHdrUnid lookups declare
 * no checked exception, unlike most other calls.
 */
package com.dormerex.als.interfaces.servicerequest;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub SrvReqItem forwards
 * each call to the server through "remote.invoker".
 */
public interface ServiceRequestItemManager {

    Map add(Long srvReqHdrUnid, Integer sequence, Map item) throws BusinessException;

    void add(Long srvReqHdrUnid, List items) throws BusinessException;

    void delete(Map criterions) throws BusinessException;

    void update(Long unid, Map item) throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    void batchUpdate(Long srvReqHdrUnid, List items) throws BusinessException;

    List findByAnyFieldsWithOrder(Map criterions, List orders) throws BusinessException;

    List searchBySrvReqHdrUnidWithoutLink(Long headerUnid);

    List searchBySrvReqHdrUnid(Long headerUnid);

    void deleteAllBySrvreqhdrUnid(Long headerUnid) throws BusinessException;
}
