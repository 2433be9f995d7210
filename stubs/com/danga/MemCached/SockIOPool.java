/*
 * Stand-in for com.danga.MemCached.SockIOPool (the old danga memcached client, not served on Maven
 * Central): hands every setting on to the default pool of com.whalin.MemCached 3.0.2,
 * SockIOPool.getInstance(), which the MemCachedClient stand-in talks through.
 * Only the members that MemcachedImpl calls; the old client took the idle time as a long.
 */
package com.danga.MemCached;

public class SockIOPool {

	private final com.whalin.MemCached.SockIOPool pool;

	private SockIOPool(com.whalin.MemCached.SockIOPool pool) {
		this.pool = pool;
	}

	public static SockIOPool getInstance() {
		return new SockIOPool(com.whalin.MemCached.SockIOPool.getInstance());
	}

	public void setServers(String[] servers) {
		pool.setServers(servers);
	}

	public void setWeights(Integer[] weights) {
		pool.setWeights(weights);
	}

	public void setInitConn(int initConn) {
		pool.setInitConn(initConn);
	}

	public void setMinConn(int minConn) {
		pool.setMinConn(minConn);
	}

	public void setMaxConn(int maxConn) {
		pool.setMaxConn(maxConn);
	}

	public void setMaxIdle(long maxIdle) {
		// An idle time above Integer.MAX_VALUE is capped at it, unlike the danga pool, which kept
		// the long.
		pool.setMaxIdle((int) Math.min(maxIdle, Integer.MAX_VALUE));
	}

	public void setMaxBusyTime(long maxBusyTime) {
		pool.setMaxBusyTime(maxBusyTime);
	}

	public void setMaintSleep(long maintSleep) {
		pool.setMaintSleep(maintSleep);
	}

	public void setSocketTO(int socketTO) {
		pool.setSocketTO(socketTO);
	}

	public void setSocketConnectTO(int socketConnectTO) {
		pool.setSocketConnectTO(socketConnectTO);
	}

	public void setNagle(boolean nagle) {
		pool.setNagle(nagle);
	}

	public void setHashingAlg(int alg) {
		pool.setHashingAlg(alg);
	}

	public void setAliveCheck(boolean aliveCheck) {
		pool.setAliveCheck(aliveCheck);
	}

	public void setFailback(boolean failback) {
		pool.setFailback(failback);
	}

	public void setFailover(boolean failover) {
		pool.setFailover(failover);
	}

	public void initialize() {
		pool.initialize();
	}
}
