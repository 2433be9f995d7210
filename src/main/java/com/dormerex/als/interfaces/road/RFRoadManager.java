package com.dormerex.als.interfaces.road;

import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Road forwards
 * each call to the server through "remote.invoker".
 */
public interface RFRoadManager {

    /**
     * All three methods declare only PersistenceException. getByPK takes its key as a Long, not a
     * Map.
     */
    void update(Map dataMap) throws PersistenceException;

    Map getByPK(Long pk) throws PersistenceException;

    void updateRoad(Map dataMap) throws PersistenceException;
}
