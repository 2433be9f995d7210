package com.dormerex.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Map helpers: null-safe emptiness, the first non-empty row of a query result, key lookups.
 */
public class MapUtil {

	private MapUtil() {
	}

	public static boolean isEmpty(Map map) {
		return map == null || map.isEmpty();
	}

	public static boolean isNotEmpty(Map map) {
		return !isEmpty(map);
	}

	/**
	 * The first element that is a non-empty map, or null when there is none.
	 */
	public static Map getFirstNotEmptyMap(Collection rows) {
		if (rows != null) {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Object row = it.next();
				// Elements that are not maps, and empty maps, are skipped.
				if (row instanceof Map && !((Map) row).isEmpty()) {
					return (Map) row;
				}
			}
		}
		return null;
	}

	/**
	 * The value under key; when the map has no such key, the value of a key that differs only in
	 * case (query results may carry upper-case column names). Null for a null map.
	 */
	public static Object getKeyValue(Map map, String key) {
		if (map == null) {
			return null;
		}
		// The exact key is checked first and wins over case variants; containsKey also finds a key
		// mapped to null.
		if (map.containsKey(key)) {
			return map.get(key);
		}
		// The case-insensitive fallback walks every entry. With several case variants, the one the
		// iteration meets first is returned, which depends on the map's order.
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (entry.getKey() instanceof String && ((String) entry.getKey()).equalsIgnoreCase(key)) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * A new map with the same values, whose string keys have their underscores removed, e.g.
	 * "send_counter" becomes "sendcounter".
	 */
	public static Map removeUnderLineOfKey(Map map) {
		Map result = new HashMap();
		if (map != null) {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				Object key = entry.getKey();
				if (key instanceof String) {
					key = StringUtils.remove((String) key, '_');
				}
				// Keys that collide once underscores are gone, such as "a_b" and "ab", keep
				// whichever entry comes last.
				result.put(key, entry.getValue());
			}
		}
		return result;
	}
}
