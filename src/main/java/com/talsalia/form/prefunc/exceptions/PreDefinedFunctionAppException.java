package com.talsalia.form.prefunc.exceptions;

/**
 * A checked exception despite its name. It extends Exception, not RuntimeException, so every
 * throws clause that lists it forces callers to catch or declare it.
 */
public class PreDefinedFunctionAppException extends Exception {

    /**
     * Constructs an <code>PreDefinedFunctionAppException</code> with a detail message.
     * @param message the detail message.
     */
    public PreDefinedFunctionAppException(String message) {
        // The detail message is passed unchanged to Exception.
        super(message);
    }

    /**
     * Constructs an <code>PreDefinedFunctionAppException</code> with a detail message and a nested exception.
     * @param message the detail message.
     * @param cause the nested exception.
     */
    public PreDefinedFunctionAppException(String message, Throwable cause) {
        // Keeps the cause so that the original stack trace stays reachable through getCause.
        super(message, cause);
    }

    /**
     * Constructs an <code>PreDefinedFunctionAppException</code> with a nested exception.
     * @param cause the nested exception.
     */
    public PreDefinedFunctionAppException(Throwable cause) {
        // With only a cause, Exception takes the detail message from cause.toString(), or null
        // when the cause is null.
        super(cause);
    }

}
