/*
 * Drives the password-change event against a live database and checks each outcome as a string
 * message. Setup connects, signs in, removes the rows an earlier run left, and seeds user UPW1
 * with password Old1pass and strategy -41 (minimum length 8, the last 2 passwords barred). The one
 * test runs its attempts in a fixed order because a successful change alters the old password that
 * later attempts must give. change turns a BusinessException into its message and a success into
 * null.
 */
package com.talsalia.kff.aas.business.passwordmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.plugins.tools.userpwdupdate.UserPwdUpdateController;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The event of the password change plug-in against the database: user UPW1 with its own strategy
 * (at least 8 characters, not one of the latest 2 passwords).
 */
class UpdatePasswordTest {

	@BeforeAll
	static void user() throws Exception {
		// The connection factory must be installed before its data source can be handed to the
		// transaction layer, and sign-in comes after both.
		DBConnectionFactory.install();
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		UserProfileForClient.getInstance().signIn();
		// Deleting first lets a rerun after an aborted run insert the same keys without
		// duplicate-key errors.
		run("delete from syuser where userid = ?", "UPW1");
		run("delete from sypwdstrategy where unid = ?", -41L);
		run("delete from sypwdchangelog where userid = ?", "UPW1");
		// The user's pwdstrategyunid -41 points at the strategy row inserted next, so the strategy
		// applies to this user.
		run("insert into syuser (userid, password, status, companyid, pwdstrategyunid) values (?, ?, ?, ?, ?)",
				"UPW1", "Old1pass", "A", "HQ", -41L);
		run("insert into sypwdstrategy (unid, name, minlen, latestpwdsamecount) values (?, ?, ?, ?)", -41L,
				"UPW own", 8, 2);
	}

	@Test
	void thePasswordChangesWhenTheOldOneIsRightAndTheNewOnePassesTheStrategy() throws Exception {
		// The failing attempts run while the password is still Old1pass; after the success below,
		// the old password becomes Newpass12.
		assertEquals("The old password is wrong.", change("wrong", "Newpass12"));
		assertEquals("The password must have at least 8 characters.", change("Old1pass", "abc"));
		assertEquals(null, change("Old1pass", "Newpass12"));
		// The stored column is compared with the plain new password.
		assertEquals("Newpass12", DAOFactory.getInstance().getFirstMap(new DAOMeta(
				"select password from syuser where userid = ?", new SimpleList("UPW1"))).get("password"));
		// Old1pass is still among the last 2 passwords, so the change back is expected to be
		// refused.
		assertEquals("The password was used lately; please choose another one.", change("Newpass12", "Old1pass"));
	}

	/** @return the message of the failure, or null when the password was changed */
	private static String change(String oldPassword, String newPassword) throws Exception {
		try {
			BusinessEventHelper.doBusiness(UserPwdUpdateController.EVENT, new SimpleMap("userid", "UPW1",
					"oldpassword", oldPassword, "newpassword", newPassword));
			// Reaching here means the event threw nothing, which the test reads as a successful
			// change.
			return null;
		} catch (BusinessException e) {
			// Only BusinessException is caught; any other exception escapes and fails the test.
			return e.getMessage();
		}
	}

	private static void run(String sql, Object... values) throws Exception {
		DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, new SimpleList(values)));
	}
}
