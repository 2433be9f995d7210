package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Harmonise forwards
 * each call to the server through "remote.invoker".
 */
public interface HarmoniseManager {

    void add(Map param) throws BusinessException;

    void delete(Map param) throws BusinessException;

    void update(Map param) throws BusinessException;

    Map findByPK(Map param) throws BusinessException;

    /**
     * loadInfo and loadInfoForCache declare no checked exception, unlike add, delete, update and
     * findByPK.
     */
    List loadInfo(Map param);

    List loadInfoForCache(Map param);
}
