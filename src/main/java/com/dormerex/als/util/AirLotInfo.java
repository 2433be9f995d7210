package com.dormerex.als.util;

import java.io.Serializable;

/**
 * AirLotInfo: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class AirLotInfo implements Serializable {

    /**
     * Both sides of the remote call must keep the same value, or deserializing the value fails.
     */
    private static final long serialVersionUID = 1L;
}
