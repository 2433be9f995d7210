package com.talsalia.framework.passwordmanage.aas;

import java.util.Date;

/**
 * 
 * 密码校验的接口。
 *
 */
public interface PasswordManager {

	public boolean isPasswordValid(final String name,final String password);
	
	/**
	 * 清空重试次数 提供其他模块调用
	 * @param userCode
	 */
	public void clearRetryTimes(String userCode);
	
	/**
	 * 添加重试次数。
	 * @param name
	 * @return
	 */
	public int addRetryTimes(final String name);
	
	/**
	 * Whether the retryTimes is exceed the retry limit.
	 * @param name 
	 * @param limits
	 * @return
	 */
	public boolean isExceedRetryTimes(String name, int limits);
	
	/**
	 * 密码是否将要过期。或者密码已经过期。
	 * @param passwordCreateTime 密码的创建时间
	 * @param passwordWarningTimings  警告天数
	 * @param passwordRetentionPeriod 密码过期时间
	 * @param now 现在时间
	 * @return
	 */
	public int isWarning(Date passwordCreateTime,int passwordWarningTimings,int passwordRetentionPeriod,Date now);
	
	/**
	 * 密码是否超过规定的过期时间
	 * @return
	 */
	public boolean isExpiring(Date createTime,int passwrodRetentionPeriod,Date now);
	
	
	
}
