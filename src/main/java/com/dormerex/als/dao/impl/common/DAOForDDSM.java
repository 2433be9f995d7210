package com.dormerex.als.dao.impl.common;

import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The DDS setup's queries.
 * <p>
 * Tables and the columns read here: syddshdr (unid, ddsname, schemecode, tablename, operation,
 * fieldname, drivenby, appliedintfcodes), syddsdtl (syddshdrunid, sno, sortorder),
 * syddsupdateplan (syddshdrunid, syddsdtlsno, sno), the queue sydequeue and its history
 * sydequeuehis, of the same columns (unid, state, operationdate, ...); the triggers are read from
 * information_schema.triggers of the connected database, in the columns of Oracle's
 * user_triggers that the trigger manager reads.
 */
public class DAOForDDSM implements IDAOForDDSM {

	public DAOMeta queryDDSHdrByName(String ddsName, String schemecode) {
		return new DAOMeta("select * from syddshdr where ddsname = ? and schemecode = ?", list(ddsName, schemecode));
	}

	/**
	 * Headers driven by interface postings whose applied codes ("A|B|...") hold the code.
	 */
	public DAOMeta queryIntfPrecheckSetup(String intfcode) {
		// Wrapping both sides in "|" matches only whole codes. Code "B" matches "A|B" but not
		// "A|BC". Under MySQL, a null code list makes concat null, so that header never matches.
		return new DAOMeta("select * from syddshdr where upper(drivenby) = 'INTFPOSTING'"
				+ " and concat('|', appliedintfcodes, '|') like concat('%|', ?, '|%')", list(intfcode));
	}

	public DAOMeta loadDDSMTriggerSetup() {
		return new DAOMeta("select distinct tablename, operation, fieldname from syddshdr"
				+ " where tablename is not null and operation is not null", new ArrayList());
	}

	public DAOMeta querySyddshdr() {
		return new DAOMeta("select * from syddshdr order by unid", new ArrayList());
	}

	/**
	 * Headers of the table and operation (case aside) in the scheme (any scheme when null) that
	 * watch the field: the header's field, plain or qualified ("table.field"), is the field, or the
	 * header names none. Without a field, every header of the table and operation.
	 */
	public DAOMeta querySyddshdrWithThree(String tableName, String operation, String updateField, String schemecode) {
		List params = list(tableName, operation);
		StringBuffer sql = new StringBuffer("select * from syddshdr where upper(tablename) = upper(?) and upper(operation) = upper(?)");
		// An empty field or scheme is treated like null and adds no condition.
		if (updateField != null && updateField.length() > 0) {
			// The field is bound twice, once for each mark. "custname" matches a null fieldname,
			// "CUSTNAME" and "job.custname".
			sql.append(" and (fieldname is null or lower(fieldname) = lower(?) or lower(fieldname) like concat('%.', lower(?)))");
			params.add(updateField);
			params.add(updateField);
		}
		if (schemecode != null && schemecode.length() > 0) {
			sql.append(" and schemecode = ?");
			params.add(schemecode);
		}
		return new DAOMeta(sql.append(" order by unid").toString(), params);
	}

	public DAOMeta querySyddsdtl(Long syddshdrunid) {
		return new DAOMeta("select * from syddsdtl where syddshdrunid = ? order by sortorder, sno", list(syddshdrunid));
	}

	/**
	 * @param syddsdtl a case: its "syddshdrunid" and "sno"
	 */
	public DAOMeta queryUpdatePlan(Map syddsdtl) {
		return new DAOMeta("select * from syddsupdateplan where syddshdrunid = ? and syddsdtlsno = ? order by sno",
				list(syddsdtl.get("syddshdrunid"), syddsdtl.get("sno")));
	}

	/**
	 * The triggers of the trigger manager (named "T_..."), each with its table ("table_name"), event
	 * ("triggering_event": INSERT, UPDATE, DELETE), body ("trigger_body") and description
	 * ("&lt;name&gt; after &lt;event&gt; on &lt;table&gt;", in lower case).
	 */
	public DAOMeta queryExistTrigger() {
		// The escaped underscore makes "_" literal, so only names beginning "T_" match, not any
		// name beginning with "T". trigger_schema = database() limits the list to the connected
		// schema.
		return new DAOMeta("select trigger_name, event_object_table table_name, event_manipulation triggering_event,"
				+ " action_statement trigger_body, lower(concat(trigger_name, ' ', action_timing, ' ', event_manipulation,"
				+ " ' on ', event_object_table)) description from information_schema.triggers"
				+ " where trigger_schema = database() and trigger_name like 'T\\_%' order by trigger_name", new ArrayList());
	}

	/**
	 * @throws IllegalArgumentException when the name is no plain identifier
	 */
	public DAOMeta dropTrigger(String triggerName) {
		// DDL cannot take the name as a parameter, so it is spliced in only after matching a plain
		// identifier.
		if (triggerName == null || !triggerName.matches("[A-Za-z_][A-Za-z0-9_$#]*")) {
			throw new IllegalArgumentException("no trigger name: " + triggerName);
		}
		return new DAOMeta("drop trigger " + triggerName, new ArrayList());
	}

	public DAOMeta setQueueTaskStatus(List unids, String status) {
		// The status is the first parameter, so the first unid makes the size 2 and gets no comma.
		// Adding a parameter before the unids would break this test.
		List params = list(status);
		StringBuffer sql = new StringBuffer("update sydequeue set state = ? where unid in (");
		for (Iterator it = unids.iterator(); it.hasNext();) {
			params.add(it.next());
			sql.append(params.size() == 2 ? "?" : ", ?");
		}
		return new DAOMeta(sql.append(")").toString(), params);
	}

	/**
	 * @param params the state, then the unid of the queue item
	 */
	public DAOMeta updateState(List params) {
		return new DAOMeta("update sydequeue set state = ? where unid = ?", params);
	}

	public DAOMeta countPendingItem() {
		return new DAOMeta("select count(*) totalcount from sydequeue where state = ?", list("P"));
	}

	public DAOMeta queryQTableState(List states) {
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("select * from sydequeue where state in (");
		for (Iterator it = states.iterator(); it.hasNext();) {
			// No parameter comes before the states, so the first state is the one that makes the
			// size 1.
			params.add(it.next());
			sql.append(params.size() == 1 ? "?" : ", ?");
		}
		return new DAOMeta(sql.append(") order by unid").toString(), params);
	}

	/**
	 * @param params the time ("yyyy-MM-dd HH:mm:ss") before which the items were queued, then
	 *               their state
	 */
	public DAOMeta backUpQuery(List params) {
		// Run this before removeFromQuery with the same parameters; the delete uses the same
		// condition, so it removes exactly the rows copied here.
		return new DAOMeta("insert into sydequeuehis select * from sydequeue where operationdate < ? and state = ?", params);
	}

	/**
	 * @param params as for {@link #backUpQuery(List)}
	 */
	public DAOMeta removeFromQuery(List params) {
		return new DAOMeta("delete from sydequeue where operationdate < ? and state = ?", params);
	}

	/**
	 * The list is a fresh ArrayList, so callers may append more parameters to it.
	 */
	static List list(Object first) {
		List params = new ArrayList();
		params.add(first);
		return params;
	}

	static List list(Object first, Object second) {
		List params = list(first);
		params.add(second);
		return params;
	}
}
