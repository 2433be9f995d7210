package com.dormerex.als.exceptions;

/**
 * A failure of a generic server service (unid and number generators and the like).
 */
public class GenericServiceException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public GenericServiceException(String message) {
		super(message);
	}

	/**
	 * Wraps a lower-level failure of the generic service that has no message of its own.
	 */
	public GenericServiceException(Throwable cause) {
		super(cause);
	}

	public GenericServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
