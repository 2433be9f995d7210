/*
 * Checked exception for print audit failures, built either by wrapping another exception as its
 * cause or from a message.
 */
package com.talsalia.framework.printservice.audit.exceptions;

public class PrintServiceAuditAppException extends Exception {

    public PrintServiceAuditAppException(Exception e) {
        super(e);
    }

    public PrintServiceAuditAppException(String _exceptionCause) {
        super(_exceptionCause);
    }

}
