/*
 * Checked exception carrying either a message or a wrapped exception as its cause.
 */
package com.talsalia.mkernel.numsys.exceptions;

public class NumberServiceException extends Exception {

    public NumberServiceException(String exceptionCause) {
        super(exceptionCause);
    }

    public NumberServiceException(Exception e) {
        super(e);
    }
}
