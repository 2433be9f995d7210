package com.dormerex.als.server.status;

import java.io.Serializable;

/**
 * StatusMeta: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class StatusMeta implements Serializable {

    /**
     * The class is fixed so that both sides of the remote call deserialize the same class.
     */
    private static final long serialVersionUID = 1L;
}
