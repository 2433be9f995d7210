package com.dormerex.als.gui.util;

import com.dormerex.components.scope.DropTableSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The values of the business rules (e.g. "SEFRTCODE", the charge code of the sea freight) for the
 * signed-in user's owner: the rows of the drop table source "bizrule" for the rule, each a value
 * ("rulevalue") with its number ("sno") and owner ("ownerid"). The owner's own value comes first;
 * the value of owner "*" applies when the owner has none.
 */
public class BizRuleManagerForClient {

	/** the owner whose values apply to every owner */
	private static final String ALL_OWNERS = "*";

	private BizRuleManagerForClient() {
	}

	/**
	 * @param sno the number of the value
	 * @return the value, or null when the rule has none of that number
	 */
	public static String getRuleCodeValue(String ruleCode, int sno) {
		// The number is boxed because null stands for any number.
		return value(ruleCode, Integer.valueOf(sno));
	}

	/** The value of the lowest number, or null. */
	public static String getRuleCodeValueFirst(String ruleCode) {
		return value(ruleCode, null);
	}

	private static String value(String ruleCode, Integer sno) {
		Map conditions = new HashMap();
		conditions.put("bizrule", ruleCode);
		List rows = DropTableSource.load("bizrule", conditions);
		String owner = UserProfileForClient.getInstance().getOwnerID();
		Map found = null;
		Number foundSno = null;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			Number rowSno = (Number) row.get("sno");
			Object rowOwner = row.get("ownerid");
			// With a null owner only the "*" rows match.
			boolean own = owner != null && owner.equals(rowOwner);
			// Rows without a number are skipped, as are rows of other owners.
			if (rowSno == null || !(own || ALL_OWNERS.equals(rowOwner))) {
				continue;
			}
			if (sno != null && rowSno.intValue() != sno.intValue()) {
				continue;
			}
			// The lowest number wins. On a tie the user's own row replaces a "*" row, never the
			// reverse, and a later own row replaces an earlier one. Example: rows (own, 2) and
			// ("*", 1) give the "*" value; rows ("*", 1) and (own, 1) give the own value.
			boolean lower = foundSno == null || rowSno.intValue() < foundSno.intValue();
			boolean sameButOwn = foundSno != null && rowSno.intValue() == foundSno.intValue() && own;
			if (lower || sameButOwn) {
				found = row;
				foundSno = rowSno;
			}
		}
		Object value = found == null ? null : found.get("rulevalue");
		// A stored value of another type is returned as its toString.
		return value == null ? null : value.toString();
	}
}
