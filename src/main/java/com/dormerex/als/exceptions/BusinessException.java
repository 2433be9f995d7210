package com.dormerex.als.exceptions;

/**
 * A business-rule failure. The message is a message key (e.g. "MSG_DDSM_DDSNAME_EXIST"), optionally
 * followed by detail text that is shown after the resolved message.
 */
public class BusinessException extends ALSBusinessException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	/**
	 * @param message message key
	 * @param detail  text shown after the resolved message (e.g. the list of duplicates)
	 */
	public BusinessException(String message, String detail) {
		super(detail == null ? message : message + detail);
	}

	public BusinessException(Throwable cause) {
		super(cause);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
