package com.dormerex.als.gui.util;

import com.dormerex.components.scope.DropTableSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The values of the business rules (e.g. "SEFRTCODE", the charge code of the sea freight) that the
 * user's company sets: the rows of the drop table source "bizrule" for the rule code, in order,
 * the value in the first column of each.
 */
public class BizRuleManagerForClient {

	private BizRuleManagerForClient() {
	}

	/**
	 * @param index the number of the value, from 1
	 * @return the value, or null when the rule has fewer values
	 */
	public static String getRuleCodeValue(String ruleCode, int index) {
		Map conditions = new HashMap();
		conditions.put("rulecode", ruleCode);
		List rows = DropTableSource.load("bizrule", conditions);
		if (index < 1 || index > rows.size()) {
			return null;
		}
		Iterator values = ((Map) rows.get(index - 1)).values().iterator();
		Object value = values.hasNext() ? values.next() : null;
		return value == null ? null : value.toString();
	}

	/** The first value of the rule, or null. */
	public static String getRuleCodeValueFirst(String ruleCode) {
		return getRuleCodeValue(ruleCode, 1);
	}
}
