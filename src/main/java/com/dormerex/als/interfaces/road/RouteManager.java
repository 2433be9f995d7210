package com.dormerex.als.interfaces.road;

import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Route forwards
 * each call to the server through "remote.invoker".
 */
public interface RouteManager {

    /**
     * All three lookups take a Map and declare no exceptions, so only unchecked exceptions reach
     * callers.
     */
    Map getRoutebyID(Map param);

    List getRouteDetailByRouteID(Map param);

    Map getRoutebyUNID(Map param);
}
