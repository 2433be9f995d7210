package com.dormerex.als.util;

import java.util.HashMap;

/**
 * A named cache of the server side, held in this process: values (null ones too) by key, shared by
 * the threads that use it.
 */
public class KFFCacheMap extends HashMap {

	/**
	 * Null values are kept, so a null from get does not tell an absent key from a null value; use
	 * containsKey for that.
	 */
	private static final long serialVersionUID = 1L;

	private final String cacheName;

	/**
	 * @param cacheName the name of the cache, e.g. "FORMATTRIBUTE"
	 */
	public KFFCacheMap(String cacheName) {
		this.cacheName = cacheName;
	}

	public String getCacheName() {
		return cacheName;
	}

	/**
	 * Each call takes the lock on its own, so containsKey followed by get is two steps.
	 */
	public synchronized boolean containsKey(Object key) {
		return super.containsKey(key);
	}

	public synchronized Object get(Object key) {
		return super.get(key);
	}

	public synchronized Object put(Object key, Object value) {
		return super.put(key, value);
	}
}
