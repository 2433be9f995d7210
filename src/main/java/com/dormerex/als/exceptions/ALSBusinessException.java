package com.dormerex.als.exceptions;

/**
 * A business-rule failure raised on the server side; business actions declare it on perform().
 */
public class ALSBusinessException extends ALSAppException {

	/**
	 * The fixed serialVersionUID lets the exception cross between server and desktop while its
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	public ALSBusinessException(String message) {
		super(message);
	}

	public ALSBusinessException(Throwable cause) {
		super(cause);
	}

	public ALSBusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
