/*
 * Exposes predefined functions built on the current user's context. printUserInfo evaluates an
 * expression against the user's info map through the inherited print. printCurrentTime formats the
 * user's client date with a caller-given pattern, and getSchemeCode delegates to the user. All
 * three read the user from UserLocalForServer, so a current user must be available there.
 * printCurrentDate needs no user and formats the server's date instead.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.ServerDateManagerImpl;
import com.dormerex.als.server.helper.ServerDateUtil;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.maintenance.UserProfilePreDefineFunctionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 用户配置文件函数声明处理类默认实现。
 */
public class UserProfilePreDefineFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl
		implements UserProfilePreDefineFunctionManager {

	/**
	 * 默认日期格式。
	 */
	protected static final String DEFAUL_DATE_PATTEN = "yyyy/MM/dd";

	/**
	 * 打印用户信息。
	 *
	 * @param exp 表达式。
	 * @return 用户信息。
	 */
	public String printUserInfo(final String exp) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// 获得用户Map。
		User user = UserLocalForServer.getUser();
		Map session = user.getUserInfo();
		// The user's info map is the data that the inherited print evaluates exp against.
		return print(exp, session, null);
	}

	/**
	 * 打印当前服务器日期。
	 *
	 * @return 当前服务器日期。
	 */
	public String printCurrentDate() {
		// A new manager is created on every call, and the date comes from the server, not from the
		// client date that printCurrentTime uses.
		ServerDateManagerImpl serverDateManagerImpl = new ServerDateManagerImpl();
		Date currentDate = serverDateManagerImpl.getServerDateTime();
		String strCurrentdate;
		try {
			strCurrentdate = ServerDateUtil.format(currentDate);
		} catch (Exception e) {
			// Any exception from ServerDateUtil.format falls back to DEFAUL_DATE_PATTEN, which
			// gives a four-digit year, month and day separated by slashes.
			strCurrentdate = new SimpleDateFormat(DEFAUL_DATE_PATTEN).format(currentDate);
		}
		return strCurrentdate;
	}

	/**
	 * 根据给定的格式打印当前时间。
	 *
	 * @param datePattern 时间格式。
	 * @return 当前时间。
	 */
	public String printCurrentTime(final String datePattern) {
		Date currentTime = UserLocalForServer.getUser().getClientDateWithNoTimezone();
		// Locale.ENGLISH keeps month and weekday names in English whatever the server default is;
		// an invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, Locale.ENGLISH);
		return simpleDateFormat.format(currentTime);
	}

	/**
	 * 获得编码。
	 * 
	 * @param schemeCodeType 编码类型。
	 * @return 编码。
	 * @throws PreDefinedFunctionAppException 应用层异常。
	 * @throws PreDefinedFunctionRuntimeException 运行时异常。
	 */
	public String getSchemeCode(String schemeCodeType) throws PreDefinedFunctionAppException,
																	 PreDefinedFunctionRuntimeException {
		User user = UserLocalForServer.getUser();
		return user.getSchemeCode(schemeCodeType);
	}
}
