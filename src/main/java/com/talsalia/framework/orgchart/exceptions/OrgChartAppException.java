/*
 * Checked exception for application-level org chart failures; each constructor hands a cause, a
 * message, or both straight to Exception.
 */
package com.talsalia.framework.orgchart.exceptions;

import java.io.Serializable;

/**
 * 应用类异常。
 */
public class OrgChartAppException extends Exception implements Serializable {
    public OrgChartAppException(Throwable cause) {
        super(cause);
    }

    public OrgChartAppException(String message) {
        super(message);
    }

    public OrgChartAppException(String message, Throwable cause) {
        super(message, cause);
    }
}
