/*
 * Extends Exception, not RuntimeException, so callers must catch or declare it; built from a cause
 * or a message.
 */
package com.talsalia.framework.printservice.aas.exceptions;

public class PrintServiceAASRuntimeException extends Exception
{
    public PrintServiceAASRuntimeException(Exception cause)
    {
        super( cause );
    }

    public PrintServiceAASRuntimeException(String exceptionCause)
    {
        super( exceptionCause );
    }
}
