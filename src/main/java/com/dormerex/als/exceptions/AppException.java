package com.dormerex.als.exceptions;

/**
 * Root of the application's checked exceptions; desktop callers catch this type, so every
 * failure of a business event reaches them as an AppException or one of its subclasses.
 */
public class AppException extends Exception {

	/**
	 * The fixed serialVersionUID lets the exception cross between server and desktop while its
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	public AppException(String message) {
		super(message);
	}

	public AppException(Throwable cause) {
		super(cause);
	}

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}
}
