package com.dormerex.als.gui.plugins.tools.userpwdupdate;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;

import java.util.HashMap;
import java.util.Map;

import javax.swing.text.JTextComponent;

/**
 * The "T-USERPWDUPDATE" plug-in: the signed-in user changes the password. The new password is
 * given twice and must differ from the old one; the change goes to the server by the business
 * event {@link #EVENT} with the user id, the old and the new password.
 */
public class UserPwdUpdateController extends PlugInController {

	/** Business event that changes a user's password. */
	public static final String EVENT = "aas.updatepassword";

	/** The view is made when the plug-in starts, not when it is only the caller of another. */
	protected void doInit() {
		setView(new UserPwdUpdateView());
	}

	protected void doCommand(String cmdID, Map mapArgs) {
		if ("COMMAND_SAVE".equals(cmdID)) {
			// If a check or the server call fails, the form stays open so the user can correct it.
			if (doSave()) {
				shutdown();
			}
		} else if ("COMMAND_CLOSE".equals(cmdID) || "COMMAND_CANCEL".equals(cmdID)) {
			shutdown();
		}
	}

	private String text(String name) throws AppException {
		// The cast assumes each registered field is a text component, as password fields are.
		return ((JTextComponent) getView().getRegisterComponent(name)).getText();
	}

	/** The text of the key in the plug-in's bundle. */
	private String local(String key) {
		return getView().getLocalStr(key);
	}

	protected boolean doSave() {
		try {
			String oldPassword = text("oldpassword");
			String newPassword = text("newpassword");
			String error = null;
			// Only the first failed check is reported. The confirmation is read only when both
			// passwords are filled in.
			if (oldPassword.length() == 0 || newPassword.length() == 0) {
				error = "MSG_PASSWORD_BLANK";
			} else if (!newPassword.equals(text("confirmpassword"))) {
				error = "MSG_PASSWORD_NOT_CONFIRMED";
			} else if (newPassword.equals(oldPassword)) {
				error = "MSG_PASSWORD_UNCHANGED";
			}
			if (error != null) {
				MessageHelper.showDirectMessage(local(error));
				return false;
			}
			Map data = new HashMap();
			// The user id comes from the signed-in profile, not from the form.
			data.put("userid", UserProfileForClient.getInstance().getUserInfo("userid"));
			data.put("oldpassword", oldPassword);
			data.put("newpassword", newPassword);
			// An AppException from the server skips the success message and keeps the form open.
			BusinessEventHelper.doBusiness(EVENT, data);
			MessageHelper.showDirectMessage(local("MSG_PASSWORD_CHANGED"));
			return true;
		} catch (AppException e) {
			MessageHelper.showSysException(e);
			return false;
		}
	}

	/** The password has no record to load. */
	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
	}
}
