package com.dormerex.als.server.profitshare.vo;

import java.io.Serializable;

/**
 * PassinInfo: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class PassinInfo implements Serializable {

    /**
     * The class is fixed so that both sides of the remote call deserialize the same class.
     */
    private static final long serialVersionUID = 1L;
}
