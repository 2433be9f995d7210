package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JobParty forwards
 * each call to the server through "remote.invoker".
 */
public interface JobPartyManager {

    /**
     * add returns a Map, while update returns nothing.
     */
    Map add(Long jobUnid, Map party) throws BusinessException;

    void update(Long jobUnid, Map party) throws BusinessException;

    Map findByPK(Map key) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    /**
     * batchUpdate takes the whole party list for one job, while update takes a single party Map.
     */
    void batchUpdate(Long jobUnid, List parties) throws BusinessException;

    void deleteAllInJob(Long jobUnid) throws BusinessException;

    void delete(Map party) throws BusinessException;

    Map findbyJobUnidandPartyType(Long jobUnid, String partyType) throws BusinessException;

    List searchCargoItemsByJobUnid(Long JobUnid) throws BusinessException;
}
