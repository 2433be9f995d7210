/*
 * Drives the DDS setup plug-in's insert, find-by-key, update and delete events through
 * BusinessEventHelper against a live database, then checks the rows, database triggers and queue
 * entries they leave. A setup travels as nested maps: a header with condition cases and a "dds"
 * list of services, each with its own cases and update plans, and every child collection is given
 * as three lists (insert, delete, update) built by threeLists. Seeded rows use negative unids such
 * as -77 to -80 and fixed setup names, so cleanup removes only them; @BeforeAll clears what an
 * aborted run may have left. The queue test waits on the server's schedule, polling until the
 * queued changes are processed.
 */
package com.talsalia.kff.ddsm.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.framework.ddsm.DDSMFilter;
import com.talsalia.framework.ddsm.TriggerManager;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.kff.ddsm.common.DataDeviceEvent;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * DDS setups through the events of the DDS setup plug-in, against the database: the setup with its
 * condition cases, its services (cases) with their own conditions and update plans, and the
 * database trigger that watches the setup's table.
 */
class DDSSetupEventsTest {

	@BeforeAll
	static void database() throws Exception {
		// The connection factory is installed before its data source is handed to the transaction
		// layer, and the user signs in before any event runs.
		DBConnectionFactory.install();
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		UserProfileForClient.getInstance().signIn();
		// what a broken run before may have left
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from syddshdr where ddsname in (?, ?, ?, ?, ?)",
				new SimpleList("DDS test", "DDS queue", "DDS job", "DDS twice", "DDS broken")));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from job where unid = ?", new SimpleList(-78L)));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sypwdstrategy where unid in (?, ?)", new SimpleList(-77L, -78L)));
		// Queue rows hold the watched record's key as text, in the form unid='-77', so they are
		// matched on that string.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sydequeue where primarykey1 in (?, ?)", new SimpleList("unid='-77'", "unid='-78'")));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from intfqueue where refno1 = ?", new SimpleList("-78")));
		// Also clears the action log rows left by the queue test's setups.
		deleteActionLog();
	}

	@Test
	void aSetupIsInsertedWithItsTriggerFoundUpdatedAndDeleted() throws Exception {
		// Update plan that writes the constant 9 into sypwdstrategy.minlen.
		Map plan = new SimpleMap("pattern", "CONSTVALUE", "tablename", "sypwdstrategy",
				"fieldname", "sypwdstrategy.minlen", "tovalue", new BigDecimal("9"));
		// Service with one case; its plans are passed as the insert list of the three lists.
		Map dtl = new SimpleMap("servicetype", "LOGICUPDATE", "sortorder", Integer.valueOf(1),
				"cases", new SimpleList(new SimpleMap("casename", "dtl case", "conditions", new SimpleList(
						condition(Integer.valueOf(1), "sypwdstrategy.schemecode", "STD")))),
				"updateplans", threeLists(new SimpleList(plan), null, null));
		// A DBCHANGE setup watching inserts on sypwdstrategy; its case has one case condition
		// (iscasecond 1) and one plain condition (iscasecond null).
		Map hdr = new SimpleMap("ddsname", "DDS test", "schemecode", "STD", "drivenby", "DBCHANGE",
				"tablename", "sypwdstrategy", "operation", "INSERT",
				"cases", new SimpleList(new SimpleMap("casename", "when PST", "conditions", new SimpleList(
						condition(Integer.valueOf(1), "sypwdstrategy.name", "PST"),
						condition(null, "sypwdstrategy.minlen", "8")))),
				"dds", threeLists(new SimpleList(dtl), null, null));

		// The insert event returns a list whose first element is the stored header, carrying the
		// generated unid and syconditionunid.
		Map inserted = (Map) BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, hdr).get(0);
		Long unid = (Long) inserted.get("unid");
		assertNotNull(inserted.get("syconditionunid"));
		// The name is looked up in information_schema to prove the insert created a real database
		// trigger for that table and operation.
		String triggerName = trigger().getTriggerName("sypwdstrategy", "INSERT", null);
		assertTrue(triggerExists(triggerName));

		// the trigger queues each new record of the watched table
		Long strategy = Long.valueOf(-77);
		// A row inserted with createby DDSUSER must reach the queue with operation INSERT and
		// datacreateby DDSUSER.
		DAOFactory.getInstance().executeUpdate(new DAOMeta(
				"insert into sypwdstrategy (unid, name, createby) values (?, ?, ?)", new SimpleList(strategy, "DDS watched", "DDSUSER")));
		Map queued = DAOFactory.getInstance().getFirstMap(new DAOMeta(
				"select * from sydequeue where tablename = ? and primarykey1 = ?", new SimpleList("sypwdstrategy", "unid='-77'")));
		assertEquals("INSERT", queued.get("operation"));
		assertEquals("DDSUSER", queued.get("datacreateby"));

		Map found = find(unid);
		assertEquals("DDS test", found.get("ddsname"));
		List cases = (List) found.get("cases");
		List conditions = (List) ((Map) cases.get(0)).get("conditions");
		assertEquals(2, conditions.size());
		// The condition value was given as the string "8" and is read back as a number.
		assertEquals(8, ((Number) ((Map) conditions.get(1)).get("fromvalue")).intValue());
		Map foundDtl = (Map) ((List) found.get("dds")).get(0);
		assertEquals("LOGICUPDATE", foundDtl.get("servicetype"));
		assertEquals(1, ((List) foundDtl.get("cases")).size());
		List plans = (List) foundDtl.get("updateplans");
		// The plan's BigDecimal 9 comes back as a number.
		assertEquals(9, ((Number) ((Map) plans.get(0)).get("tovalue")).intValue());

		// update: the header's cases are replaced, the service's plan changes and a service is added
		found.put("ddsdesc", "changed");
		// The new case has no conditions, and it replaces the earlier case "when PST".
		found.put("cases", new SimpleList(new SimpleMap("casename", "always", "conditions", new ArrayList())));
		Map foundPlan = (Map) plans.get(0);
		foundPlan.put("tovalue", Integer.valueOf(10));
		// The changed plan goes in the third (update) list, so it is updated rather than inserted
		// again.
		foundDtl.put("updateplans", threeLists(null, null, new SimpleList(foundPlan)));
		Map newDtl = new SimpleMap("servicetype", "ACTIONLOG", "sortorder", Integer.valueOf(2));
		// The new ACTIONLOG service is in the insert list and the changed service in the update
		// list, so the setup ends with 2 services.
		found.put("dds", threeLists(new SimpleList(newDtl), null, new SimpleList(foundDtl)));
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.UPDATE, found);

		Map updated = find(unid);
		assertEquals("changed", updated.get("ddsdesc"));
		assertEquals("always", ((Map) ((List) updated.get("cases")).get(0)).get("casename"));
		List dtls = (List) updated.get("dds");
		assertEquals(2, dtls.size());
		// The service at index 0 is expected to be the original one, now with tovalue 10.
		assertEquals(10, ((Number) ((Map) ((List) ((Map) dtls.get(0)).get("updateplans")).get(0)).get("tovalue")).intValue());

		// Deleting the setup removes its services, its condition cases and its trigger, as the
		// next four lines check.
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.DELETE, updated);
		assertNull(find(unid));
		assertEquals(0, count("select count(*) cnt from syddsdtl where syddshdrunid = ?", unid));
		assertEquals(0, count("select count(*) cnt from syconditioncase where syconditionunid = ?", inserted.get("syconditionunid")));
		assertTrue(!triggerExists(triggerName));
		// The watched row and its queue entry are removed by hand because the event does not own
		// them.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sypwdstrategy where unid = ?", new SimpleList(strategy)));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sydequeue where primarykey1 = ?", new SimpleList("unid='-77'")));
	}

	@Test
	void aDeleteTriggerQueuesEachDeletedRecordWithItsCreator() throws Exception {
		// Clears a setup of the same name left by an aborted run, since a second setup of one name
		// is refused.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from syddshdr where ddsname = ?", new SimpleList("DDS delete")));
		// A header with no cases or services; only its trigger on deletes matters here.
		Map hdr = new SimpleMap("ddsname", "DDS delete", "schemecode", "STD", "drivenby", "DBCHANGE",
				"tablename", "sypwdstrategy", "operation", "DELETE");
		Long unid = (Long) ((Map) BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, hdr).get(0)).get("unid");
		DAOFactory.getInstance().executeUpdate(new DAOMeta(
				"insert into sypwdstrategy (unid, name, createby) values (?, ?, ?)", new SimpleList(Long.valueOf(-79), "DDS deleted", "DDSUSER")));
		// This delete fires the trigger; the insert before it only creates a record to delete.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sypwdstrategy where unid = ?", new SimpleList(Long.valueOf(-79))));

		// The queue row is read before cleanup; the assertions come after cleanup so a failure
		// does not leave the setup or queue row behind.
		Map queued = DAOFactory.getInstance().getFirstMap(new DAOMeta(
				"select * from sydequeue where tablename = ? and primarykey1 = ?", new SimpleList("sypwdstrategy", "unid='-79'")));
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.DELETE, find(unid));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sydequeue where primarykey1 = ?", new SimpleList("unid='-79'")));
		assertNotNull(queued);
		assertEquals("DELETE", queued.get("operation"));
		assertEquals("DDSUSER", queued.get("datacreateby"));
	}

	@Test
	void aConditionReadsItsToValueFromTheTableItNames() throws Exception {
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from syddshdr where ddsname = ?", new SimpleList("DDS to value")));
		// Range condition on container.sno: from the constant 1 to a value read from
		// cargoitem.pcs.
		Map condition = condition(null, "container.sno", "1");
		condition.put("totype", "VARIABLE");
		condition.put("tovalue", "cargoitem.pcs");
		// An INTFPOSTING setup watches no table, so only its condition is exercised.
		Map hdr = new SimpleMap("ddsname", "DDS to value", "schemecode", "STD", "drivenby", "INTFPOSTING",
				"cases", new SimpleList(new SimpleMap("casename", "within", "conditions", new SimpleList(condition))));
		Map inserted = (Map) BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, hdr).get(0);
		// Container -80 has sno 5; cargo item -80 belongs to it through container_unid and has pcs
		// 2.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into container (unid, job_unid, sno) values (?, ?, ?)",
				new SimpleList(Long.valueOf(-80), Long.valueOf(-80), Integer.valueOf(5))));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into cargoitem (unid, container_unid, sno, pcs) values (?, ?, ?, ?)",
				new SimpleList(Long.valueOf(-80), Long.valueOf(-80), Integer.valueOf(1), Integer.valueOf(2))));

		PrimaryKeyMeta container = new PrimaryKeyMeta("container", new String[] { "unid" }, new Object[] { Long.valueOf(-80) });
		// The container key is passed as both arguments along with the setup's condition unid; the
		// result says whether the record passes the condition.
		boolean passed = ((DDSMFilter) MKernelBusFactory.getBus().getService("kffddsmfilter")).filter(container, container,
				(Long) inserted.get("syconditionunid"));
		// Cleanup runs before the assertion so a failure leaves no seeded rows.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from cargoitem where unid = ?", new SimpleList(Long.valueOf(-80))));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from container where unid = ?", new SimpleList(Long.valueOf(-80))));
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.DELETE, find((Long) inserted.get("unid")));
		// 5 is not within 1 and the cargo item's 2
		assertFalse(passed);
	}

	@Test
	void theScheduleRunsTheInterfaceQueueAndActionLogServicesOfTheSetupsForQueuedChanges() throws Exception {
		// The pipe-separated codes are expected to yield one interface queue row per code, EDI1
		// and EDI2.
		Map service = new SimpleMap("servicetype", "INTFQUEUE", "intfcodes", "EDI1|EDI2", "sortorder", Integer.valueOf(1));
		Map actionLog = new SimpleMap("servicetype", "ACTIONLOG", "sortorder", Integer.valueOf(2));
		Map hdr = new SimpleMap("ddsname", "DDS queue", "schemecode", "STD", "drivenby", "DBCHANGE",
				"tablename", "sypwdstrategy", "operation", "INSERT", "dds", threeLists(new SimpleList(service, actionLog), null, null));
		Long unid = (Long) ((Map) BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, hdr).get(0)).get("unid");
		// a table of the group JOB: its action log is the job's own
		Map jobHdr = new SimpleMap("ddsname", "DDS job", "schemecode", "STD", "drivenby", "DBCHANGE", "tablename", "job",
				"operation", "INSERT", "dds", threeLists(new SimpleList(new SimpleMap("servicetype", "ACTIONLOG")), null, null));
		Long jobUnid = (Long) ((Map) BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, jobHdr).get(0)).get("unid");
		// The job table is mapped to group JOB only if it is not already, and the mapping is
		// removed at the end only in that case, so existing configuration stays.
		boolean grouped = count("select count(*) cnt from sytablegroup where groupcode = ? and tablename = ?", "JOB", "job") == 1;
		if (!grouped) {
			DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into sytablegroup (groupcode, tablename) values (?, ?)", new SimpleList("JOB", "job")));
		}
		// Both inserts fire the two setups' triggers, giving two queue rows whose primarykey1 is
		// unid='-78'.
		DAOFactory.getInstance().executeUpdate(new DAOMeta(
				"insert into sypwdstrategy (unid, name, createby) values (?, ?, ?)", new SimpleList(Long.valueOf(-78), "DDS queued", "DDSUSER")));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into job (unid, jobno) values (?, ?)", new SimpleList(Long.valueOf(-78), "DDS job")));

		// the server's job schedule, started with the server side, works the queue off
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end
				&& count("select count(*) cnt from sydequeue where primarykey1 = ? and state = ?", "unid='-78'", "D") < 2;) {
			Thread.sleep(200);
		}

		// refno1 holds the watched record's unid as the text -78.
		List posted = DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(
				"select intfcode, createby, status from intfqueue where refno1 = ? order by intfcode", new SimpleList("-78")));
		assertEquals(new SimpleList(new SimpleMap("intfcode", "EDI1", "createby", "DDSUSER", "status", "A"),
				new SimpleMap("intfcode", "EDI2", "createby", "DDSUSER", "status", "A")), posted);
		// Fails here if the schedule did not finish both queue rows within the wait.
		assertEquals(2, count("select count(*) cnt from sydequeue where primarykey1 = ? and state = ?", "unid='-78'", "D"));
		// the action log: a header for the setup (of the signed-in user's owner), a detail for the change
		List logged = DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta("select h.ownerid, h.refno2, d.sno, "
				+ "d.refno1, d.msgfunc, d.postby, d.acknowledgetext from intfexp h, intfexpdtl d where d.intfexp_unid = h.unid "
				+ "and h.intfcode = ? and h.refno1 = ?", new SimpleList("DDSM", "DDS queue")));
		assertEquals(new SimpleList(new SimpleMap("ownerid", "HQ", "refno2", "", "sno", Integer.valueOf(1), "refno1", "DDS queue",
				"msgfunc", "INSERT", "postby", "DDSUSER", "acknowledgetext", "Table Name: sypwdstrategy\nOperation: INSERT\nunid: -78 \n")),
				logged);
		// the job's: a header for the job, a detail for the change (another setup on job may share the header)
		assertEquals(1, count("select count(*) cnt from jobintfexp where job_unid = ? and intfcode = ?", Long.valueOf(-78), "DDSM"));
		assertEquals(new SimpleList(new SimpleMap("actiontype", "INSERT", "acknowledgetext", "Table Name: job\nOperation: INSERT\nunid: -78 \n")),
				DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta("select actiontype, acknowledgetext from jobintfexpdtl "
						+ "where job_unid = ? and intfcode = ? and refno1 = ?", new SimpleList(Long.valueOf(-78), "DDSM", "DDS job"))));

		// The setups go first so no trigger fires on the deletes of job and sypwdstrategy below.
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.DELETE, find(unid));
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.DELETE, find(jobUnid));
		if (!grouped) {
			DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sytablegroup where groupcode = ? and tablename = ?", new SimpleList("JOB", "job")));
		}
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from job where unid = ?", new SimpleList(Long.valueOf(-78))));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sypwdstrategy where unid = ?", new SimpleList(Long.valueOf(-78))));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sydequeue where primarykey1 = ?", new SimpleList("unid='-78'")));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from intfqueue where refno1 = ?", new SimpleList("-78")));
		deleteActionLog();
	}

	@Test
	void aFailingServiceRollsTheWholeSetupBack() throws Exception {
		// The second service carries a plain Object as its description, which its insert is
		// expected to fail on.
		Map broken = new SimpleMap("servicetype", "ACTIONLOG", "description", new Object());
		Map hdr = new SimpleMap("ddsname", "DDS broken", "schemecode", "STD", "drivenby", "INTFPOSTING",
				"dds", threeLists(new SimpleList(new SimpleMap("servicetype", "ACTIONLOG"), broken), null, null));

		// The first, valid service is inserted before the broken one fails.
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, hdr));

		// No header of the name remains, so the header and the first service were rolled back with
		// the failure.
		assertEquals(0, count("select count(*) cnt from syddshdr where ddsname = ?", "DDS broken"));
	}

	@Test
	void aMissingKeyFindsNothingAndASecondSetupOfTheNameIsRefused() throws Exception {
		// The find event returns a list whose first element is null for a key with no setup; an
		// empty list would throw here instead.
		assertNull(find(Long.valueOf(-1)));

		Map first = new SimpleMap("ddsname", "DDS twice", "schemecode", "STD", "drivenby", "INTFPOSTING");
		Long unid = (Long) ((Map) BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, first).get(0)).get("unid");
		Map second = new SimpleMap("ddsname", "DDS twice", "schemecode", "STD", "drivenby", "INTFPOSTING");
		// The name is already taken by the first setup, so the second insert throws.
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusinessBMT(DataDeviceEvent.INSERT, second));
		BusinessEventHelper.doBusinessBMT(DataDeviceEvent.DELETE, find(unid));
	}

	/** the action log the DDS service ACTIONLOG writes for the setups "DDS queue" and "DDS job" */
	private static void deleteActionLog() throws Exception {
		// Details are deleted before their headers, both for the job log and for the setup's own
		// log.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from jobintfexpdtl where job_unid = ?", new SimpleList(-78L)));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from jobintfexp where job_unid = ?", new SimpleList(-78L)));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from intfexpdtl where intfexp_unid in "
				+ "(select unid from intfexp where intfcode = ? and refno1 = ?)", new SimpleList("DDSM", "DDS queue")));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from intfexp where intfcode = ? and refno1 = ?", new SimpleList("DDSM", "DDS queue")));
	}

	/**
	 * Builds a full-match condition with a constant from value; the table is the part of
	 * conditionID before the first dot, e.g. "sypwdstrategy.minlen" gives "sypwdstrategy". An ID
	 * without a dot makes indexOf return -1 and substring throw.
	 */
	private static Map condition(Integer caseCond, String conditionID, String value) {
		Map condition = new HashMap();
		condition.put("iscasecond", caseCond);
		condition.put("tablename", conditionID.substring(0, conditionID.indexOf('.')));
		condition.put("conditionid", conditionID);
		condition.put("fromtype", "CONSTVALUE");
		condition.put("fromvalue", value);
		condition.put("isfullmatch", Integer.valueOf(1));
		return condition;
	}

	/** the rows to insert, to delete and to update, as the setup takes its lists */
	private static List threeLists(List insert, List delete, List update) {
		// A null argument becomes an empty list, so the event always receives all three lists.
		return new SimpleList(insert == null ? new ArrayList() : insert, delete == null ? new ArrayList() : delete,
				update == null ? new ArrayList() : update);
	}

	private static Map find(Long unid) throws Exception {
		// The first element of the find-by-key result is the setup tree, or null when no setup has
		// that unid.
		return (Map) BusinessEventHelper.doBusiness(DataDeviceEvent.FINDBYPK, new SimpleMap("unid", unid)).get(0);
	}

	private static TriggerManager trigger() {
		// The trigger manager is looked up by service name on the kernel bus.
		return (TriggerManager) MKernelBusFactory.getBus().getService("kfftriggermanager");
	}

	private static boolean triggerExists(String name) throws Exception {
		// database() is the current schema on MariaDB and MySQL, so only triggers of the connected
		// schema count.
		return count("select count(*) cnt from information_schema.triggers where trigger_schema = database() and trigger_name = ?", name) == 1;
	}

	private static int count(String sql, Object... values) throws Exception {
		Map row = DAOFactory.getInstance().getFirstMap(new DAOMeta(sql, new SimpleList(values)));
		// Every query given here names its count column cnt; a query returning no row would make
		// row null.
		return ((Number) row.get("cnt")).intValue();
	}
}
