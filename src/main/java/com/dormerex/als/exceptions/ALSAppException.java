package com.dormerex.als.exceptions;

/**
 * An application failure raised on the server side (e.g. a database error while serving an
 * event); the message is a message key such as "APP_EXCEPTION".
 */
public class ALSAppException extends AppException {

	/**
	 * The fixed serialVersionUID lets the exception cross between server and desktop while its
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	public ALSAppException(String message) {
		super(message);
	}

	public ALSAppException(Throwable cause) {
		super(cause);
	}

	public ALSAppException(String message, Throwable cause) {
		super(message, cause);
	}
}
