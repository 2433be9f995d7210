package com.talsalia.kff.aas.business.passwordmanagement.dao;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAO;
import com.talsalia.framework.passwordmanage.aas.meta.LoginLogMeta;

import java.util.Date;

/**
 * 这里主要是密码在修改是对当前的用户对象的修改，并记录日志的操作接口定义。
 */
public interface IDAOForPasswordManager extends IDAO {
	/**
	 * 将用户状态修改为锁定
	 * 
	 * @param strUserID
	 *            用户ID
	 * @return 更新状态为锁定的数据操作接口
	 */
	DAOMeta updateUserStatusToLock(String strUserID);

	/**
	 * 获取密码修改日志
	 * 
	 * @param strUserId
	 *            用户ID
	 * @return 获取密码修改日志的数据操作接口
	 */
	DAOMeta getFromChangeLogOrderDate(String strUserId);

	/**
	 * 获取密码修改日志
	 * 
	 * @param dateBefore
	 *            日志日期范围，确定日志产生日期范围的开始时间
	 * @param strUserId
	 *            用户ID
	 * @return 获取密码修改日志的数据操作接口
	 */
	DAOMeta getFromChangeLogOrderDate(String strUserId, Date dateBefore);

	/**
	 * 通过userID获得 用户对象的数据库操作接口
	 * 
	 * @param strUserId
	 *            用户ID
	 */
	DAOMeta getUserFromUserId(String strUserId);

	/**
	 * 向loginLog表里插入值，即插入用户登录日志
	 * 
	 * @param loginLogMeta
	 *            登录日志信息
	 */
	DAOMeta insertSyloginlog(LoginLogMeta loginLogMeta);
}
