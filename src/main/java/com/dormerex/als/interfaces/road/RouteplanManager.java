package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Routeplan forwards
 * each call to the server through "remote.invoker".
 */
public interface RouteplanManager {

    /**
     * update returns nothing and declares both BusinessException and ALSAppException.
     */
    void update(Map condition) throws BusinessException, ALSAppException;
}
