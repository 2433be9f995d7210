/*
 * Declares label-printing functions that return strings: user information by user id, the current
 * date, and the current time in a caller-given format.
 */
package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;

/**
 * 标签打印相关.
 *
 */
public interface UserProfilePreDefineFunctionManager {

	/**
	 * 打印用户信息.
	 * <p>
	 *
	 * @param userId 用户ID
	 * @return
	 * @throws PreDefinedFunctionAppException 
	 * @throws PreDefinedFunctionRuntimeException 
	 */
	public String printUserInfo(String userId) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException;
	
	/**
	 * Unlike printCurrentTime, takes no format argument.
	 */
	public String printCurrentDate();
	
	public String printCurrentTime(String timeFormat);
}
