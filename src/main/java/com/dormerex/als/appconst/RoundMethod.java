package com.dormerex.als.appconst;

import java.io.Serializable;

/**
 * RoundMethod: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class RoundMethod implements Serializable {

    /**
     * Must stay the same on both ends: a change makes the stubs and the server reject each other's
     * values.
     */
    private static final long serialVersionUID = 1L;
}
