/*
 * Contract for checking a new password against a strategy's rules and comparing a password with a
 * history list.
 */
package com.talsalia.framework.passwordmanage.aas;

import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;

import java.util.List;

/**
 * 
 * 密码的校验接口。
 *
 */
public interface PasswordValidator {
	public String validatePwd(String newPassword,PasswordStrategyMeta mataData);
	public boolean isEqualLatest(String password, List pwdHistory);
	public boolean isEqualLatestTimes(String password, List pwdHistory);
}
