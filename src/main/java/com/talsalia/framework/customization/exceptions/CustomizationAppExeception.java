/*
 * Checked exception for customization failures, built from a message, a cause or both. It adds
 * only these constructors to Exception.
 */
package com.talsalia.framework.customization.exceptions;

import java.io.Serializable;

public class CustomizationAppExeception extends Exception implements Serializable {
	public CustomizationAppExeception(Throwable cause) {
		super(cause);
	}

	public CustomizationAppExeception(String message) {
		super(message);
	}

	public CustomizationAppExeception(String message, Throwable cause) {
		super(message, cause);
	}
}
