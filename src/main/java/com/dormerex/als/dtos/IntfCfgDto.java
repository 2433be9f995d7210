package com.dormerex.als.dtos;

import java.io.Serializable;

/**
 * IntfCfgDto: a value that the remote stubs pass to and from the business server whole.
 */
public class IntfCfgDto implements Serializable {

    /**
     * The fixed serialVersionUID keeps both sides able to read a serialized instance as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
