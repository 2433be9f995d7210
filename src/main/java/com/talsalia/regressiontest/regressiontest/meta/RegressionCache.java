/*
 * Three public, non-final static HashMaps shared process-wide by any code that uses them; nothing
 * here clears them.
 */
package com.talsalia.regressiontest.regressiontest.meta;

import java.util.HashMap;
import java.util.Map;

public class RegressionCache {

	public static Map MAPFORREMOVE = new HashMap();

	public static Map BIZRULECHANGECACHE = new HashMap();

	public static Map PRIVILEGECHANGECACHE = new HashMap();
}
