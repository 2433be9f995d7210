package com.dormerex.als.util;

import java.util.List;

/**
 * The groups of the tables (e.g. "JOB" for the tables of a job and its parts), as the setups and
 * audits sort the tables they watch.
 */
public interface TableGroupManager {

	/**
	 * @return the codes of the groups the table belongs to, its main group first; empty for none
	 */
	public List getTableGroups(String tableName);

	/**
	 * @return true when the table belongs to the group
	 */
	public boolean isGroupTable(String groupCode, String tableName);
}
