/*
 * Sets up, once, a signed-in user, two sypwdstrategy records and one print condition in the
 * database. It then drives the print service's permission check and its post-print audit through
 * services looked up on the bus, and asserts on the rows each one leaves behind. database() calls
 * cleanUp first, so rows left by an earlier run cannot clash with the inserts that use fixed keys.
 * After each test, removeActionsAndTrails deletes the post-print rows, so every audit test starts
 * without them. All SQL goes through update and query, which bind their varargs as positional
 * parameters.
 */
package com.talsalia.framework.printservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.server.helper.UserForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.aas.PrintServiceAAS;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.delegate.PrintServiceAuditDelegateIF;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * The print service on the bus, against the database: the permission check before a form is
 * printed (a condition on a form attribute, applied when the case's precondition on the printed
 * record holds) and the post-print actions of the form, each run by the audit of its type.
 */
class PrintServiceTest {

	/**
	 * The record printed in most tests. Its minlen of 10 meets the case precondition (minlen >=
	 * 8). It shares the value -91 with CONDITION, but the two key different tables.
	 */
	private static final Long RECORD = Long.valueOf(-91);

	/**
	 * minlen 4 is below 8, so the case of CONDITION does not apply to this record.
	 */
	private static final Long SHORT_RECORD = Long.valueOf(-92);

	private static final Long CONDITION = Long.valueOf(-91);

	/**
	 * Only the open-bound test inserts this condition, and only cleanUp deletes its rows;
	 * removeActionsAndTrails leaves them.
	 */
	private static final Long OPEN_CONDITION = Long.valueOf(-93);

	@BeforeAll
	static void database() throws Exception {
		// The connection factory is installed first, because the data source handed to the
		// transaction layer and every update below depend on it.
		DBConnectionFactory.install();
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		UserProfileForClient.getInstance().signIn();
		// Passes the signed-in client user to the server side as well, so the services called
		// below run with that user.
		UserLocalForServer.setUser(new UserForServer(UserProfileForClient.getInstance().getUserInfo()));
		cleanUp();
		update("insert into sypwdstrategy (unid, name, minlen) values (?, ?, ?)", RECORD, "PSTPRINT", Integer.valueOf(10));
		update("insert into sypwdstrategy (unid, name, minlen) values (?, ?, ?)", SHORT_RECORD, "PSTSHORT", Integer.valueOf(4));
		// The form attribute copies of PSTFORM is an integer of up to 3 digits with no fraction;
		// form(copies) supplies its value at print time.
		update("insert into syformattr (formcode, attributeid, attrtype, integerdigit, fractiondigit) values (?, ?, ?, ?, ?)",
				"PSTFORM", "copies", "java.lang.Integer", Integer.valueOf(3), Integer.valueOf(0));
		// when minlen >= 8, at most 3 copies may be printed
		update("insert into sycondition (unid, conditiontype) values (?, ?)", CONDITION, "PRINT");
		update("insert into syconditioncase (syconditionunid, sno, casename, sortorder) values (?, ?, ?, ?)",
				CONDITION, Integer.valueOf(1), "long passwords", Integer.valueOf(1));
		// Detail 1 has iscasecond 1, so it is the precondition: minlen of the printed record
		// against the constant 8.
		update("insert into syconditiondtl (syconditionunid, syconditioncasesno, sno, iscasecond, conditionsource, conditionid, fromtype, fromvalue) "
				+ "values (?, ?, ?, ?, ?, ?, ?, ?)", CONDITION, Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1),
				"LOGICFIELD", "sypwdstrategy.minlen", "CONSTVALUE", "8");
		// Detail 2 has iscasecond 0, so it is the checked rule: copies between the constants 1 and
		// 3. Under it, form(2) passes and form(5) is denied for RECORD.
		update("insert into syconditiondtl (syconditionunid, syconditioncasesno, sno, iscasecond, conditionsource, conditionid, fromtype, fromvalue, totype, tovalue) "
				+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", CONDITION, Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0),
				"FORMATTR", "copies", "CONSTVALUE", "1", "CONSTVALUE", "3");
	}

	/**
	 * Also runs at the start of database(). It deletes the rows of both conditions and of both
	 * records by the keys the inserts use, so none of this class's rows outlive it.
	 */
	@AfterAll
	static void cleanUp() throws Exception {
		update("delete from sypwdstrategy where unid in (?, ?)", RECORD, SHORT_RECORD);
		update("delete from syformattr where formcode = ?", "PSTFORM");
		update("delete from sycondition where unid = ?", CONDITION);
		update("delete from syconditioncase where syconditionunid = ?", CONDITION);
		update("delete from syconditiondtl where syconditionunid = ?", CONDITION);
		update("delete from sycondition where unid = ?", OPEN_CONDITION);
		update("delete from syconditioncase where syconditionunid = ?", OPEN_CONDITION);
		update("delete from syconditiondtl where syconditionunid = ?", OPEN_CONDITION);
		removeActionsAndTrails();
	}

	@AfterEach
	void removeTheActions() throws Exception {
		removeActionsAndTrails();
	}

	/**
	 * Deletes every row the audit tests plant or the audit writes, keyed by form code, form id,
	 * message type or the record's unid. In intfqueue.refno1 that unid is stored as text.
	 */
	private static void removeActionsAndTrails() throws Exception {
		update("delete from syformpostaction where formcode = ?", "PSTFORM");
		update("delete from syformupdateplan where formcode = ?", "PSTFORM");
		update("delete from syformsetup where formid = ?", "PST-FORM");
		update("delete from msgtemplate where msgtype = ?", "PSTMSG");
		// Detail rows go first, because they are found through the intfexp header that is deleted
		// on the next line.
		update("delete from intfexpdtl where intfexp_unid in (select unid from intfexp where intfcode = ?)", "PST-FORM");
		update("delete from intfexp where intfcode = ?", "PST-FORM");
		update("delete from intfexpdtl where intfexp_unid in (select unid from intfexp where intfcode = ?)", "PST-OTHER");
		update("delete from intfexp where intfcode = ?", "PST-OTHER");
		update("delete from intfqueue where refno1 = ?", String.valueOf(RECORD));
		update("delete from symsgqueue where msgtype = ?", "PSTMSG");
		update("delete from jobdoc where refunid = ?", RECORD);
	}

	@Test
	void printingIsAllowedOrDeniedByTheConditionWhenItsPreconditionHolds() throws Exception {
		// authenticate returns normally when printing is allowed and throws
		// PrintServiceAASAppException when it is not.
		PrintServiceAAS aas = (PrintServiceAAS) MKernelBusFactory.getBus().getService("printServiceAAS");
		aas.authenticate("sypwdstrategy", key(RECORD), CONDITION, form(2));
		PrintServiceAASAppException denied = assertThrows(PrintServiceAASAppException.class,
				() -> aas.authenticate("sypwdstrategy", key(RECORD), CONDITION, form(5)));
		// The denial message must name the attribute that failed; it is also passed as the
		// assertion's message.
		assertTrue(denied.getMessage().contains("copies"), denied.getMessage());
		// the precondition (minlen >= 8) does not hold: the case does not apply
		aas.authenticate("sypwdstrategy", key(SHORT_RECORD), CONDITION, form(5));
	}

	@Test
	void aBoundTakenFromARecordThatIsNotThereLeavesTheBoundOpen() throws Exception {
		// at least 1 copy, and at most the copies of the record's job, which it has none of
		update("insert into sycondition (unid, conditiontype) values (?, ?)", OPEN_CONDITION, "PRINT");
		update("insert into syconditioncase (syconditionunid, sno, casename, sortorder) values (?, ?, ?, ?)",
				OPEN_CONDITION, Integer.valueOf(1), "job copies", Integer.valueOf(1));
		// The upper bound is the variable job.copies, which has no value for this record. Five
		// copies still pass, so a bound that cannot be resolved leaves that side open.
		update("insert into syconditiondtl (syconditionunid, syconditioncasesno, sno, iscasecond, conditionsource, conditionid, fromtype, fromvalue, totype, tovalue) "
				+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", OPEN_CONDITION, Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(0),
				"FORMATTR", "copies", "CONSTVALUE", "1", "VARIABLE", "job.copies");

		((PrintServiceAAS) MKernelBusFactory.getBus().getService("printServiceAAS"))
				.authenticate("sypwdstrategy", key(RECORD), OPEN_CONDITION, form(5));
	}

	@Test
	void eachPostPrintActionIsAuditedByTheAuditOfItsType() throws Exception {
		String[] types = { "ACTIONLOG", "INTFQUEUE", "LOGICUPDATE", "MSGCENTER", "EDOCINTERGRATION", "SERVICEPLAN" };
		for (int i = 0; i < types.length; i++) {
			// The service name is printServiceAudit plus the type with only its first letter in
			// upper case; for example, LOGICUPDATE gives printServiceAuditLogicupdate.
			assertTrue(MKernelBusFactory.getBus().getService("printServiceAudit" + types[i].charAt(0)
					+ types[i].substring(1).toLowerCase()) instanceof PrintServiceAuditService, types[i]);
			// One action per type, with sno i + 1; this gives LOGICUPDATE sno 3, which the update
			// plan below points at. The remaining columns are the same for all six actions.
			update("insert into syformpostaction (formcode, biztype, formsno, sno, actiontype, intfcodes, msgtype, msgtmplno, emails, milestone) "
					+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "PSTFORM", "PST", Integer.valueOf(1), Integer.valueOf(i + 1), types[i],
					"EDI1|EDI2", "PSTMSG", "T1", "a@x.org;b@y.org", "PRINTED");
		}
		// postactionsno 3 ties this plan to the LOGICUPDATE action. The plan sets descname of the
		// printed record to the constant printed.
		update("insert into syformupdateplan (formcode, biztype, formsno, postactionsno, sno, field, pattern, tovalue) values (?, ?, ?, ?, ?, ?, ?, ?)",
				"PSTFORM", "PST", Integer.valueOf(1), Integer.valueOf(3), Integer.valueOf(1), "sypwdstrategy.descname", "CONSTVALUE", "printed");
		// The $P{...} placeholders are filled from the printed record. job.jobno has no value here
		// and adds nothing, which gives the content Min. length 10.
		update("insert into msgtemplate (msgtype, msgtmplno, subject, content) values (?, ?, ?, ?)",
				"PSTMSG", "T1", "Printed $P{sypwdstrategy.name}", "Min. length $P{sypwdstrategy.minlen}$P{job.jobno}");
		// This setup row supplies the doctype and access control of the jobdoc row; SALES is
		// stored there as |SALES|.
		update("insert into syformsetup (formid, formcode, doctype, accesscontrol) values (?, ?, ?, ?)", "PST-FORM", "PSTFORM", "FORM", "SALES");

		delegate().audit(RECORD, form(1));

		// ACTIONLOG writes one header under the form id. Its owner and printer come from form(),
		// and the record's unid is stored as text.
		Map log = DAOFactory.getInstance().getFirstMap(new DAOMeta("select h.ownerid, h.refno1, h.msgfunc, d.sno, d.postby, d.acknowledgetext "
				+ "from intfexp h, intfexpdtl d where d.intfexp_unid = h.unid and h.intfcode = ?", new SimpleList("PST-FORM")));
		assertEquals(new SimpleMap("ownerid", "OWN1", "refno1", "-91", "msgfunc", "FORMPRT", "sno", Integer.valueOf(1),
				"postby", "PRINTER", "acknowledgetext", "PST-FORM Printed"), log);
		// INTFQUEUE splits intfcodes at | into one queue row per code, each with status A.
		assertEquals(new SimpleList(new SimpleMap("intfcode", "EDI1", "status", "A"), new SimpleMap("intfcode", "EDI2", "status", "A")),
				query("select intfcode, status from intfqueue where refno1 = ? order by intfcode", String.valueOf(RECORD)));
		assertEquals(new SimpleList(new SimpleMap("descname", "printed", "name", "PSTPRINT")),
				query("select descname, name from sypwdstrategy where unid = ?", RECORD));
		// MSGCENTER turns the ; separators of the emails column into commas and queues the message
		// with status P.
		assertEquals(new SimpleList(new SimpleMap("sendto", "a@x.org,b@y.org", "subject", "Printed PSTPRINT", "content", "Min. length 10", "status", "P")),
				query("select sendto, subject, content, status from symsgqueue where msgtype = ?", "PSTMSG"));
		// EDOCINTERGRATION stores each edoc entry of form() as a jobdoc row of the record.
		assertEquals(new SimpleList(new SimpleMap("docname", "form.pdf", "doctype", "FORM", "accesscontrol", "|SALES|")),
				query("select docname, doctype, accesscontrol from jobdoc where refunid = ?", RECORD));
	}

	@Test
	void anActionWhoseTypeHasNoAuditIsSkipped() throws Exception {
		// The bus returns null for a service it does not hold, and that is the lookup a NOSUCH
		// action meets.
		assertNull(MKernelBusFactory.getBus().getService("printServiceAuditNosuch"));
		update("insert into syformpostaction (formcode, biztype, formsno, sno, actiontype) values (?, ?, ?, ?, ?)",
				"PSTFORM", "PST", Integer.valueOf(1), Integer.valueOf(1), "NOSUCH");
		update("insert into syformpostaction (formcode, biztype, formsno, sno, actiontype, intfcodes) values (?, ?, ?, ?, ?, ?)",
				"PSTFORM", "PST", Integer.valueOf(1), Integer.valueOf(2), "INTFQUEUE", "EDI3");

		// The only queue row is EDI3, so the INTFQUEUE action still ran next to the NOSUCH action.
		delegate().audit(RECORD, form(1));

		assertEquals(new SimpleList(new SimpleMap("intfcode", "EDI3")),
				query("select intfcode from intfqueue where refno1 = ?", String.valueOf(RECORD)));
	}

	@Test
	void aPrintLogWhoseHeaderRowFailsWritesNoDetailRowAndTheOtherActionsRun() throws Exception {
		update("insert into syformpostaction (formcode, biztype, formsno, sno, actiontype) values (?, ?, ?, ?, ?)",
				"PSTFORM", "PST", Integer.valueOf(1), Integer.valueOf(1), "ACTIONLOG");
		update("insert into syformpostaction (formcode, biztype, formsno, sno, actiontype, intfcodes) values (?, ?, ?, ?, ?, ?)",
				"PSTFORM", "PST", Integer.valueOf(1), Integer.valueOf(2), "INTFQUEUE", "EDI4");
		// the next unid of the log headers is taken already, by the log of another form
		List last = query("select lastunid from syunid where tablename = ?", "INTFEXP");
		// Predicts the unid the log header will get: lastunid plus one, or 1 when syunid has no
		// INTFEXP row. For example, lastunid 41 gives 42.
		Long taken = Long.valueOf(last.isEmpty() ? 1 : ((Number) ((Map) last.get(0)).get("lastunid")).longValue() + 1);
		// Takes that unid first, so the audit's header insert fails on it.
		update("insert into intfexp (unid, intfcode) values (?, ?)", taken, "PST-OTHER");

		delegate().audit(RECORD, form(1));

		// The planted header gets no detail row, and the queue row shows that the next action
		// still ran.
		assertEquals(new SimpleList(), query("select sno from intfexpdtl where intfexp_unid = ?", taken));
		assertEquals(new SimpleList(new SimpleMap("intfcode", "EDI4")),
				query("select intfcode from intfqueue where refno1 = ?", String.valueOf(RECORD)));
	}

	private static PrintServiceAuditDelegateIF delegate() {
		PrintServiceAuditDelegateIF delegate = (PrintServiceAuditDelegateIF) MKernelBusFactory.getBus()
				.getService(PrintServiceComponentManifest.PRINTSERVICE_AUDIT_DELEGATE);
		// An unregistered delegate fails here with a plain assertion, instead of a
		// NullPointerException inside a test.
		assertNotNull(delegate);
		return delegate;
	}

	/** what the printing passes: the form, its post-print settings, who printed it and the copies */
	private static Map form(int copies) {
		// formid, formcode, biztype and sno match the keys of the rows the tests insert, and
		// copies is the value that the FORMATTR detail checks.
		return new SimpleMap("formid", "PST-FORM", "formcode", "PSTFORM", "biztype", "PST", "sno", Integer.valueOf(1),
				"relatedtable", "sypwdstrategy", "CURR_USER_ID", "PRINTER", "OWNER_ID", "OWN1", "PRINT_DATETIME", new Date(),
				"PRINT_TIMEZONE", "UTC", "copies", Integer.valueOf(copies),
				"edocmeta", new SimpleMap("reftype", "PWD", "edoc", new SimpleList(new SimpleMap("name", "form.pdf", "filepath", "/tmp/form.pdf"))));
	}

	/**
	 * authenticate takes the printed record as a PrimaryKeyMeta of its table, holding the unid.
	 */
	private static PrimaryKeyMeta key(Long unid) {
		PrimaryKeyMeta key = new PrimaryKeyMeta("sypwdstrategy");
		key.addPrimaryKeyAndValue("unid", unid);
		return key;
	}

	/**
	 * Each row comes back as a map keyed by lower-case column name, and the assertions compare it
	 * with SimpleMaps built the same way.
	 */
	private static List query(String sql, Object... params) throws Exception {
		return DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(sql, new SimpleList(params)));
	}

	private static void update(String sql, Object... params) throws Exception {
		DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, new SimpleList(params)));
	}
}
