package com.dormerex.als.interfaces.sea;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FobRoute forwards
 * each call to the server through "remote.invoker".
 */
public interface FobRouteManager {

    /**
     * add is overloaded with and without routeNo. The two-argument form further down takes no
     * route number.
     */
    Map add(Long jobUnid, Integer routeNo, Map values) throws BusinessException;

    void delete(Map keys) throws BusinessException;

    List findByAnyFields(Map criteria) throws BusinessException;

    Map add(Long jobUnid, Map values) throws BusinessException;

    void update(Long jobUnid, Map values) throws BusinessException;

    Map findByPK(Map keys) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    /**
     * batchUpdate takes a raw List, so the compiler does not check its element type.
     */
    void batchUpdate(Long jobUnid, List items) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;
}
