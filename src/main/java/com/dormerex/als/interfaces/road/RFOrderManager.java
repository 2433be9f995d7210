package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Order forwards
 * each call to the server through "remote.invoker".
 */
public interface RFOrderManager {

    Map addOrder(Map dto) throws BusinessException;

    Map getOrderByPK(Map dto) throws BusinessException;

    /**
     * addOrder and getOrderByPK take no User argument; in this interface, this setter is the only
     * way to supply one.
     */
    void setUser(User user);
}
