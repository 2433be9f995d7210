package com.talsalia.form.prefunc.exceptions;

/**
 * This is also a checked exception, since it extends Exception rather than RuntimeException. It is
 * not thrown implicitly, so it must appear in throws clauses like its App counterpart.
 */
public class PreDefinedFunctionRuntimeException extends Exception {

    /**
     * Constructs an <code>PreDefinedFunctionRuntimeException</code> with a detail message.
     * @param message the detail message.
     */
    public PreDefinedFunctionRuntimeException(String message) {
        // The detail message is passed unchanged to Exception.
        super(message);
    }

    /**
     * Constructs an <code>PreDefinedFunctionRuntimeException</code> with a detail message and a nested exception.
     * @param message the detail message.
     * @param cause the nested exception.
     */
    public PreDefinedFunctionRuntimeException(String message, Throwable cause) {
        // Keeps the nested cause for getCause and for stack traces.
        super(message, cause);
    }

    /**
     * Constructs an <code>PreDefinedFunctionRuntimeException</code> with a nested exception.
     * @param cause the nested exception.
     */
    public PreDefinedFunctionRuntimeException(Throwable cause) {
        // The message is taken from cause.toString(), or is null when no cause is given.
        super(cause);
    }

}
