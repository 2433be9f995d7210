package com.dormerex.als.server.common.business;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.util.Map;

/**
 * The business rules of the owners, read on the server side from the table sybizrule: a rule (e.g.
 * "DDSMCONNECTTRIGGER") has values numbered by sno; an owner's own value comes first, the value
 * of owner "*" applies to every owner that has none.
 */
public class BizRule {

	/** the owner whose values apply to every owner */
	public static final String ALL_OWNERS = "*";

	private static ALSLogger logger = ALSLogger.getLogger(BizRule.class);

	/**
	 * @return the value of the rule for the owner of the user the work runs for, or null when there
	 *         is none
	 */
	public String loadBizRuleValue(String bizRule, int sno) {
		return loadBizRuleValue(UserLocalForServer.getUser(), bizRule, sno);
	}

	/**
	 * @return the value of the rule for the user's owner, or null when there is none
	 */
	public String loadBizRuleValue(User user, String bizRule, int sno) {
		// Without a user, or without an owner, both owner parameters are "*", so only the value
		// for all owners can match.
		String ownerID = user == null ? null : user.getOwnerID();
		// The owner's rows sort as 0 and "*" rows as 1, so the owner's own value comes first and
		// getFirstMap takes it.
		String sql = "select rulevalue from sybizrule where bizrule = ? and sno = ? and ownerid in (?, ?) "
				+ "order by case when ownerid = ? then 1 else 0 end";
		try {
			Map row = DAOFactory.getInstance().getFirstMap(new DAOMeta(sql, new SimpleList(bizRule,
					Integer.valueOf(sno), ownerID == null ? ALL_OWNERS : ownerID, ALL_OWNERS, ALL_OWNERS)));
			return row == null ? null : (String) row.get("rulevalue");
		} catch (SQLException e) {
			// A read failure is logged and treated the same as having no value.
			logger.logError("the business rule " + bizRule + " cannot be read", e);
			return null;
		}
	}

	/**
	 * The same as {@link #loadBizRuleValue(String, int)}.
	 */
	public String get(String bizRule, int sno) {
		return loadBizRuleValue(bizRule, sno);
	}
}
