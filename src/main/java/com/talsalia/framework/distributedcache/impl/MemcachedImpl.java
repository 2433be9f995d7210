/*
 * Implements DistributedCache on top of a memcached client. doInit reads the comma-separated
 * server list from system configuration and sets up the shared SockIOPool with the values injected
 * through the setters, so those setters must run before doInit. Reads and writes go straight to
 * the client. The lock methods imitate a lock for each key with a companion flag key:
 * getValueWithLock waits until it can create the flag, and setValueWithLock or releaseLock deletes
 * it.
 */
package com.talsalia.framework.distributedcache.impl;

import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;
import com.dormerex.als.util.SYSConfigHelper;
import com.dormerex.util.MapUtil;
import com.talsalia.framework.distributedcache.DistributedCache;
import com.talsalia.framework.distributedcache.DistributedCacheManifest;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Date;
import java.util.Map;

public class MemcachedImpl implements DistributedCache,MKernelServiceAware
{
	private TraceProducer tracer;
	private MemCachedClient memcache = new MemCachedClient();

    private int  initConnections;
    private int  minConnections;
    private int  maxConnections;
    private long maxIdleTime;
    private long maxBusyTime;
    private long maintThreadSleep;
    private int  socketTimeOut;
    private int  socketConnectTimeOut;
    private long compressThreshold;
    private boolean nagleAlg;
    private boolean failover;
    private boolean failback;
    private boolean aliveCheck;    
    
	public void setTracer(TraceProducer tracer) 
	{
		this.tracer = tracer;
	}
	
	/**
	 * An empty or missing stats map is taken to mean no server can be reached.
	 */
	public boolean isActive()
	{
		Map mapRet = memcache.stats();
		if(MapUtil.isEmpty(mapRet))
			return false;
		else
			return true;
	}
	
	public Object getValue(String key)
	{
		return memcache.get(key);
	}
	
	public void setValue(String key, Object value)
	{
		memcache.set(key,value);
	}
	
	public void removeValue(String key)
	{
		memcache.delete(key);
	}
	
	public boolean keyExists(String key)
	{
		return memcache.keyExists(key);
	}
	
	public Object getValueWithLock(String key)
	{
	    // The flag key is the data key plus "_LOCK_FLAG"; for example, key "user42" is locked
	    // through "user42_LOCK_FLAG".
	    String lockFlagKey = key + "_" + DistributedCacheManifest.LOCK_FLAG;
	    // Interning makes threads in this JVM that use the same key wait on one monitor before
	    // they poll memcached.
	    synchronized (lockFlagKey.intern())
	    {
		    // add stores only when the key is absent, so only one caller at a time can create the
		    // flag. The others retry every millisecond until the flag is deleted or expires, and
		    // an interrupt is logged without ending the loop.
		    while(!memcache.add(lockFlagKey, "", new Date(3000)))
		    {
		    	try 
		    	{
					Thread.sleep(1);
				}
		    	catch (InterruptedException e) 
				{
					tracer.logError(e.getMessage(),e);
				}
		    }
		    
		    // The caller now holds the flag and must later call setValueWithLock or releaseLock,
		    // otherwise other callers keep waiting until the flag expires.
		    return memcache.get(key);
	    }
	}
	
	public void setValueWithLock(String key,Object value)
	{
		String lockFlagKey = key + "_" + DistributedCacheManifest.LOCK_FLAG;
		synchronized (lockFlagKey)
		{
			// The value is written before the flag is deleted, so the next holder of the lock
			// reads the new value.
			memcache.set(key, value);
	        memcache.delete(lockFlagKey);
		}
	}
	
	public void releaseLock(String key)
	{
		String lockFlagKey = key + "_" + DistributedCacheManifest.LOCK_FLAG;
		synchronized (lockFlagKey)
		{
	        memcache.delete(lockFlagKey);
		}
	}
	
	//-------------------------------------------------------------//
	// 服务接口方法
	
	public void doInit()
	{
	    // Any failure during setup is logged, not rethrown, so startup carries on even when the
	    // pool was not initialised.
	    try
        {   
	        String serverStr = SYSConfigHelper.getValue("cache_server_ip_port");
	        String[] serverlist = serverStr.split(",");
            
	        Integer[] weightlist = new Integer[serverlist.length];
	        
	        // Weights drop by one per position, starting at 100, so the servers "a,b,c" get 100,
	        // 99 and 98.
	        int FirstWeight = 100;
	        for(int i=0;i<serverlist.length;i++)
	        	weightlist[i] = FirstWeight-i;	        
	        
	        // getInstance() returns the default pool, which the MemCachedClient built in the field
	        // declaration also uses.
	        SockIOPool pool = SockIOPool.getInstance();
	        
	        pool.setServers(serverlist); 
	        pool.setWeights(weightlist); 

	        pool.setInitConn(initConnections); 
	        pool.setMinConn(minConnections); 
	        pool.setMaxConn(maxConnections); 

	        pool.setMaxIdle(maxIdleTime); 

	        pool.setMaxBusyTime(maxBusyTime); 
	        pool.setMaintSleep(maintThreadSleep); 

	        pool.setSocketTO(socketTimeOut); 
	        pool.setSocketConnectTO(socketConnectTimeOut); 

	        pool.setNagle(nagleAlg); 
	        pool.setHashingAlg(2); 

	        pool.setAliveCheck(aliveCheck); 
	        pool.setFailback(failback); 
	        pool.setFailover(failover); 
	        pool.initialize(); 

	        // These client options are set only after the pool has initialised; if setup throws
	        // earlier, they keep their defaults.
	        memcache.setPrimitiveAsString(true);
	        memcache.setCompressEnable(true);
	        memcache.setCompressThreshold(compressThreshold);
        }
	    catch(Exception e)
        {
            tracer.logError(e.getMessage(),e);         
        }   
	}
	
	public void reset()
	{
	}
	
	//------------------------------------------------------------//
	//配置项set方法
	
	public void setInitConnections(int initConnections) {
		this.initConnections = initConnections;
	}

	public void setMinConnections(int minConnections) {
		this.minConnections = minConnections;
	}

	public void setMaxConnections(int maxConnections) {
		this.maxConnections = maxConnections;
	}

	public void setMaxIdleTime(long maxIdleTime) {
		this.maxIdleTime = maxIdleTime;
	}

	public void setMaxBusyTime(long maxBusyTime) {
		this.maxBusyTime = maxBusyTime;
	}

	public void setMaintThreadSleep(long maintThreadSleep) {
		this.maintThreadSleep = maintThreadSleep;
	}

	public void setSocketTimeOut(int socketTimeOut) {
		this.socketTimeOut = socketTimeOut;
	}

	public void setSocketConnectTimeOut(int socketConnectTimeOut) {
		this.socketConnectTimeOut = socketConnectTimeOut;
	}

	public void setCompressThreshold(long compressThreshold) {
		this.compressThreshold = compressThreshold;
	}

	public void setNagleAlg(boolean nagleAlg) {
		this.nagleAlg = nagleAlg;
	}

	public void setFailover(boolean failover) {
		this.failover = failover;
	}

	public void setFailback(boolean failback) {
		this.failback = failback;
	}

	public void setAliveCheck(boolean aliveCheck) {
		this.aliveCheck = aliveCheck;
	}
}
