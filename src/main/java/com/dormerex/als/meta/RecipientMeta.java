package com.dormerex.als.meta;

import java.io.Serializable;

/**
 * RecipientMeta: a value that the remote stubs pass to and from the business server whole.
 */
public class RecipientMeta implements Serializable {

    /**
     * A fixed UID: both ends of a remote call must declare the same value.
     */
    private static final long serialVersionUID = 1L;
}
