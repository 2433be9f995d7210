package com.dormerex.als.exceptions;

/**
 * A business-rule failure. The message is a message key (e.g. "MSG_DDSM_DDSNAME_EXIST"), optionally
 * followed by detail text that is shown after the resolved message.
 */
public class BusinessException extends ALSBusinessException {

	private static final long serialVersionUID = 1L;

	/** the message key, e.g. "MSG_DDSM_INTFCODE_EXIST" */
	private String strKey;

	/** the detail text given with the key (e.g. the list of duplicates), or null */
	private String strCause;

	public BusinessException(String message) {
		super(message);
		strKey = message;
	}

	/**
	 * @param message message key
	 * @param detail  text shown after the resolved message (e.g. the list of duplicates)
	 */
	public BusinessException(String message, String detail) {
		// The message is the key with the detail appended directly. ("MSG_X", ": a, b") gives
		// "MSG_X: a, b", so callers resolving the key use getStrKey, not getMessage.
		super(detail == null ? message : message + detail);
		strKey = message;
		strCause = detail;
	}

	/**
	 * @param cause a BusinessException passed on keeps its key and detail; any other failure gives
	 *              its message as the key
	 */
	public BusinessException(Throwable cause) {
		// super(cause) sets the message to the cause's toString, while the key below takes the
		// cause's getMessage; a null cause leaves the key null.
		super(cause);
		if (cause instanceof BusinessException) {
			strKey = ((BusinessException) cause).getStrKey();
			strCause = ((BusinessException) cause).getStrCause();
		} else {
			strKey = cause == null ? null : cause.getMessage();
		}
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
		// No detail is kept here, so getStrCause returns null.
		strKey = message;
	}

	public String getStrKey() {
		return strKey;
	}

	public String getStrCause() {
		return strCause;
	}
}
