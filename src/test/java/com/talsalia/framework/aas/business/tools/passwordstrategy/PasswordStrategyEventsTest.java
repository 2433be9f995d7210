/*
 * Sends password strategy records through BusinessEventHelper with PasswordStrategyEvent codes:
 * insert, find by unid, update and delete. It also checks a failing insert and a find by an
 * unknown key. database() has to run first: it installs the connection, gives UserTransactionBMT
 * its data source and signs in the client user whose name fills the audit columns. For the failing
 * insert, the test queries the tables directly through DAOFactory: the SYPWDSTRATEGY counter in
 * syunid must not change and no row may be written.
 */
package com.talsalia.framework.aas.business.tools.passwordstrategy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
import com.talsalia.kff.aas.common.passwordmanagement.appconst.PasswordStrategyEvent;

/**
 * Password strategy records through the events of the password strategy plug-in, against the
 * database (MariaDB, schema of src/main/resources/db/schema).
 */
class PasswordStrategyEventsTest {

	@BeforeAll
	static void database() {
		DBConnectionFactory.install();
		// The transactions the events open then use the data source that DBConnectionFactory
		// installed.
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		// The signed-in user is what createby and updateby record, which the test expects to be
		// ADMIN.
		UserProfileForClient.getInstance().signIn();
	}

	@Test
	void aStrategyIsInsertedFoundUpdatedAndDeleted() throws Exception {
		Map strategy = new HashMap();
		strategy.put("name", "PST strong");
		strategy.put("schemecode", "STD");
		strategy.put("minlen", Integer.valueOf(8));
		strategy.put("checktype", "BIR|SAMU");
		strategy.put("lstchecktype", new SimpleList("BIR", "SAMU"));
		Map inserted = BusinessEventHelper.getFirstMap(PasswordStrategyEvent.INSERT, strategy);
		// The insert assigns unid, and the map it returns carries it; the later events locate the
		// record by it.
		Long unid = (Long) inserted.get("unid");
		assertNotNull(unid);

		Map found = BusinessEventHelper.getFirstMap(PasswordStrategyEvent.FINDBYPK, new SimpleMap("unid", unid));
		assertEquals("PST strong", found.get("name"));
		assertEquals(Integer.valueOf(8), found.get("minlen"));
		assertEquals("ADMIN", found.get("createby"));

		found.put("minlen", Integer.valueOf(12));
		// The update must go through with an empty description in the map.
		found.put("descname", "");
		BusinessEventHelper.doBusiness(PasswordStrategyEvent.UPDATE, found);
		Map updated = BusinessEventHelper.getFirstMap(PasswordStrategyEvent.FINDBYPK, new SimpleMap("unid", unid));
		assertEquals(Integer.valueOf(12), updated.get("minlen"));
		assertEquals("ADMIN", updated.get("updateby"));

		BusinessEventHelper.doBusiness(PasswordStrategyEvent.DELETE, new SimpleMap("unid", unid));
		assertNull(BusinessEventHelper.getFirstMap(PasswordStrategyEvent.FINDBYPK, new SimpleMap("unid", unid)));
	}

	@Test
	void aFailingInsertGivesItsKeyBackAndWritesNothing() throws Exception {
		// The counter is read before the insert. It is null if the table has no counter row yet.
		Long lastUnid = lastUnid();
		Map strategy = new HashMap();
		strategy.put("name", "PST broken");
		// A plain Object can't be stored as minlen, so the insert fails with a BusinessException.
		strategy.put("minlen", new Object());

		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusiness(PasswordStrategyEvent.INSERT, strategy));

		// The unid taken for the failed insert must be handed back, leaving the counter at its
		// value from before.
		assertEquals(lastUnid, lastUnid());
		assertEquals(0, DAOFactory.getInstance().executeQueryWithoutHeader(
				new DAOMeta("select unid from sypwdstrategy where name = ?", new SimpleList("PST broken"))).size());
	}

	private static Long lastUnid() throws Exception {
		Map row = DAOFactory.getInstance().getFirstMap(
				new DAOMeta("select lastunid from syunid where tablename = ?", new SimpleList("SYPWDSTRATEGY")));
		return row == null ? null : (Long) row.get("lastunid");
	}

	@Test
	void aMissingKeyFindsNothing() throws Exception {
		// unid -1 is never assigned. The response still holds one element, and that element is
		// null.
		List response = BusinessEventHelper.doBusiness(PasswordStrategyEvent.FINDBYPK, new SimpleMap("unid", Long.valueOf(-1)));
		assertEquals(1, response.size());
		assertNull(response.get(0));
	}
}
