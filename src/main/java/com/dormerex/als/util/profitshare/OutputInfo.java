package com.dormerex.als.util.profitshare;

import java.io.Serializable;

/**
 * OutputInfo: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class OutputInfo implements Serializable {

    /**
     * Kept at 1 so both ends of the remote call read the same serialized form.
     */
    private static final long serialVersionUID = 1L;
}
