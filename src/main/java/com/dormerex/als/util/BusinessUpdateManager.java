package com.dormerex.als.util;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub IVBusinessUpdate forwards
 * each call to the server through "remote.invoker".
 */
public interface BusinessUpdateManager {

    /**
     * The stub forwards each call, so a signature change must be made in stub and server together.
     */
    void doBusinessUpdate(Object data, Map paramMap);
}
