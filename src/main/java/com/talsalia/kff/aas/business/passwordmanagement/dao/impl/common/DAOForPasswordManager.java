/*
 * Builds parameterized statements for the password tables without running them. Each method
 * returns a DAOMeta that pairs SQL containing ? placeholders with a fresh parameter list, whose
 * order must match the placeholders. No state is kept between calls, and callers run the result
 * through DAOFactory.
 */
package com.talsalia.kff.aas.business.passwordmanagement.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.talsalia.framework.passwordmanage.aas.meta.LoginLogMeta;
import com.talsalia.kff.aas.business.passwordmanagement.dao.IDAOForPasswordManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DAOForPasswordManager implements
		IDAOForPasswordManager {

	/**
	 * 更新用户状态为锁定状态
	 * 
	 * @param strUserID
	 *            用户ID
	 * @return 用于更新用户状态为锁定的DAOMeta
	 */
	public DAOMeta updateUserStatusToLock(String strUserID) {
		List params = new ArrayList();
		params.add(strUserID);
		// Every row with this userid is set to 'L', so duplicate user rows are all locked.
		String sql = "update syuser set status='L' where userid=?";
		return new DAOMeta(sql, params);
	}

	/**
	 * 获取该用户在syPwdChangeLog里的全部日志，按创建日期排序
	 * 
	 * @param strUserId
	 * @return 获取changelog日志的DAOMeta
	 */
	public DAOMeta getFromChangeLogOrderDate(String strUserId) {
		List params = new ArrayList();
		params.add(strUserId);
		// Rows come back oldest first; getPwdChangeLogByCount reads from the end of the list to
		// get the newest entries.
		String sql = "select * from sypwdchangelog where userid=? order by createdate";
		return new DAOMeta(sql, params);
	}

	/**
	 * 
	 * @param strUserId
	 * @param dateBefore
	 * @return 获取changelog日志的DAOMeta
	 */
	public DAOMeta getFromChangeLogOrderDate(String strUserId, Date dateBefore) {
		List params = new ArrayList();
		params.add(strUserId);
		// The userid goes first and the lower date bound second, matching the two placeholders.
		params.add(dateBefore);
		// The >= makes the bound inclusive, so an entry created exactly at dateBefore is returned.
		String sql = "select * from sypwdchangelog where userid=? and createdate>=? order by createdate";
		return new DAOMeta(sql, params);
	}

	/**
	 * 
	 * @param strUserId
	 * @return 获取用户对象的DAOMeta
	 */
	public DAOMeta getUserFromUserId(String strUserId) {
		List params = new ArrayList();
		params.add(strUserId);
		String sql = "select * from syuser where userid=?";
		return new DAOMeta(sql, params);
	}

	/**
	 * 
	 * @param loginLogMeta
	 * @return 插入登录日志的DAOMeta
	 */
	public DAOMeta insertSyloginlog(LoginLogMeta loginLogMeta) {
		List params = new ArrayList();
		// uuid, userid, syorgchart_unid,companyid,logindate,status,reason,loginhost,loginip,loginmac
		String sql = "insert into syloginlog(uuid, userid, syorgchart_unid,companyid,logindate,status,reason,loginhost,loginip,loginmac) values (?,?,?,?,?,?,?,?,?,?)";
		// The ten values must follow the column list exactly: getOrgunid fills syorgchart_unid,
		// and swapping any two adds would store values in the wrong columns.
		params.add(loginLogMeta.getUuid());
		params.add(loginLogMeta.getUserid());
		params.add(loginLogMeta.getOrgunid());
		params.add(loginLogMeta.getCompanyid());
		params.add(loginLogMeta.getLogindate());
		params.add(loginLogMeta.getStatus());
		params.add(loginLogMeta.getReason());
		params.add(loginLogMeta.getLoginhost());
		params.add(loginLogMeta.getLoginip());
		params.add(loginLogMeta.getLoginmac());

		return new DAOMeta(sql, params);
	}
}
