package com.dormerex.als.appconst.pojos;

import java.io.Serializable;

/**
 * SycointfsetuprulesPO: a value that the remote stubs pass to and from the business server whole.
 */
public class SycointfsetuprulesPO implements Serializable {

    /**
     * Must stay the same on both ends: a change makes the stubs and the server reject each other's
     * values.
     */
    private static final long serialVersionUID = 1L;
}
