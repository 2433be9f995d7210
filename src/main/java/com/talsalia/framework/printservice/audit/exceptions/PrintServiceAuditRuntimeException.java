/*
 * Checked exception, since it extends Exception, that wraps a cause or carries a message; callers
 * must declare or catch it.
 */
package com.talsalia.framework.printservice.audit.exceptions;

public class PrintServiceAuditRuntimeException extends Exception {

    public PrintServiceAuditRuntimeException(Exception e) {
        super(e);
    }

    public PrintServiceAuditRuntimeException(String _exceptionCause) {
        super(_exceptionCause);
    }

}
