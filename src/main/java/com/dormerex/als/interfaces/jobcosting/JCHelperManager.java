package com.dormerex.als.interfaces.jobcosting;

import com.dormerex.als.interfaces.jobcosting.service.JCJobNode;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub JCHelper forwards
 * each call to the server through "remote.invoker".
 */
public interface JCHelperManager {

    /**
     * Returns nothing, so any result must come through the node passed in or through side effects.
     */
    void findContainer(JCJobNode jcJobNode);

    /**
     * Returns nothing, like findContainer.
     */
    void sumCtnInfo(Map ctnInfo, JCJobNode jcJobNode);
}
