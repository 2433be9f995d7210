package com.dormerex.als.util;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The table groups of the table sytablegroup: a table's groups in their sort order. A table the
 * groups cannot be read for has none (the failure is logged).
 */
public class TableGroupManagerImpl implements TableGroupManager {

	private static ALSLogger logger = ALSLogger.getLogger(TableGroupManagerImpl.class);

	public List getTableGroups(String tableName) {
		List groups = new ArrayList();
		// A null name gives no groups without a query.
		if (tableName == null) {
			return groups;
		}
		try {
			List rows = DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(
					"select groupcode from sytablegroup where tablename = ? order by sortorder, groupcode",
					new SimpleList(tableName.toLowerCase())));
			for (Iterator it = rows.iterator(); it.hasNext();) {
				groups.add(((Map) it.next()).get("groupcode"));
			}
		} catch (SQLException e) {
			// A failed read gives an empty list, the same as a table with no groups.
			logger.logError("the groups of table " + tableName + " cannot be read", e);
		}
		return groups;
	}

	public boolean isGroupTable(String groupCode, String tableName) {
		List groups = getTableGroups(tableName);
		for (Iterator it = groups.iterator(); it.hasNext();) {
			// Group codes compare without case; a null groupcode compares as the text "null".
			if (String.valueOf(it.next()).equalsIgnoreCase(groupCode)) {
				return true;
			}
		}
		return false;
	}
}
