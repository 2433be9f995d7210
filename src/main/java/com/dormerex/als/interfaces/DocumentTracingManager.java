package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub DocumentTracing forwards
 * each call to the server through "remote.invoker".
 */
public interface DocumentTracingManager {

    Map add(Map data) throws BusinessException;

    void delete(Map data) throws BusinessException;

    void update(Map data) throws BusinessException;

    Map findByPK(Map data) throws BusinessException;

    Map loadDefaultJob(Map data) throws BusinessException;

    /**
     * The only method here taking plain ids instead of a Map; all four arguments are reference
     * types and may be null by type.
     */
    void copyDoc(Long gid, Long fromId, String constantType, String fromType) throws BusinessException;
}
