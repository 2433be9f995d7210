package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Claim forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadClaimManager {

    Map add(Map map) throws BusinessException, ALSAppException;

    /**
     * find declares PersistenceException, while the other lookups here declare BusinessException.
     */
    List find(Map map) throws PersistenceException;

    void delete(Map map) throws BusinessException;

    void update(Map map) throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    /**
     * getNewClaimNo and getClaimUnid have no throws clause, so only unchecked exceptions reach
     * callers.
     */
    String getNewClaimNo(Map map);

    Long getClaimUnid(Map map);

    Map getJobByJobno(String jobNo) throws ALSAppException;

    /**
     * openClaim and closeClaim take the Long key directly, while update and delete take a Map.
     */
    void openClaim(Long claimUnid) throws ALSAppException;

    void closeClaim(Long claimUnid) throws ALSAppException;
}
