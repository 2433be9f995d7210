package com.talsalia.framework.passwordmanage.aas;

/**
 * 此接口是为密码期限的到来和警告建立的监听
 */
public interface PasswordListener {
	
    /**
     * 当用户密码到了警告期，执行异步的操作。
     * @param remainDays  距离失效期剩余的天数。
     */
    public void doPasswordWarning(int remainDays);

    /**
     * 当用户密码到了失效期时的操作 。
     */
    public void doPasswordExpiring(); 
   
    /**
     * 当用户输错密码多次。锁定用户。
     */
    public void doExceedRetryTimes(String userCode);

}
