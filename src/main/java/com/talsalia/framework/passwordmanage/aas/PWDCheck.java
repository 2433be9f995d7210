package com.talsalia.framework.passwordmanage.aas;

import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;

/**
 * 修改密码时,提供密码策略准则的检查
 */

public interface PWDCheck {   
	
	/**
     * check the new password, judge if the new password is available.
     * @param newPassword the new password
     * @param userCode 用户编号
     * @return 检查结果
     */
    public String checkPassword (String newPassword,String oldPassword,PasswordStrategyMeta passwordStrategy, String userCode);

}
