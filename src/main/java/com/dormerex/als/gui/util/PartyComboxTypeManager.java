package com.dormerex.als.gui.util;

import com.dormerex.components.scope.DropTableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The party roles that the party lists of a field offer, configured under a key named after the
 * field (e.g. "buyrate_carrier_vendorid"): the rows of the drop table source "partyroles" for the
 * key, the role in the first column of each.
 */
public class PartyComboxTypeManager {

	/**
	 * Only static methods; no instances are made.
	 */
	private PartyComboxTypeManager() {
	}

	/** The roles of the key; none when the key has none configured. */
	public static String[] loadPartyRols(String key) {
		Map conditions = new HashMap();
		conditions.put("key", key);
		List roles = new ArrayList();
		for (Iterator it = DropTableSource.load("partyroles", conditions).iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			Iterator values = row.values().iterator();
			// The role is the first value the row map yields. A row with no values, or with null
			// as that value, adds no role.
			Object role = values.hasNext() ? values.next() : null;
			if (role != null) {
				roles.add(role.toString());
			}
		}
		// Empty array, never null, when the key has no rows.
		return (String[]) roles.toArray(new String[roles.size()]);
	}
}
