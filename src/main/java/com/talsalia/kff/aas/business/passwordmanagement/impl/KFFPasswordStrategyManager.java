/*
 * Resolves and stores password strategies of the Sypwdstrategy persistence type.
 * getPwdStrategyInfo finds the user row and takes the strategy unid from that row. Failing that,
 * it tries the first role bound to the user's org-chart node, and then walks up the org chart
 * through strategyIdFromOrgChart. It finally loads the strategy by primary key into a
 * PasswordStrategyMeta. Inserts and updates convert a bean to a map and write it through the
 * persistence manager built once in the constructor.
 */
package com.talsalia.kff.aas.business.passwordmanagement.impl;

import com.dormerex.als.dao.general.GeneralQuery;
import com.dormerex.als.util.ALSJDOMeta;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.JavaBeanToMap;
import com.talsalia.framework.passwordmanage.aas.PasswordStrategyManager;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 密码策略相关操作
 */
public class KFFPasswordStrategyManager implements PasswordStrategyManager {
	private static TraceProducer logger = ((TraceFactory) MKernelBusFactory
			.getBus().getService("traceFactory"))
			.createTraceProducer(KFFPasswordStrategyManager.class);
	/**
	 * Built in the constructor and shared by lookups, inserts and updates; if building fails, the
	 * error is only logged.
	 */
	private PersistenceManager persistence;
	private ALSJDOMeta alsJDOMeta;

	/**
	 * constructor
	 */
	public KFFPasswordStrategyManager() {
		super();
		// init some member
		try {
			this.alsJDOMeta = new ALSJDOMeta("com.dormerex.als.jdo.Sypwdstrategy",
					new String[] { "unid" });
			this.persistence = PersistenceFactory
					.getPersistenceInstance(alsJDOMeta);
		} catch (Exception e) {
			e.printStackTrace();
			logger.logError(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * 获取用户的密码策略：先取用户表中指定的策略；若没有或isParent为true，
	 * 则取用户角色对应的策略，仍没有时沿组织结构向上递推。
	 * 
	 * @param strUserId
	 *            指定userid的策略
	 * @param isParent
	 *            true 忽略用户自身的策略，从角色开始拿策略
	 * @return 找不到用户时返回空策略对象，找不到策略时返回null
	 */
	public PasswordStrategyMeta getPwdStrategyInfo(final String strUserId,
			boolean isParent) {
		// This empty meta is returned when no user row is found, or when an exception occurs
		// before the strategy is loaded.
		PasswordStrategyMeta persistenceCapable = new PasswordStrategyMeta();
		List lstClass = new ArrayList();
		Map persistenceMap = new HashMap();

		try {
			List lstResult = null;
			Object pwdstrategyunid = null;

			// find user table first from userId
			String tableName = "SYUSER";
			String fields = "*";
			String orderby = "";
			// escape quotes so the user id cannot break out of the literal
			String conditions = "USERID='"
					+ String.valueOf(strUserId).replace("'", "''") + "'";
			GeneralQuery query = new GeneralQuery(tableName, fields, orderby,
					conditions);
			lstResult = query.executeQueryWithoutHeader();

			// A missing user gives an empty, non-null meta, while a missing strategy gives null,
			// so callers must tell the two apart.
			if (lstResult == null || lstResult.size() <= 0) {
				return persistenceCapable;
			}
			Map resultMap = (Map) lstResult.get(0);
			pwdstrategyunid = resultMap.get("pwdstrategyunid");
			// isParent true ignores the user's own strategy even when one is set; GetPwdPolicy
			// passes true.
			if (pwdstrategyunid == null || isParent) {
				Long chartid = (Long) resultMap
				.get("syorgchart_unid");
				
				List lstRoles = null;
				String strTableName = "SYUROLE,SYROLE";
				String strFields = "SYROLE.PWDSTRATEGYUNID,SYROLE.UNID,SYROLE.USERROLE,SYROLE.DESCRIPTION,SYROLE.SYSTEMUSE,SYROLE.SCHEMECODE";
				String strOrderBy = "SYROLE.UNID";
				// Roles are matched through the user's org-chart node rather than the user id, and
				// ordering by SYROLE.UNID makes the first role the one with the lowest unid.
				String strConditions = "SYROLE.UNID=SYUROLE.SYROLE_UNID and SYUROLE.SYORGCHART_UNID="+chartid;
				query = new GeneralQuery(strTableName, strFields,
						strOrderBy, strConditions);
				lstRoles = query.executeQueryWithoutHeader();
				
				if(lstRoles==null||lstRoles.size()==0){
					strTableName = "SYORGCHART";
					strFields = "SYORGCHART.NODETYPE";
					strOrderBy = "";
					// With no roles, the lookup goes straight to the org-chart walk starting at
					// the user's node.
					pwdstrategyunid = strategyIdFromOrgChart(chartid,
							false);
				}
				else{
					//有多个角色时取第一个
					Map roleMap = (Map)lstRoles.get(0);
					// Only the first role is consulted; if it has no strategy, the org chart is
					// walked instead of checking later roles.
					pwdstrategyunid = roleMap.get("pwdstrategyunid");
					//角色没有具体策略的时候就沿组织结构递推
					if(pwdstrategyunid==null)
						pwdstrategyunid = strategyIdFromOrgChart(chartid,
								false);
				}
			}

			if (pwdstrategyunid == null) {
				// No strategy at user, role or org level gives null.
				return null;
			}

			lstClass.add("com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta");
			Map pkMapInput = new HashMap();
			pkMapInput.put("unid", pwdstrategyunid);
			// The strategy row is fetched by its unid, and the map is converted into a
			// PasswordStrategyMeta using the single class name at index 0.
			persistenceMap = persistence.findByPK(pkMapInput);
			persistenceCapable = (PasswordStrategyMeta) JavaBeanToMap
					.convertMapToJavaBean(persistenceMap, lstClass, 0);
		} catch (Exception e) {
			e.printStackTrace();
			logger.logError(e.getLocalizedMessage(), e);
		}

		return persistenceCapable;
	}

	/**
	 * 辅助，根据组织结构unid获取用户上级组织机构的递推用户密码策略
	 * 
	 * @param chartId
	 *            组织结构unid
	 * @param parentIsCompany
	 *            true 时从sycostruc表查找
	 * @return 策略unid，没有时返回null
	 */
	private Object strategyIdFromOrgChart(final Long chartId,
			boolean parentIsCompany) throws Exception {
		// Reads the node with unid chartId. Its own pwdstrategyunid is returned only when it has
		// no parent or is its own parent; otherwise the result comes from its ancestors.
		Object strStrategyunid = null;

		String tableName = "syorgchart";
		// Callers from getPwdStrategyInfo pass false; a recursive call after a company-type parent
		// passes true, so later node lookups read sycostruc.
		if (parentIsCompany)
			tableName = "sycostruc";

		String fields = "*";
		String conditions = "unid=" + chartId;
		GeneralQuery query = new GeneralQuery(tableName, fields, "", conditions);
		List lstResult = query.executeQueryWithoutHeader();

		if (lstResult == null) {
			// A node that can't be read ends the walk with null.
			return null;
		}

		if (lstResult.size() == 0) {
			return null;
		}

		Map orgchartMap = (Map) lstResult.get(0);
		Long parent_unid = (Long) orgchartMap.get("parent_unid");
		strStrategyunid = orgchartMap.get("pwdstrategyunid");
		// 没有父节点，或者parent和当前是同一个unid的话，就是最上面一个了
		if (parent_unid == null)
			return strStrategyunid;
		// A root recorded as its own parent stops the recursion here.
		if (chartId.equals(parent_unid))
			return strStrategyunid;
		conditions = "unid=" + parent_unid;
		query = new GeneralQuery(tableName, fields, "", conditions);
		lstResult = query.executeQueryWithoutHeader();

		if (lstResult == null) {
			return null;
		}

		if (lstResult.size() == 0) {
			return null;
		}

		orgchartMap = (Map) lstResult.get(0);
		// 得到父亲的节点类型
		Object nodetype = orgchartMap.get("nodetype");
		// isCompany carries the table choice forward and becomes true only at a type C parent.
		boolean isCompany = parentIsCompany;
		// 如果父亲节点的类型是G 或者是 D 或者 C
		// 那么就应该从具有相应id的组，部门，公司角里面取出对应的组织，然后再通过此条目取 strategyunid
		if ("G".equals(nodetype)) {
			isCompany = false;
			// Example: for node 30 whose parent 20 has type D, sydepartment is read where
			// syorgchart_unid=20; a strategy of 7 there returns 7, while a null strategy continues
			// the walk from node 20.
			tableName = "sygroup";
		} else if ("D".equals(nodetype)) {
			isCompany = false;
			tableName = "sydepartment";
		}
		else if ("C".equals(nodetype)) {
			tableName = "sycompany";
			isCompany = true;
		} else // 否则递推
			return strategyIdFromOrgChart(parent_unid, isCompany);

		// 以下情况是符合条件的时候,以下代码为从上例取出具体的策略
		fields = "*";
		conditions = "syorgchart_unid=" + parent_unid + "";
		query = new GeneralQuery(tableName, fields, "", conditions);
		lstResult = query.executeQueryWithoutHeader();

		if (lstResult == null) {
			// When no group, department or company row matches, or that row has no strategy, the
			// walk continues upward from the parent.
			strStrategyunid = strategyIdFromOrgChart(parent_unid, isCompany);
		} else if (lstResult.size() == 0) {
			strStrategyunid = strategyIdFromOrgChart(parent_unid, isCompany);
		} else {
			orgchartMap = (Map) lstResult.get(0);
			strStrategyunid = orgchartMap.get("pwdstrategyunid");
			if (strStrategyunid == null) {
				strStrategyunid = strategyIdFromOrgChart(parent_unid, isCompany);
			}

		}
		return strStrategyunid;
	}

	/**
	 * 新增策略
	 */
	public Long insertPwdStrategyInfo(final PasswordStrategyMeta pwdStrategyMeta) {
		// The unid returned is whatever the caller set on the bean, and it is returned even when
		// the insert fails and only logs.
		Map javaBeanMap = JavaBeanToMap.convertJavaBeanToMap(pwdStrategyMeta);
		try {
			persistence.insert(javaBeanMap);
		} catch (Exception e) {
			e.printStackTrace();
			logger.logError(e.getLocalizedMessage(), e);
		}
		return pwdStrategyMeta.getUnid();
	}

	/**
	 * 更新策略
	 */
	public void updatePwdStrategyInfo(final PasswordStrategyMeta pwdStrategyMeta) {
		Map javaBeanMap = JavaBeanToMap.convertJavaBeanToMap(pwdStrategyMeta);
		try {
			// The row is matched by unid, the key declared in the constructor's JDO meta; failures
			// are logged and not reported to the caller.
			persistence.update(javaBeanMap);
		} catch (Exception e) {
			e.printStackTrace();
			logger.logError(e.getLocalizedMessage(), e);
		}
	}
}
