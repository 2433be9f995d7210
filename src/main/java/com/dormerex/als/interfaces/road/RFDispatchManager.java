package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Dispatch forwards
 * each call to the server through "remote.invoker".
 */
public interface RFDispatchManager {

    /**
     * This method declares three exception types and takes the acting User with each call rather
     * than through a setter.
     */
    void update(Map map, User user) throws ALSBusinessException, ALSAppException, BusinessException;
}
