package com.talsalia.framework.ccm.exceptions;

/**
 * General application exception when invoking extension object.
 */
public class LogicalExtenstionAppException extends Exception {

	/**
	 * Wraps a checked failure thrown by extension code; callers rethrow getCause().
	 */
	public LogicalExtenstionAppException(Throwable cause) {
		super(cause);
	}

	/**
	 * Carries only a marker message such as NO_EXTENSION, with a null cause.
	 */
	public LogicalExtenstionAppException(String message) {
		super(message);
	}
}
