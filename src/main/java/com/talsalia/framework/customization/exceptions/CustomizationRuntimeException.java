/*
 * Despite its name this class extends Exception rather than RuntimeException, so callers must
 * catch or declare it just like CustomizationAppExeception.
 */
package com.talsalia.framework.customization.exceptions;

import java.io.Serializable;

public class CustomizationRuntimeException extends Exception implements Serializable {

	public CustomizationRuntimeException(Throwable cause) {
		super(cause);
	}

	public CustomizationRuntimeException(String message) {
		super(message);
	}

	public CustomizationRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
