package com.talsalia.mkernel.persistence.exceptions;

/**
 * Base exception
 */
public class PersistenceException extends Exception {

    /**
     * Exception with explain, throws by cause info.
     * @param exceptionCause reason
     */
    public PersistenceException(String exceptionCause) {
        super(exceptionCause);
    }

    /**
     * @param e throws from others
     */
    public PersistenceException(Exception e) {
        // Wraps another exception as the cause; Exception(Throwable) then takes the cause's
        // toString() as its message.
        super(e);
    }

}
