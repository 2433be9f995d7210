package com.dormerex.als.interfaces;

import java.util.List;

/**
 * Business service of the KFF_Business component; the client-side stub PartyOutput forwards
 * each call to the server through "remote.invoker".
 */
public interface PartyOutputManager {

    /**
     * Neither method declares a checked exception; param0 is a raw List.
     */
    List loadPartyMaster(List param0);

    String loadSenderIDValue();
}
