package com.dormerex.als.jdo;

import java.io.Serializable;

/**
 * Cpvhdr: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class Cpvhdr implements Serializable {

    /**
     * A fixed UID: both ends of a remote call must declare the same value.
     */
    private static final long serialVersionUID = 1L;
}
