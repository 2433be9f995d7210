/*
 * Checked exception (it extends Exception, not RuntimeException), built from a message, a cause,
 * or both.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.exceptions;

public class MKernelEventBusRuntimeException extends Exception {

	public MKernelEventBusRuntimeException(String message) {
		super(message);
	}
	
	public MKernelEventBusRuntimeException(Throwable exception) {
		super(exception);
	}
	
	public MKernelEventBusRuntimeException(String message, Throwable exception) {
		super(message, exception);
	}
}
