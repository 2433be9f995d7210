package com.dormerex.util;

/**
 * A random unique id; toString gives its text, e.g. as the number of a login log entry.
 */
public class UUID {

	/**
	 * One random id per instance, fixed for the object's life, so toString always returns the same
	 * text.
	 */
	private final java.util.UUID uuid = java.util.UUID.randomUUID();

	public String toString() {
		return uuid.toString();
	}
}
