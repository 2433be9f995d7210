package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Dim forwards
 * each call to the server through "remote.invoker".
 */
public interface DimManager {

    /**
     * manMeasuringInd is a boxed Integer and may be null by type; the two-argument overload omits
     * it.
     */
    Map add(Long jobUNID, Integer manMeasuringInd, Map dim) throws BusinessException;

    Map add(Long jobUNID, Map dim) throws BusinessException;

    void delete(Map dim) throws BusinessException;

    void update(Long jobUNID, Map dim) throws BusinessException;

    Map findByPK(Map primaryKey) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    List findByAnyFields(Map critis) throws BusinessException;

    /**
     * batchUpdate and deleteAllInJob act on a whole job by jobUNID rather than on one dim Map.
     */
    void batchUpdate(Long jobUNID, List dims) throws BusinessException;

    void deleteAllInJob(Long jobUNID) throws BusinessException;
}
