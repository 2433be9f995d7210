package com.dormerex.als.interfaces.sea;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FobContainer forwards
 * each call to the server through "remote.invoker".
 */
public interface FobContainerManager {

    /**
     * This add overload takes a status Integer. The three-argument form omits it, and the
     * interface does not fix what that form assumes.
     */
    Map add(Long jobUnid, Integer opUnid, Integer status, Map data) throws BusinessException;

    Map add(Long jobUnid, Integer opUnid, Map data) throws BusinessException;

    void delete(Map data) throws BusinessException;

    void update(Long jobUnid, Integer opUnid, Map data) throws BusinessException;

    Map findByPK(Map data) throws BusinessException;

    List findByAnyFields(Map data) throws BusinessException;

    void batchUpdate(Long jobUnid, Integer opUnid, List lst) throws BusinessException;

    /**
     * deleteAllInJob takes only jobUnid, while update, batchUpdate and searchByRoute also take
     * opUnid.
     */
    void deleteAllInJob(Long jobUnid) throws BusinessException;

    List searchByRoute(Long jobUnid, Integer opUnid) throws BusinessException;
}
