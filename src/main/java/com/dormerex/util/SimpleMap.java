package com.dormerex.util;

import java.util.HashMap;

/**
 * A HashMap filled from alternating keys and values, e.g.
 * new SimpleMap("unid", unid, "servicetype", type).
 */
public class SimpleMap extends HashMap {

	private static final long serialVersionUID = 1L;

	public SimpleMap(Object... keysAndValues) {
		super();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			// Reads pairs, so it needs an even count; an odd count throws
			// ArrayIndexOutOfBoundsException. A repeated key keeps its last value.
			put(keysAndValues[i], keysAndValues[i + 1]);
		}
	}
}
