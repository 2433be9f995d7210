/*
 * Keeps a per-user count of failed login attempts in the shared PasswordGlobalParam map and
 * compares it with a limit, while isExpiring, isWarning and isPasswordValid return fixed values
 * whatever their input. addRetryTimes raises the count, isExceedRetryTimes reads it and
 * clearRetryTimes removes it, so failures add up until something clears the entry.
 */
package com.talsalia.framework.aas.business.passwordmanagement;

import com.talsalia.framework.passwordmanage.aas.PasswordManager;

/**
 * 服务器端，判断密码的时效性和缓存服务
 *
 */
public class AASPasswordManagerForServerImpl implements PasswordManager
{
    /**
     * Shared by addRetryTimes and clearRetryTimes so that a read-increment-write and a removal for
     * the same user cannot interleave.
     */
    private static final Object RETRY_LOCK = new Object();
    
    public boolean isExpiring(java.util.Date pwdChangeDate, int expiringDays, java.util.Date clientDate)
    {
        return false;
    }
    
    public int isWarning(java.util.Date pwdChangeDate, int wanringDays, int expringDays, java.util.Date clientDate)
    {
        return 0;
    }
    
    /**
     * Returns the count after this attempt: an absent user is stored as 1 and gets 1, and a stored
     * 2 becomes 3.
     */
    public int addRetryTimes(String userID)
    {
    	//初始次数为1
    	int nowRetryTime = 1;
    	
    	synchronized (RETRY_LOCK)
    	{
    	// 判断登录ID在缓存中是否存在
        if (PasswordGlobalParam.getInstance().getRetryTimeParam(userID) == null)
        {
        	PasswordGlobalParam.getInstance().addRetryTimeParam(userID,nowRetryTime);          	
        }
        else
        {
        	nowRetryTime = (Integer)PasswordGlobalParam.getInstance().getRetryTimeParam(userID);
        	nowRetryTime = nowRetryTime + 1;
        	PasswordGlobalParam.getInstance().addRetryTimeParam(userID,nowRetryTime);
        }
    	}
        
        return nowRetryTime;
    }
    
    public void clearRetryTimes(String userID)
    {
    	//从Map中删除ID
    	synchronized (RETRY_LOCK)
    	{
    		PasswordGlobalParam.getInstance().getRetryTimeParamMap().remove(userID);
    	}
    }
    
    /**
     * A limit of 0 means no limit. Otherwise an absent user counts as 0, so with a limit of 3 a
     * stored 3 returns true and a stored 2 returns false.
     */
    public boolean isExceedRetryTimes(String userID, int maxRetryTimes)
    {
    	//为0表示无限次
    	if (maxRetryTimes == 0)
    	{
    		return false;
    	}
    	
    	//初始为0，初始次数后面还会被重写
    	int currentRetryTimes = 0;
    	
    	// 判断登录ID在缓存中是否存在
        if (PasswordGlobalParam.getInstance().getRetryTimeParam(userID) != null)
        {
        	currentRetryTimes = (Integer)PasswordGlobalParam.getInstance().getRetryTimeParam(userID);
        }
        
        if (currentRetryTimes >= maxRetryTimes)
        {
        	return true;
        }
        
        return false;
        
    }
    
    
	@Override
	public boolean isPasswordValid(String userID, String pwd) {
		return false;
	}
}
