/*
 * Before each test, recreates two users, an org chart of one department over two units, a role and
 * three password strategies, all under fixed negative keys. It then calls the password management
 * business events and the log service on the bus, and checks their results and the rows in the
 * database. Each row is deleted by the same keys before it is inserted, so a lock, a deleted
 * department or log rows from one test do not reach the next.
 */
package com.talsalia.kff.aas.business.passwordmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.framework.passwordmanage.aas.LogManager;
import com.talsalia.framework.passwordmanage.aas.meta.LoginLogMeta;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordChangeLogMeta;
import com.talsalia.kff.aas.common.passwordmanagement.appconst.PWDManagementConstant;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * Password management on the server side against the database: locking a user, the password policy
 * that applies to a user (own strategy, role, org chart), the login log and the password change
 * log.
 */
class PasswordManagementTest {

	@BeforeAll
	static void database() {
		// Runs once: the data source for the transaction layer and a signed-in client user are set
		// up before any business event.
		DBConnectionFactory.install();
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		UserProfileForClient.getInstance().signIn();
	}

	/**
	 * User PMT1 (own strategy -11) in org chart node -21, a department under node -20 (strategy
	 * -12 of the department); user PMT2 in node -22 with role -31 (strategy -13).
	 */
	@BeforeEach
	void users() throws Exception {
		// Log rows of PMT1 are cleared too, because the log test counts the password change rows
		// it finds.
		run("delete from syuser where userid in (?, ?)", "PMT1", "PMT2");
		run("delete from syorgchart where unid in (?, ?, ?)", -20L, -21L, -22L);
		run("delete from sydepartment where syorgchart_unid = ?", -20L);
		run("delete from syrole where unid = ?", -31L);
		run("delete from syurole where syrole_unid = ?", -31L);
		run("delete from sypwdstrategy where unid in (?, ?, ?)", -11L, -12L, -13L);
		run("delete from sypwdchangelog where userid = ?", "PMT1");
		run("delete from syloginlog where userid = ?", "PMT1");
		String user = "insert into syuser (userid, password, status, companyid, syorgchart_unid, pwdstrategyunid) values (?, ?, ?, ?, ?, ?)";
		run(user, "PMT1", "old1", "A", "HQ", -21L, -11L);
		// PMT2 has no own strategy, so its policy can only come from role -31, which is linked to
		// its node -22.
		run(user, "PMT2", "old2", "A", "HQ", -22L, null);
		String node = "insert into syorgchart (unid, parent_unid, nodetype) values (?, ?, ?)";
		// Node -20, of type D, is the department at the top, and -21 and -22 are units under it.
		run(node, -20L, null, "D");
		run(node, -21L, -20L, "U");
		run(node, -22L, -20L, "U");
		run("insert into sydepartment (syorgchart_unid, pwdstrategyunid) values (?, ?)", -20L, -12L);
		run("insert into syrole (unid, userrole, pwdstrategyunid) values (?, ?, ?)", -31L, "PMTROLE", -13L);
		run("insert into syurole (syorgchart_unid, syrole_unid) values (?, ?)", -22L, -31L);
		String strategy = "insert into sypwdstrategy (unid, name, minlen) values (?, ?, ?)";
		run(strategy, -11L, "PMT own", 6);
		run(strategy, -12L, "PMT department", 8);
		run(strategy, -13L, "PMT role", 10);
	}

	@Test
	void aUserIsLocked() throws Exception {
		// Only the user named by userid goes from status A to L; PMT2 stays A.
		BusinessEventHelper.doBusiness(PWDManagementConstant.LOCKUSER_ACTION, new SimpleMap("userid", "PMT1"));

		assertEquals("L", user("PMT1").get("status"));
		assertEquals("A", user("PMT2").get("status"));
	}

	@Test
	void thePolicyComesFromTheRoleOrElseUpTheOrgChart() throws Exception {
		assertEquals("PMT role", policy(new SimpleMap("userid", "PMT2")).get("name"));
		// PMT1 has its own strategy -11, yet a lookup by userid returns the department's -12,
		// found above its node -21.
		assertEquals("PMT department", policy(new SimpleMap("userid", "PMT1")).get("name"));
		// A lookup by strategy unid accepts the value with surrounding spaces and returns that
		// strategy directly.
		Map own = policy(new SimpleMap("pwdstrategyunid", " -11 "));
		assertEquals("PMT own", own.get("name"));
		assertEquals(6, ((Number) own.get("minlen")).intValue());

		run("delete from sydepartment where syorgchart_unid = ?", -20L);
		// With the department row gone, PMT1's lookup still answers with one map, but that map is
		// empty.
		assertTrue(policy(new SimpleMap("userid", "PMT1")).isEmpty());
	}

	@Test
	void loginsAndPasswordChangesAreLogged() throws Exception {
		LogManager log = (LogManager) MKernelBusFactory.getBus().getService(PWDManagementConstant.LOGINLOGER);
		LoginLogMeta login = new LoginLogMeta();
		login.setUserid("PMT1");
		login.setStatus("S");
		login.setLoginip("10.0.0.1");
		// The returned uuid finds the new log row, which is filled with the company and org chart
		// node of the user's syuser row.
		String uuid = log.logLoginInfo(login);

		Map logged = DAOFactory.getInstance().getFirstMap(new DAOMeta("select * from syloginlog where uuid = ?", new SimpleList(uuid)));
		assertEquals("HQ", logged.get("companyid"));
		assertEquals(Long.valueOf(-21), logged.get("syorgchart_unid"));
		assertEquals("10.0.0.1", logged.get("loginip"));
		assertNotNull(logged.get("logindate"));
		// A login with no user id gives an empty string instead of a uuid.
		assertEquals("", log.logLoginInfo(new LoginLogMeta()));

		PasswordChangeLogMeta change = new PasswordChangeLogMeta();
		change.setUserid("PMT1");
		// The first change sets no oripassword, yet old1 is found in the result, so that row takes
		// the user's stored password.
		log.logPwdChangeInfo(change);
		change.setOripassword("old0");
		log.logPwdChangeInfo(change);
		// Asks for up to five rows, and only the two written above exist.
		List latest = log.getPwdChangeLogByCount(change, 5);
		assertEquals(2, latest.size());
		assertEquals(2, log.getPwdChangeLog(change, 1).size());
		List passwords = new SimpleList(((Map) latest.get(0)).get("oripassword"), ((Map) latest.get(1)).get("oripassword"));
		assertTrue(passwords.contains("old1") && passwords.contains("old0"));
	}

	private static Map policy(Map input) throws Exception {
		// Every policy lookup must answer with exactly one map, which may be empty.
		List response = BusinessEventHelper.doBusiness("aas.getpwdpolicy", input);
		assertEquals(1, response.size());
		return (Map) response.get(0);
	}

	private static Map user(String userID) throws Exception {
		return DAOFactory.getInstance().getFirstMap(new DAOMeta("select * from syuser where userid = ?", new SimpleList(userID)));
	}

	private static void run(String sql, Object... values) throws Exception {
		DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, new SimpleList(values)));
	}
}
