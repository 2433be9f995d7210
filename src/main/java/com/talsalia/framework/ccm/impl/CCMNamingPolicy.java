/*
 * Names cglib-generated classes by appending "_CCM" to the prefix, then trying "_2", "_3" and
 * upward while the predicate reports the name as taken.
 */
package com.talsalia.framework.ccm.impl;

import net.sf.cglib.core.NamingPolicy;
import net.sf.cglib.core.Predicate;

public class CCMNamingPolicy implements NamingPolicy {

	public static final CCMNamingPolicy INSTANCE = new CCMNamingPolicy();

	public String getClassName(String prefix, String source, Object key,
			Predicate names) {
		prefix += "_CCM";

		String base = prefix;
		int attempt = 2;
		while (names.evaluate(prefix)) {
			prefix = base + "_" + attempt++;
		}
		return prefix;
	}

}
