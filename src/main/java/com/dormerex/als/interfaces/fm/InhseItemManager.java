package com.dormerex.als.interfaces.fm;

import com.dormerex.als.exceptions.BusinessException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Inhseitem forwards
 * each call to the server through "remote.invoker".
 */
public interface InhseItemManager {

    /**
     * add takes values while delete, update and findByPK take keyValues; all four are raw maps.
     */
    Map add(Map values) throws BusinessException;

    void delete(Map keyValues) throws BusinessException;

    void update(Map keyValues) throws BusinessException;

    Map findByPK(Map keyValues) throws BusinessException;
}
