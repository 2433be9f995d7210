package com.dormerex.als.meta;

import java.io.Serializable;

/**
 * UpdateModeMeta: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class UpdateModeMeta implements Serializable {

    /**
     * Both sides of the remote call must agree on this version number.
     */
    private static final long serialVersionUID = 1L;
}
