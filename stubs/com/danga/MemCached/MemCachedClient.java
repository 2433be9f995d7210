/*
 * Stand-in for com.danga.MemCached.MemCachedClient (the old danga memcached client, not served on
 * Maven Central). It is the com.whalin.MemCached 3.0.2 client, which grew out of it, with the
 * settings that the old client had and 3.0.2 dropped: primitives stored as strings, and the
 * compression settings (3.0.2 no longer compresses; they are kept as given). keyExists asks the
 * server for the item, since 3.0.2 reads an empty value back as null and so took such a key for
 * missing.
 * Only the members that MemcachedImpl calls.
 */
package com.danga.MemCached;

import java.util.Date;

public class MemCachedClient extends com.whalin.MemCached.MemCachedClient {

	private boolean primitiveAsString;

	private boolean compressEnable;

	private long compressThreshold;

	public boolean keyExists(String key) {
		return gets(key) != null;
	}

	public boolean set(String key, Object value) {
		return super.set(key, toStored(value));
	}

	public boolean set(String key, Object value, Date expiry) {
		return super.set(key, toStored(value), expiry);
	}

	/**
	 * With primitiveAsString, numbers, booleans and characters go to the server as their text, as
	 * the old client wrote them; a get then gives the text back.
	 */
	private Object toStored(Object value) {
		if (primitiveAsString
				&& (value instanceof Number || value instanceof Boolean || value instanceof Character)) {
			return value.toString();
		}
		return value;
	}

	public void setPrimitiveAsString(boolean primitiveAsString) {
		this.primitiveAsString = primitiveAsString;
	}

	public void setCompressEnable(boolean compressEnable) {
		this.compressEnable = compressEnable;
	}

	public void setCompressThreshold(long compressThreshold) {
		this.compressThreshold = compressThreshold;
	}
}
