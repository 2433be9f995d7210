/*
 * Checked exception carrying a message, a cause or both; the exporter stub passes it on to its
 * caller unchanged.
 */
package com.talsalia.framework.querymanager.exceptions;

public class QueryManagerAppException extends Exception {

    public QueryManagerAppException(Throwable t) {
        super(t);
    }

    public QueryManagerAppException(String message) {
        super(message);
    }

    public QueryManagerAppException(String message, Throwable t) {
        super(message, t);
    }
}
