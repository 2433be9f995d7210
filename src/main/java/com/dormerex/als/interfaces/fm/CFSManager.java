package com.dormerex.als.interfaces.fm;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CFS forwards
 * each call to the server through "remote.invoker".
 */
public interface CFSManager {

    void add(Map map) throws BusinessException;

    void update(Map map) throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    /**
     * Unlike add and update, this returns a boolean and declares ALSAppException and
     * PersistenceException rather than BusinessException.
     */
    boolean updatePartyStatus(Map dataMap, String agent, User user) throws ALSAppException, PersistenceException;

    /**
     * Declares the same two exceptions as updatePartyStatus, in the other order; the order has no
     * effect on callers.
     */
    boolean addPartyStatus(Map dataMap, String agent, User user) throws PersistenceException, ALSAppException;
}
