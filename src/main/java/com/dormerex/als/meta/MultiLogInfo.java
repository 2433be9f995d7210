package com.dormerex.als.meta;

import java.io.Serializable;

/**
 * MultiLogInfo: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class MultiLogInfo implements Serializable {

    /**
     * A fixed UID: both ends of a remote call must declare the same value.
     */
    private static final long serialVersionUID = 1L;
}
