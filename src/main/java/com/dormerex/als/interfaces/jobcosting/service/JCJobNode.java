package com.dormerex.als.interfaces.jobcosting.service;

import java.io.Serializable;

/**
 * JCJobNode: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class JCJobNode implements Serializable {

    /**
     * Must stay the same on the client and the server; a mismatch makes deserialization fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
