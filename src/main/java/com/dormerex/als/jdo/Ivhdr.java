package com.dormerex.als.jdo;

import java.io.Serializable;

/**
 * Ivhdr: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class Ivhdr implements Serializable {

    /**
     * A fixed UID: both ends of a remote call must declare the same value.
     */
    private static final long serialVersionUID = 1L;
}
