package com.dormerex.als.interfaces.fin;

import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub IcaPost forwards
 * each call to the server through "remote.invoker".
 */
public interface IcaPostManager {

    /**
     * insert returns a plain Object, so callers must cast the result.
     */
    Object insert(Map map);

    void updateIcaPost(Map pkmap);

    Map loadIcaPost(Long refno);

    void voidIcaPost(Map dtlpk);
}
