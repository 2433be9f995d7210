package com.dormerex.als.interfaces.air;

/**
 * Business service of the KFF_Business component; the client-side stub Status forwards
 * each call to the server through "remote.invoker".
 */
public interface AWBInventoryStatusManager {

    /**
     * Declares no checked exception and answers with a primitive boolean.
     */
    boolean used(String awbNo);
}
