/*
 * Checked exception thrown by the data model query and relation services, built from a message, a
 * wrapped exception, or both.
 */
package com.talsalia.framework.bdmm.exceptions;

/**
 * BDM全模型
 */
public class BDMException extends Exception {

    public BDMException(
            String p_exception_cause) {
        super(p_exception_cause);
    }

    /**
     * Throwable sets the message to the wrapped exception's toString(), or null when none is
     * given.
     */
    public BDMException(Exception p_exception_cause) {
        super(p_exception_cause);
    }

    public BDMException(String p_exception_cause,
                        Throwable p_exception_throwable) {
        super(p_exception_cause, p_exception_throwable);
    }
}
