/*
 * Checked exception raised by the event bus, built from a message, a cause, or both; listener
 * failures arrive wrapped as its cause.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.exceptions;

public class MKernelEventBusAppException extends Exception {

	public MKernelEventBusAppException(String message) {
		super(message);
	}
	
	public MKernelEventBusAppException(Throwable exception) {
		super(exception);
	}
	
	public MKernelEventBusAppException(String message, Throwable exception) {
		super(message, exception);
	}
}
