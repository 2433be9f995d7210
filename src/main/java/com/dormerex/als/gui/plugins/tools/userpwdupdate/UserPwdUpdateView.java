package com.dormerex.als.gui.plugins.tools.userpwdupdate;

import com.dormerex.als.gui.base.PlugInView;

/**
 * Form of the password change: the signed-in user's old password, the new one and its
 * confirmation (password fields, which the layout makes and show no text).
 */
public class UserPwdUpdateView extends PlugInView {

	private static final long serialVersionUID = 1L;

	public UserPwdUpdateView() {
		super();
		init();
	}

	public String getName() {
		return "tools.userpwdupdate";
	}

	/**
	 * This layout makes the password fields. They must be registered as oldpassword, newpassword
	 * and confirmpassword for the controller to read them.
	 */
	protected String getLayoutConfigFile() {
		return "/config/tools/userpwdupdate/userpwdupdate.xml";
	}

	/** Save and close only: there is no record to add, find or delete. */
	protected void loadDefaultToolBar() {
		// COMMAND_CLOSE closes without saving. COMMAND_SAVE closes only after the change succeeds.
		addButton(_btnSave, iconSave, "COMMAND_SAVE", true);
		addButton(_btnExit, iconExit, "COMMAND_CLOSE", true);
	}
}
