package com.dormerex.als.interfaces;

import com.dormerex.als.meta.MultiLogInfo;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AutoPostHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface AutoPostManager {

    /**
     * No method in this interface declares a checked exception.
     */
    boolean activable(String intfCode, int type);

    MultiLogInfo activeAutoPost(Map refObj);

    void inactiveAutoPost(List postQueue);

    void initOrgCode(List postQueue);

    List uniqueByOrgCodeAndAWBNo(List postQueue);

    List getAutoPostList(Map refObj);

    List transQueueToIntfExp(List postQueue);

    /**
     * Takes a second List as well as returning a List.
     */
    List uniquePostList(List postQueue, List result);

    void writeLog(Map refObj);
}
