/*
 * Checked exception, since it extends Exception, carrying a message, a cause or both; the exporter
 * stub passes it on unchanged.
 */
package com.talsalia.framework.querymanager.exceptions;

public class QueryManagerRuntimeException extends Exception {

    public QueryManagerRuntimeException(Throwable t) {
        super(t);
    }

    public QueryManagerRuntimeException(String message) {
        super(message);
    }

    public QueryManagerRuntimeException(String message, Throwable t) {
        super(message, t);
    }
}
