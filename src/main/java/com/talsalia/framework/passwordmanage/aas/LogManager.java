/*
 * Contract for recording login and password-change events and reading them back. Password-change
 * logs can be queried with an integer type or a count, and login user info is looked up by user
 * id.
 */
package com.talsalia.framework.passwordmanage.aas;

import com.talsalia.framework.passwordmanage.aas.meta.LoginLogMeta;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordChangeLogMeta;

import java.util.List;

public  interface LogManager {

	public String logLoginInfo(LoginLogMeta loginLog);
	
	public Long logPwdChangeInfo(PasswordChangeLogMeta pwdChangeInfo);
	
	public List getPwdChangeLog(PasswordChangeLogMeta pwdChangeInfo, int type);
	
	public List getPwdChangeLogByCount(PasswordChangeLogMeta pwdChangeInfo, int count);
	
	public LoginLogMeta getUserInfo(String userId);
}
