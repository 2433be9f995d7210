package com.dormerex.als.meta.intflog;

import java.io.Serializable;

/**
 * MultiLevelLogMeta: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class MultiLevelLogMeta implements Serializable {

    /**
     * Both sides of the remote call must agree on this version number.
     */
    private static final long serialVersionUID = 1L;
}
