package com.talsalia.framework.orgchart.exceptions;

/**
 * For a fail escnario as below:
 * the communication channel has some problem.
 * You should recreate the channel,
 * and then, retry the operation.
 * If failed again ,
 * repeat the operation.
 */
public class OrgChartRuntimeException extends Exception {
    /**
     * Despite the name this is checked, since it extends Exception rather than RuntimeException.
     */
    public OrgChartRuntimeException(Throwable cause) {
        super(cause);
    }

    public OrgChartRuntimeException(String message) {
        super(message);
    }

    public OrgChartRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
