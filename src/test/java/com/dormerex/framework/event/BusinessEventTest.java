/*
 * Runs business events without a database. A proxy DataSource hands out one proxy Connection,
 * which records each method name and returns null, so the tests assert the exact order of
 * transaction calls. The nested action classes are the ones the event mapping names: Echo, Fail,
 * BMTFail, Lock and Reset. Lock and Reset set the lock constants. After each test the data source
 * is removed, the userid property is cleared and the default user signs in again.
 */
package com.dormerex.framework.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.transaction.UserTransactionBMT;

/**
 * Business events in process: BusinessEventHelper hands an event to the action the event mapping
 * names, which runs as the signed-in user in the user's transaction and under the action's lock
 * handling. The actions here are mapped by src/test/resources/conf/events/event-mapping.properties.
 */
class BusinessEventTest {

	/** names of the calls the transaction makes on its connection */
	private final List<String> connectionCalls = new ArrayList<>();

	@BeforeEach
	void signInAndGiveTransactionsAConnection() {
		UserProfileForClient.getInstance().signIn();
		// Every call is recorded by name and answered with null, which is all these transactions
		// need from the connection.
		Connection connection = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { Connection.class }, (proxy, method, args) -> {
					connectionCalls.add(method.getName());
					return null;
				});
		// Every method of this DataSource returns the same recording connection.
		UserTransactionBMT.setDataSource((DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { DataSource.class }, (proxy, method, args) -> connection));
	}

	@AfterEach
	void signInAsTheLocalUserAgain() {
		// Without this, the recording data source would stay set for whatever runs next.
		UserTransactionBMT.setDataSource(null);
		System.clearProperty("userid");
		UserProfileForClient.getInstance().signIn();
	}

	@Test
	void anEventReachesItsActionAsTheSignedInUserAndItsResponseListComesBack() throws Exception {
		Map data = new HashMap();
		data.put("name", "Ann");

		List response = BusinessEventHelper.doBusiness("test.echo", data);

		// Echo returns the event's name and the signed-in user's ID, which defaults to ADMIN.
		assertEquals(Arrays.asList("Ann", "ADMIN"), response);
		// A successful event turns autocommit off, commits, restores autocommit and closes the
		// connection.
		assertEquals(Arrays.asList("setAutoCommit", "commit", "setAutoCommit", "close"), connectionCalls);
	}

	@Test
	void aFailureReachesTheCallerAsTheExceptionCallersCatchAndItsTransactionIsRolledBack() {
		BusinessException refused = assertThrows(BusinessException.class,
				() -> BusinessEventHelper.doBusiness("test.fail", new HashMap()));
		assertEquals("MSG_TEST_REFUSED", refused.getMessage());
		// A failing action gets a rollback in place of the commit.
		assertEquals(Arrays.asList("setAutoCommit", "rollback", "setAutoCommit", "close"), connectionCalls);

		// an action that drives its transaction and fails without ending it (as ddsm.insert does)
		connectionCalls.clear();
		// BMTFail begins the user's transaction itself before failing, yet the same rollback and
		// close still follow.
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusinessBMT("test.bmtfail", new HashMap()));
		assertEquals(Arrays.asList("setAutoCommit", "rollback", "setAutoCommit", "close"), connectionCalls);

		// a failure that is not the project's own comes as an ALSAppException
		Map data = new HashMap();
		data.put("fault", Boolean.TRUE);
		AppException fault = assertThrows(AppException.class, () -> BusinessEventHelper.doBusiness("test.fail", data));
		// The unexpected IllegalStateException arrives wrapped as an ALSAppException with the
		// original as its cause.
		assertTrue(fault instanceof ALSAppException && fault.getCause() instanceof IllegalStateException);
	}

	@Test
	void aRecordLockedByOneUserIsRefusedToAnotherUntilItsLockIsReset() throws Exception {
		Map record = new HashMap();
		record.put("unid", Long.valueOf(42));
		// ADMIN locks record 42 here, because the boolean argument is true.
		BusinessEventHelper.doBusiness("test.lock", record, true);

		signInAs("CLERK");
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusiness("test.lock", record, true));
		// The same call that was refused with true succeeds with false, so the flag decides
		// whether the lock applies.
		BusinessEventHelper.doBusiness("test.lock", record, false);

		signInAs("ADMIN");
		// Reset shares Lock's key, so ADMIN's reset frees the record for CLERK's next lock.
		BusinessEventHelper.doBusiness("test.reset", record);
		signInAs("CLERK");
		BusinessEventHelper.doBusiness("test.lock", record, true);
	}

	private static void signInAs(String userID) {
		// signIn takes the user from the userid system property.
		System.setProperty("userid", userID);
		UserProfileForClient.getInstance().signIn();
	}

	public static class Echo extends BusinessAction {
		public String doValidate() {
			// Null lets perform run for this action.
			return null;
		}

		protected EventResponse perform() {
			EventResponse response = new EventResponseSupport();
			// ev.loadData gives the event's data map. UserLocalForServer gives the user the event
			// runs as.
			response.setResponseInfo(Arrays.asList(ev.loadData().get("name"), UserLocalForServer.getUser().getUserID()));
			return response;
		}

		public void doEnd() {
		}
	}

	public static class Fail extends BusinessAction {
		public String doValidate() {
			return "";
		}

		protected EventResponse perform() throws BusinessException {
			if (ev.loadData().get("fault") != null) {
				throw new IllegalStateException("fault");
			}
			throw new BusinessException("MSG_TEST_REFUSED");
		}

		public void doEnd() {
		}
	}

	public static class BMTFail extends Fail {
		protected EventResponse perform() throws BusinessException {
			try {
				// Begins the user's transaction and then fails through super.perform without
				// ending it, so the rollback seen in the test comes from the caller.
				UserLocalForServer.getUser().getUserTransactionBMT().begin();
			} catch (Exception e) {
				throw new BusinessException(e);
			}
			return super.perform();
		}
	}

	public static class Lock extends Echo {
		public Lock() {
			// Set in the constructor so that the lock handling uses them. The shared key
			// "testrecord" links Lock with Reset.
			strLockConst = "lock";
			strLockKey = "testrecord";
		}
	}

	public static class Reset extends Echo {
		public Reset() {
			strLockConst = "reset_lock";
			strLockKey = "testrecord";
		}
	}
}
