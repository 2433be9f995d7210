/*
 * Implements LogManager over the password-change and login-log tables. It reads a user's
 * password-change history either by age or by count. It inserts login records after filling
 * company, org unit, date and a UUID from the user row, and it inserts password-change records
 * through a persistence manager keyed by unid. The DAO-backed methods fetch the daoForPwdManager
 * service from the bus on each call. The public methods catch database and persistence errors, so
 * callers get empty lists, empty strings or null instead of exceptions.
 */
package com.talsalia.kff.aas.business.passwordmanagement.impl;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.util.ALSJDOMeta;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.JavaBeanToMap;
import com.dormerex.util.UUID;
import com.talsalia.framework.passwordmanage.aas.LogManager;
import com.talsalia.framework.passwordmanage.aas.meta.LoginLogMeta;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordChangeLogMeta;
import com.talsalia.kff.aas.business.passwordmanagement.dao.IDAOForPasswordManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 用户登入的日志记录功能的实现
 */
public class KFFLoginLogger implements LogManager {
	/**
	 * Shared trace producer, created once when the class loads.
	 */
	private static TraceProducer logger = ((TraceFactory) MKernelBusFactory
			.getBus().getService("traceFactory"))
			.createTraceProducer(KFFLoginLogger.class);
	/**
	 * Both fields are reassigned at the start of each logPwdChangeInfo call and used only there,
	 * so they carry nothing from one call to the next.
	 */
	private PersistenceManager loginLogPersistence;
	private ALSJDOMeta alsJDOMeta;

	/**
	 * 根据用户密码改变规则，返回指定范围内的改变信息
	 * 
	 * @param pwdChangeMeta
	 *            含有用户ID属性的日志信息，存放用户当前更改密码
	 * @param intNumber
	 *            根据密码修改规则，多长时间之内的历史密码，因此使用时间，而非具体数量来确定历史密码范围
	 * @return 返回历史密码列表
	 */
	public List getPwdChangeLog(PasswordChangeLogMeta pwdChangeMeta,
			int intNumber) {
		IDAOForPasswordManager dao = (IDAOForPasswordManager) MKernelBusFactory
				.getBus().getService("daoForPwdManager");
		List resultList = new ArrayList();
		// Without the DAO service, the history is simply empty.
		if (dao == null)
			return resultList;
		try {
			Date nowDate = Calendar.getInstance().getTime();
			Calendar c_end = Calendar.getInstance();
			c_end.setTime(nowDate);
			// The bound is intNumber days back at the current time of day: 90 gives a point 90
			// days ago, 0 gives now, and a negative value pushes the bound into the future.
			c_end.add(Calendar.DATE, 0 - intNumber);
			Date beforeDate = c_end.getTime();
			// Rows arrive oldest first because the statement orders by createdate.
			resultList = DAOFactory.getInstance().executeQueryWithoutHeader(
					dao.getFromChangeLogOrderDate(pwdChangeMeta.getUserid(),
							beforeDate));
		} catch (SQLException e) {
			// On SQLException the empty list created above is returned.
			e.printStackTrace();
			logger.logError(e.getLocalizedMessage(), e);
		}
		return resultList;
	}

	/**
	 * 返回最近的指定数量的密码日志
	 * 
	 * @param pwdChangeMeta
	 * @param intNumber
	 *            获取最近多少条密码更改日志
	 * @return 返回最近修改指定次数的密码
	 */
	public List getPwdChangeLogByCount(PasswordChangeLogMeta pwdChangeMeta,
			int intNumber) {
		IDAOForPasswordManager dao = (IDAOForPasswordManager) MKernelBusFactory
				.getBus().getService("daoForPwdManager");
		List returnList = new ArrayList();
		if (dao == null)
			return returnList;
		try {
			List resultList = DAOFactory.getInstance()
					.executeQueryWithoutHeader(
							dao.getFromChangeLogOrderDate(pwdChangeMeta
									.getUserid()));
			// A user with no history gets an empty list.
			if (resultList == null || resultList.size() == 0)
				return returnList;

			// The loop walks back from the end, so the newest entries come first. With 5 rows and
			// intNumber 3 it takes indexes 4, 3 and 2. The size-i>=0 test stops at index 0 when
			// there are fewer rows, and intNumber 0 or less yields nothing.
			for (int i = 1; i <= intNumber && resultList.size() - i >= 0; i++) {
				returnList.add(resultList.get(resultList.size() - i));
			}
		} catch (SQLException e) {
		}
		// An SQLException can only come from the query, so in that case the list is still empty.
		return returnList;
	}

	/**
	 * 记录登录日志
	 * 
	 * @param loginLogMeta
	 * @return UUID,登陆日志号
	 */
	public String logLoginInfo(LoginLogMeta loginLogMeta) {
		IDAOForPasswordManager dao = (IDAOForPasswordManager) MKernelBusFactory
				.getBus().getService("daoForPwdManager");
		Map userMap = null;
		try {
			userMap = getUserMap(loginLogMeta.getUserid());
			// With no user row, or a failed lookup, nothing is inserted and "" is returned.
			if (userMap == null)
				return "";
		} catch (Exception e1) {
			logger.logError(e1.getLocalizedMessage(), e1);
			return "";
		}
		// set the companyId
		loginLogMeta.setCompanyid((String) userMap.get("companyid"));
		// set orgunid
		loginLogMeta.setOrgunid((Long) userMap.get("syorgchart_unid"));
		// set logindate
		loginLogMeta.setLogindate(Calendar.getInstance().getTime());
		// make uuid
		UUID uuid = new UUID();
		// The same UUID string is the stored key and the return value.
		loginLogMeta.setUuid(uuid.toString());

		try {
			DAOMeta meta = dao.insertSyloginlog(loginLogMeta);
			DAOFactory.getInstance().executeUpdate(meta);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed insert is only logged, and the UUID is still returned, so a non-empty
			// result doesn't prove that the row was written.
			logger.logError(e.getLocalizedMessage(), e);
		}
		return loginLogMeta.getUuid();
	}

	/**
	 * 辅助，根据userid获取该用户对象，此时没有处理多个用户对象情况
	 * 
	 * @param strUserId
	 * @return 第一个匹配的用户对象，没有时返回null
	 * @throws Exception
	 */
	private Map getUserMap(String strUserId) throws Exception {
		// When several rows share the userid, the first is used; SQL errors propagate to the
		// caller.
		IDAOForPasswordManager dao = (IDAOForPasswordManager) MKernelBusFactory
				.getBus().getService("daoForPwdManager");
		List resultList = DAOFactory.getInstance().executeQueryWithoutHeader(
				dao.getUserFromUserId(strUserId));
		if (resultList != null && resultList.size() > 0)
			return (Map) resultList.get(0);
		return null;
	}

	/**
	 * 记录密码修改log
	 * 
	 * @param pwdChangeMeta
	 *            密码修改日志信息，需要userid
	 * @return 日志的unid
	 */
	public Long logPwdChangeInfo(PasswordChangeLogMeta pwdChangeMeta) {
		// 没有原密码时从用户表取出
		if (pwdChangeMeta.getOripassword() == null
				|| "".equals(pwdChangeMeta.getOripassword()))
			try {
				// If no user row exists, userMap is null and the resulting exception is caught,
				// leaving the original password unset.
				Map userMap = getUserMap(pwdChangeMeta.getUserid());
				pwdChangeMeta.setOripassword((String) userMap.get("password"));
			} catch (Exception e1) {
			}
		// Change and create dates come from two separate clock reads, so they can differ by a few
		// milliseconds.
		pwdChangeMeta.setChangedate(Calendar.getInstance().getTime());
		pwdChangeMeta.setCreatedate(Calendar.getInstance().getTime());

		Map javaBeanMap = JavaBeanToMap.convertJavaBeanToMap(pwdChangeMeta);
		try {
			// A new JDO meta for Sypwdchangelog, keyed by unid, and a matching persistence manager
			// are built on every call.
			alsJDOMeta = new ALSJDOMeta("com.dormerex.als.jdo.Sypwdchangelog",
					new String[] { "unid" });
			loginLogPersistence = PersistenceFactory
					.getPersistenceInstance(alsJDOMeta);
			// The unid is put into the map, not the bean, so the returned unid is read from the
			// map.
			javaBeanMap.put("unid", FMUnidHelper.getUnid("SYPWDCHANGELOG"));
			loginLogPersistence.insert(javaBeanMap);
		} catch (Exception e) {
			e.printStackTrace();
			// If the failure comes before the unid is put, null is returned; if the insert itself
			// fails, the newly drawn unid is returned although no row was stored.
			logger.logError(e.getLocalizedMessage(), e);
		}
		return (Long) javaBeanMap.get("unid");
	}

	/**
	 * 根据sql语句执行查询
	 * 
	 * @param strSQL
	 * @param lstParam
	 * @return 查询结果，出错时返回null
	 */
	public List getListFromSQL(String strSQL, List lstParam) {
		// Runs the caller's SQL and parameters through the no-filter DAO instance and returns rows
		// as model data, or null on an SQLException.
		DAOMeta dao = new DAOMeta(strSQL, lstParam);
		ArrayList lstResult = null;

		try {
			lstResult = (ArrayList) DAOFactory.getNoFilterInstance()
					.executeQueryWithModelData(dao);
		} catch (SQLException e) {
			e.printStackTrace();
			logger.logError(e.getLocalizedMessage(), e);
		}

		return lstResult;
	}

	/**
	 * 获取用户对象
	 * 
	 * @param userID
	 * @return 用户信息，找不到用户时返回空对象
	 */
	public LoginLogMeta getUserInfo(String userID) {
		// An unknown user or a failed lookup returns this empty meta rather than null, so callers
		// check its fields; only four columns are copied.
		LoginLogMeta loginMeta = new LoginLogMeta();
		Map resultMap = null;
		try {
			resultMap = getUserMap(userID);
		} catch (Exception e) {
		}
		if (resultMap == null)
			return loginMeta;
		loginMeta.setCompanyid((String) resultMap.get("companyid"));
		loginMeta.setOrgunid((Long) resultMap.get("syorgchart_unid"));
		loginMeta.setStatus((String) resultMap.get("status"));
		loginMeta.setUserid((String) resultMap.get("userid"));
		return loginMeta;
	}
}
