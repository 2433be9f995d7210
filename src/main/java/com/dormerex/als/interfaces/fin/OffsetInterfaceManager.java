package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSBusinessException;
import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub OffsetInterface forwards
 * each call to the server through "remote.invoker".
 */
public interface OffsetInterfaceManager {

    /**
     * Takes the whole batch as one list; failure is reported as ALSBusinessException.
     */
    void syncWithEBS(List dataList) throws ALSBusinessException;
}
