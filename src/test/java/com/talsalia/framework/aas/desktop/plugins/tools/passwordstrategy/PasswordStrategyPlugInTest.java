/*
 * Opens the password strategy plug-in in the desktop frame and drives its controller with commands
 * on the Swing event thread. The tests check the components its layout registers, the toolbar's
 * states in each work status, the checks a save makes on the client, and a full add, find, modify
 * and delete through the server. open gives each test a fresh controller, and close shuts it.
 * command waits until a command has run. commandWithMessage issues the command later and polls for
 * the JOptionPane it shows, then closes it. Toolbar buttons are found by a component name equal to
 * their command string.
 */
package com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.util.SimpleMap;
import com.talsalia.framework.aas.desktop.passwordmanagement.eventname.PasswordStrategyEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SFormattedTextField;

/**
 * The password strategy plug-in as the main window's menu opens it (under Xvfb): the form its
 * layout file builds, the statuses of the toolbar, and the checks a save makes before it reaches
 * the server.
 */
class PasswordStrategyPlugInTest {

	/**
	 * Set on the event thread in open. The test thread reads it only after invokeAndWait has
	 * returned.
	 */
	private PasswordStrategyController controller;

	@BeforeEach
	void open() throws Exception {
		assertEquals(0, BaseFrame.start());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					// Runnable.run can't throw checked exceptions, so a load failure is wrapped.
					// invokeAndWait hands it back as an InvocationTargetException, and that fails
					// open.
					controller = (PasswordStrategyController) ShortCutLoad.getInstance()
							.loadPlugInByCode("T-PWDSTRATEGY", null, null);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
	}

	@AfterEach
	void close() throws Exception {
		// Closing after every test lets the next open start a new plug-in.
		command("COMMAND_CLOSE");
	}

	@Test
	void theLayoutGivesEachNameItsComponentBoundToTheModel() throws Exception {
		PlugInView view = controller.getView();
		SFormattedTextField name = (SFormattedTextField) view.getRegisterComponent("passwordstrategy.name");
		// The selector is the model property name, without the "passwordstrategy." prefix of the
		// registered name.
		assertEquals("name", name.getSelector().toString());
		assertNotNull(view.getRegisterComponent("passwordstrategy.lstchecktype"));
		assertNotNull(view.getRegisterComponent("lblForbidword"));
		assertTrue(name.isShowing());

		command("COMMAND_ADD");
		// Text typed into the field has to reach the binding model.
		name.setText("Strong");
		assertEquals("Strong", ((PasswordStrategyModel) controller.getBindingModel()).getName());
	}

	@Test
	void addEditsANewRecordAndCancelGoesBackToTheReadyStatus() throws Exception {
		PlugInView view = controller.getView();
		SFormattedTextField name = (SFormattedTextField) view.getRegisterComponent("passwordstrategy.name");
		// In the ready status the form is read-only: save is off and add is on.
		assertFalse(name.isEditable());
		assertFalse(button("COMMAND_SAVE").isEnabled());
		assertTrue(button("COMMAND_ADD").isEnabled());

		command("COMMAND_ADD");
		assertEquals("ADD_STATUS", controller.getWorkStatus());
		assertTrue(name.isEditable());
		assertTrue(button("COMMAND_SAVE").isEnabled());
		assertFalse(button("COMMAND_ADD").isEnabled());
		// a new record takes the user's scheme code
		assertEquals("STD", ((PasswordStrategyModel) controller.getBindingModel()).getSchemecode());

		command("COMMAND_CANCEL");
		// An empty work status is the ready status that cancel goes back to.
		assertEquals("", controller.getWorkStatus());
		assertFalse(name.isEditable());
		assertFalse(button("COMMAND_DELETE").isEnabled());
	}

	@Test
	void aBlankNameIsMarkedAndNamedBeforeAnythingIsSaved() throws Exception {
		command("COMMAND_ADD");
		// A save with a blank name shows a message naming the field and marks the field
		// CANNOT_BLANK. The status stays ADD_STATUS, so nothing was sent.
		String msg = commandWithMessage("COMMAND_SAVE");
		assertTrue(msg.contains("name"), msg);
		MapBasedModel model = controller.getBindingModel();
		assertEquals(MapBasedModel.CANNOT_BLANK, model.getFieldError(Selector.fromString("name")));
		assertEquals("ADD_STATUS", controller.getWorkStatus());
	}

	@Test
	void overlongNameSpecialCharactersDescriptionAndForbiddenWordsAreRefusedWithTheirMessages() throws Exception {
		command("COMMAND_ADD");
		PasswordStrategyModel model = (PasswordStrategyModel) controller.getBindingModel();
		// Each value is one over its limit: 51 over 50, 201 over 200, 2001 over 2000. Each one is
		// reset to a valid value before the next, so only one check fails at a time.
		model.setName("n".repeat(51));
		assertEquals("The name may have at most 50 characters.", commandWithMessage("COMMAND_SAVE"));
		model.setName("Strong");
		model.setSpecialchars("!".repeat(51));
		assertEquals("The special characters may be at most 50.", commandWithMessage("COMMAND_SAVE"));
		model.setSpecialchars("!");
		model.setDescname("d".repeat(201));
		assertEquals("The description may have at most 200 characters.", commandWithMessage("COMMAND_SAVE"));
		model.setDescname(null);
		model.setForbidword("w".repeat(2001));
		assertEquals("The forbidden words may have at most 2000 characters.", commandWithMessage("COMMAND_SAVE"));
		assertEquals("ADD_STATUS", controller.getWorkStatus());
	}

	/** The job, on the database: add a strategy, find it by the search, modify it, delete it. */
	@Test
	void aStrategyIsAddedFoundModifiedAndDeleted() throws Exception {
		// nanoTime keeps the name unique, so the search by name finds only this record.
		String name = "Job " + System.nanoTime();
		command("COMMAND_ADD");
		((PasswordStrategyModel) controller.getBindingModel()).setName(name);
		((PasswordStrategyModel) controller.getBindingModel()).setMinlen(Integer.valueOf(8));
		// A save that succeeds returns to ready and leaves the unid it was given in the model.
		command("COMMAND_SAVE");
		assertEquals("", controller.getWorkStatus());
		Long unid = ((PasswordStrategyModel) controller.getBindingModel()).getUnid();
		assertNotNull(unid);

		// found by its name, typed in the modify status
		command("COMMAND_CANCEL");
		// In the modify status the name is typed and the load command looks the record up by it.
		command("COMMAND_MODIFY");
		((PasswordStrategyModel) controller.getBindingModel()).setName(name);
		command(PasswordStrategyController.CONTROL_ID_LOADPASSWORDSTRATEGY);
		PasswordStrategyModel found = (PasswordStrategyModel) controller.getBindingModel();
		assertEquals(unid, found.getUnid());
		assertEquals(Integer.valueOf(8), found.getMinlen());

		found.setDescname("changed");
		command("COMMAND_SAVE");
		// Read back through the business event, not from the form, so the change must have reached
		// the database.
		assertEquals("changed", BusinessEventHelper.getFirstMap(PasswordStrategyEvent.FINDBYPK,
				new SimpleMap("unid", unid)).get("descname"));

		command("COMMAND_MODIFY");
		// Delete asks for confirmation, which is answered with YES_OPTION.
		commandWithMessage("COMMAND_DELETE", Integer.valueOf(JOptionPane.YES_OPTION));
		assertNull(BusinessEventHelper.getFirstMap(PasswordStrategyEvent.FINDBYPK, new SimpleMap("unid", unid)));
	}

	private AbstractButton button(String cmd) {
		return (AbstractButton) find(controller.getView(), cmd);
	}

	/**
	 * Searches depth first by component name and returns the first match, or null when nothing
	 * matches.
	 */
	private static Component find(Container c, String name) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			if (name.equals(child.getName())) {
				return child;
			}
			if (child instanceof Container) {
				Component found = find((Container) child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private void command(final String cmd) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				controller.issueCommand(cmd, null);
			}
		});
	}

	private String commandWithMessage(final String cmd) throws Exception {
		return commandWithMessage(cmd, null);
	}

	/**
	 * Runs the command, closes the message it shows (with the answer, if one is given) and returns
	 * the message's text.
	 */
	private String commandWithMessage(final String cmd, final Object answer) throws Exception {
		// The command's message dialog doesn't return until it is closed, and it holds up the
		// event thread while open. invokeAndWait here would never return, so the command is only
		// queued and the test thread closes the dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				controller.issueCommand(cmd, null);
			}
		});
		// Polls every 50 ms for up to 10 s.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				final Window w = windows[i];
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = (JOptionPane) findType(w, JOptionPane.class);
					if (pane != null) {
						String msg = String.valueOf(pane.getMessage());
						final JOptionPane shown = pane;
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								if (answer != null) {
									// The value set here is the answer the command reads once the
									// dialog returns, for example YES_OPTION for the delete.
									shown.setValue(answer);
								}
								w.dispose();
							}
						});
						// This empty task runs only after the rest of the command, which goes on
						// once the dialog closes, has finished on the event thread. The caller
						// therefore sees the command's effects.
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
							}
						});
						return msg;
					}
				}
			}
			Thread.sleep(50);
		}
		fail("no message was shown");
		// fail throws, so this return is never reached; the compiler still needs it.
		return null;
	}

	/**
	 * Works like find, but matches on the component's class.
	 */
	private static Component findType(Container c, Class type) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			if (type.isInstance(child)) {
				return child;
			}
			if (child instanceof Container) {
				Component found = findType((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
