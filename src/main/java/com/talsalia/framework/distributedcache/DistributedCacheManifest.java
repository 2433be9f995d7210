/*
 * String constants for the cache service: its service name, two cache names, a message for when
 * the service is down, and the suffix appended to a key to form its lock flag key.
 */
package com.talsalia.framework.distributedcache;

public interface DistributedCacheManifest 
{
	public static final String SERVICE_NAME                  = "DistributedCacheManager";
	
	public static final String LOCK_CACHE                    = "LOCK_CACHE";
	public static final String ONLINE_USER_CACHE             = "ONLINE_USER_CACHE";
	
	public static final String MESSAGE_MEMCACHED_SERVICE_DOWN= "Memory Cache Service is down!";
	
	public static final String LOCK_FLAG = "LOCK_FLAG";
}
