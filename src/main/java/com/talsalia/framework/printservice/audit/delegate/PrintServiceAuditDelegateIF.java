/*
 * Declares one audit call that takes a type key and a map, and may throw
 * PrintServiceAuditRuntimeException.
 */
package com.talsalia.framework.printservice.audit.delegate;

import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;

import java.util.Map;

public interface PrintServiceAuditDelegateIF {

    public void audit(Object typeKey, Map map) throws PrintServiceAuditRuntimeException;

}
