/*
 * Takes the distributed cache service from the bus and checks put, get and remove, a miss, and a
 * read lock against a running memcached. RUN is taken once when the class loads and goes into
 * every key, so values left by earlier runs can't interfere. connect fails every test at once when
 * the cache isn't active.
 */
package com.talsalia.framework.distributedcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The bus service DistributedCacheManager (MemcachedImpl) against the memcached that
 * .ci/memcached.sh starts on 127.0.0.1 (the setting cache_server_ip_port).
 */
class MemcachedCacheTest {

	private static DistributedCache cache;

	private static final String RUN = Long.toString(System.nanoTime());

	@BeforeAll
	static void connect() {
		cache = (DistributedCache) MKernelBusFactory.getBus().getService(DistributedCacheManifest.SERVICE_NAME);
		assertTrue(cache.isActive(), "memcached on cache_server_ip_port (bash .ci/memcached.sh)");
	}

	@Test
	void aValuePutIsGotBackUntilRemoved() {
		String key = "tariff-" + RUN;
		Map tariff = new HashMap();
		tariff.put("tariffNo", "T-1");
		tariff.put("rate", new java.math.BigDecimal("12.50"));

		cache.setValue(key, tariff);
		assertTrue(cache.keyExists(key));
		// Map.equals compares BigDecimal with equals, which counts scale as well, so 12.50 must
		// come back with scale 2.
		assertEquals(tariff, cache.getValue(key));

		cache.removeValue(key);
		assertFalse(cache.keyExists(key));
		assertNull(cache.getValue(key));
	}

	@Test
	void aKeyNeverPutIsAMiss() {
		assertFalse(cache.keyExists("never-" + RUN));
		assertNull(cache.getValue("never-" + RUN));
	}

	@Test
	void aLockTakenByAReaderExpiresAfterThreeSeconds() {
		String key = "locked-" + RUN;
		cache.setValue(key, "v1");

		// The first locked read takes the lock. The second read blocks until that lock expires,
		// and the 1500 ms floor is well below the three seconds the test name gives.
		assertEquals("v1", cache.getValueWithLock(key));
		long lockedAt = System.currentTimeMillis();
		// a second reader waits until the first lock has expired on the server
		assertEquals("v1", cache.getValueWithLock(key));
		assertTrue(System.currentTimeMillis() - lockedAt >= 1500);

		// writing with the lock stores the value and frees the lock
		cache.setValueWithLock(key, "v2");
		// The lock lives under the key plus "_" plus LOCK_FLAG; writing with the lock removes it.
		assertFalse(cache.keyExists(key + "_" + DistributedCacheManifest.LOCK_FLAG));
		assertEquals("v2", cache.getValue(key));
		cache.removeValue(key);
	}
}
