package com.talsalia.framework.ccm.exceptions;

/**
 * General runtime exception when invoking extension object.
 */
public class LogicalExtenstionRuntimeException extends Exception {

	/**
	 * Wraps a RuntimeException thrown by extension code. It extends Exception, so callers must
	 * catch it explicitly.
	 */
	public LogicalExtenstionRuntimeException(Throwable cause) {
		super(cause);
	}
}
