package com.dormerex.als.interfaces.air;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ConsolScheduler forwards
 * each call to the server through "remote.invoker".
 */
public interface ConsolSchedulerManager {

    Map add(Map map) throws BusinessException;

    void delete(Map map) throws BusinessException;

    void update(Map map) throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    /**
     * Declares PersistenceException instead of BusinessException.
     */
    Map LoadTemplate(Map map) throws PersistenceException;

    /**
     * Declares no checked exception, unlike add, delete, update and findByPK.
     */
    Map genetate(Map map, User user);
}
