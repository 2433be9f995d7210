package com.dormerex.als.dtos;

import java.io.Serializable;

/**
 * ConsolidateDto: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class ConsolidateDto implements Serializable {

    /**
     * The fixed serialVersionUID keeps both sides able to read a serialized instance as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
