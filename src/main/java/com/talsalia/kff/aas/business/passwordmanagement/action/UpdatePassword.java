package com.talsalia.kff.aas.business.passwordmanagement.action;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.util.SimpleList;
import com.talsalia.framework.aas.desktop.passwordmanagement.AASPWDCheck;
import com.talsalia.framework.aas.desktop.passwordmanagement.AASPasswordValidator;
import com.talsalia.framework.passwordmanage.aas.LogManager;
import com.talsalia.framework.passwordmanage.aas.PasswordStrategyManager;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordChangeLogMeta;
import com.talsalia.framework.passwordmanage.aas.meta.PasswordStrategyMeta;
import com.talsalia.kff.aas.business.passwordmanagement.dao.IDAOForPasswordManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Event "aas.updatepassword": changes the password of a user (SYUSER) with the old password as
 * proof. The new password must pass the rules of the user's password strategy (lengths, special
 * characters, forbidden words, the strategy's check types, and not one of the passwords given up
 * within latestPwdSame days or among the latest latestPwdSamecount changes); the change is written
 * to the password change log. A failure reaches the caller as a BusinessException whose message is
 * the text of the rule broken.
 */
public class UpdatePassword extends BusinessAction {

	public UpdatePassword() {
		strLockConst = "no_lock";
	}

	public String doValidate() {
		Map mapInput = ev.loadData();
		// A missing or empty new password stops the event before perform runs. A missing old
		// password is allowed; it is compared as empty.
		if (mapInput == null || mapInput.get("userid") == null || mapInput.get("newpassword") == null
				|| "".equals(mapInput.get("newpassword"))) {
			return "PASSWORD_EMPTY";
		}
		return "";
	}

	public void doEnd() {
	}

	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		Map mapInput = ev.loadData();
		String userID = (String) mapInput.get("userid");
		String oldPassword = (String) mapInput.get("oldpassword");
		String newPassword = (String) mapInput.get("newpassword");
		IDAOForPasswordManager dao = (IDAOForPasswordManager) MKernelBusFactory.getBus().getService(
				"daoForPwdManager");
		try {
			List users = DAOFactory.getInstance().executeQueryWithoutHeader(dao.getUserFromUserId(userID));
			if (users == null || users.isEmpty()) {
				throw fail("MSG_USER_NOT_FOUND");
			}
			String password = (String) ((Map) users.get(0)).get("password");
			// null and empty count as the same password on both sides, so a user without a
			// password passes with no old password.
			if (!(password == null ? "" : password).equals(oldPassword == null ? "" : oldPassword)) {
				throw fail("MSG_PASSWORD_OLD_WRONG");
			}

			PasswordStrategyManager strategies = (PasswordStrategyManager) MKernelBusFactory.getBus()
					.getService("passwordKeyManager");
			LogManager log = (LogManager) MKernelBusFactory.getBus().getService("loginLog");
			PasswordChangeLogMeta change = new PasswordChangeLogMeta();
			change.setUserid(userID);
			// Without a strategy for the user the new password is stored with no rule checked.
			PasswordStrategyMeta strategy = strategies.getPwdStrategyInfo(userID, false);
			if (strategy != null) {
				AASPasswordValidator validator = new AASPasswordValidator();
				// "KEY,limit,..." of the first rule broken
				String broken = validator.validatePwd(newPassword, strategy);
				// Check types are separated by "|"; when none are given the list is empty.
				String[] checkTypes = strategy.getChecktype() == null ? new String[0] : strategy
						.getChecktype().split("\\|");
				// Checks run in order only while nothing is broken, so the first rule broken is
				// the one reported.
				for (int i = 0; broken.length() == 0 && i < checkTypes.length; i++) {
					broken = new AASPWDCheck().checkPassword(userID, checkTypes[i].trim(), strategy, newPassword);
				}
				if (broken.length() > 0) {
					throw fail(broken);
				}
				// A limit of 0 or less skips that part of the history; both parts go into the one
				// list checked below.
				List history = new SimpleList(strategy.getLatestPwdSame() > 0 ? log.getPwdChangeLog(change,
						strategy.getLatestPwdSame()) : new ArrayList(),
						strategy.getLatestPwdSamecount() > 0 ? log.getPwdChangeLogByCount(change,
								strategy.getLatestPwdSamecount()) : new ArrayList());
				if (validator.isEqualLatest(newPassword, history)
						|| validator.isEqualLatestTimes(newPassword, history)) {
					throw fail("PWD_SAME_LATEST");
				}
			}

			// The password is written only after every check has passed.
			DAOFactory.getInstance().executeUpdate(
					new DAOMeta("update syuser set password = ? where userid = ?", new SimpleList(
							newPassword, userID)));
			// The log keeps the previous password, and the signed-in user who made the change, who
			// need not be the user changed.
			change.setOripassword(password);
			change.setCreateby(UserLocalForServer.getUser().getUserID());
			log.logPwdChangeInfo(change);
		} catch (SQLException e) {
			// SQL errors surface as an application error, not as a rule message.
			throw new ALSAppException("APP_EXCEPTION", e);
		}
		return null;
	}

	/**
	 * @param broken the message key, with its parameters after commas ("PWD_MIN_LEN_FAIL,8")
	 */
	private static BusinessException fail(String broken) {
		// The limit 3 keeps later commas inside the last part: "KEY,a,b,c" gives parameters 0="a"
		// and 1="b,c".
		String[] parts = broken.split(",", 3);
		Properties params = new Properties();
		for (int i = 1; i < parts.length; i++) {
			// Parameters are keyed "0", "1" in order after the key; a bare key gets none.
			params.put(String.valueOf(i - 1), parts[i]);
		}
		return new BusinessException(MessageHelper.getMessage(parts[0], params));
	}
}
