package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Airline forwards
 * each call to the server through "remote.invoker".
 */
public interface AirLineManager {

    Map add(Map map, User user) throws BusinessException;

    /**
     * Unlike add, delete and update take no User.
     */
    void delete(Map map) throws BusinessException;

    Map update(Map map) throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    /**
     * Only this query returns a List; the other methods work on one Map.
     */
    List querTimeFrameInfo(Map map) throws BusinessException;
}
