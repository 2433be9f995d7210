package com.dormerex.als.interfaces;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Route forwards
 * each call to the server through "remote.invoker".
 */
public interface RouteManager {

    /**
     * Takes a String id, while getRoute takes a Long, so these are two distinct methods and not
     * overloads.
     */
    Map getRouteById(String routeId);

    Map getRoute(Long routeId);
}
