/*
 * Single shared holder for the map from user ID to retry count that
 * AASPasswordManagerForServerImpl reads and updates.
 */
package com.talsalia.framework.aas.business.passwordmanagement;

import java.util.HashMap;
import java.util.Map;

public class PasswordGlobalParam
{
	//放置密码的全局参数
    private Map retryTimeParamMap = new HashMap();
    
    /**
     * Lazily created shared instance. The backing HashMap is not synchronized.
     */
    private static PasswordGlobalParam  passwordGlobal = null; 
    
    /**
     * Synchronized so that concurrent first calls create only one instance, and every later call
     * returns that same one.
     */
    public static synchronized PasswordGlobalParam getInstance()
    {
    	if(passwordGlobal == null)
    	{
    		passwordGlobal = new PasswordGlobalParam();
    	}
    	return passwordGlobal;
    }
    
    private PasswordGlobalParam()
    {
    	
    }
    
    public Map getRetryTimeParamMap()
    {
        return this.retryTimeParamMap;
    }
    
    /**
     * Replaces the whole map, so entries held by the old map are no longer seen by
     * getRetryTimeParam.
     */
    public void setRetryTimeParamMap(Map paramMap)
    {
    	this.retryTimeParamMap = paramMap;
    }
    
    public void addRetryTimeParam(Object key, Object value)
    {
        this.retryTimeParamMap.put(key, value);
    }
    
    public Object getRetryTimeParam(Object key)
    {
    	return this.retryTimeParamMap.get(key);
    }
}
