package com.dormerex.report;

import com.dormerex.als.server.common.business.BizRule;

/**
 * Business rules as a report reads them: the first value (sno 1) of the rule for the owner of the
 * user the work runs for.
 */
public class BizruleGet {

	/**
	 * @return the rule's value, or the default when the rule is not set
	 */
	public static String getBizRule(String bizRule, String defaultValue) {
		// 1 is the sno of the rule's first value; null means the rule is not set.
		String value = new BizRule().loadBizRuleValue(bizRule, 1);
		return value == null ? defaultValue : value;
	}
}
