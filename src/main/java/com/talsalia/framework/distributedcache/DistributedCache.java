/*
 * Contract for a shared key-value cache: plain get, set, remove and existence checks, plus a
 * locked read that must be followed by a locked set or a release.
 */
package com.talsalia.framework.distributedcache;

public interface DistributedCache 
{
     boolean isActive();
     
     Object  getValue(String key);
     void    setValue(String key, Object value);
     void    removeValue(String key);
     boolean keyExists(String key);
     
     Object  getValueWithLock(String key);
     void    setValueWithLock(String key, Object value);
     void    releaseLock(String key);
}
