package com.dormerex.als.interfaces;

import com.dormerex.als.meta.UpdateModeMeta;
import com.dormerex.als.server.status.StatusMeta;

/**
 * Business service of the KFF_Business component; the client-side stub StatusUpdateManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface StatusUpdateManager {

    /**
     * Two overloads: one takes an UpdateModeMeta, the other an id and a status String. The same
     * pairing holds for updateStatusRef.
     */
    void updateStatus(UpdateModeMeta um);

    void updateStatus(Long srvReqHdrUnid, String status);

    void updateStatusRef(Long srvReqHdrUnid, String refNo);

    void updateStatusRef(UpdateModeMeta um);

    /**
     * Returns a StatusMeta object and declares no checked exception.
     */
    StatusMeta getParseStatusResult(Long srvReqHdrUnid, String spiKey);
}
