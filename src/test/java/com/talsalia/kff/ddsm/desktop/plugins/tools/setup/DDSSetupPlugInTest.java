/*
 * Drives the DDS setup plug-in through its controller's commands on the Swing event thread, reads
 * the header bound to the screen and checks what was stored through business events. Before each
 * test the main frame is started and the plug-in is loaded by its code. After each test it is
 * closed. Model edits and commands go through edt so they run in order on the event thread.
 * commandWithMessage instead issues its command later and polls the open windows for the message
 * dialog. Setups saved by a test are deleted with "ddsm.delete" in finally blocks, and names and
 * codes carry nanoTime so runs don't collide.
 */
package com.talsalia.kff.ddsm.desktop.plugins.tools.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.util.SimpleMap;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The DDS setup plug-in as the main window's menu opens it (under Xvfb, on the database): a setup
 * driven by interface postings, with a case and its condition, and a service that updates a field.
 */
class DDSSetupPlugInTest {

	/**
	 * Set anew before each test. hdr() reads the header from its binding model.
	 */
	private DDSSetupController controller;

	@BeforeEach
	void open() throws Exception {
		// The test asserts that starting the main frame returns 0 before any plug-in is loaded.
		assertEquals(0, BaseFrame.start());
		edt(() -> {
			try {
				// The checked exception is wrapped because a Runnable can't throw it;
				// invokeAndWait hands it back wrapped, so open fails.
				controller = (DDSSetupController) ShortCutLoad.getInstance().loadPlugInByCode("T-DDSSETUP", null, null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@AfterEach
	void close() throws Exception {
		// Runs after every test, also after a failed assertion, so no screen stays open for the
		// next one.
		command("COMMAND_CLOSE");
	}

	/** The job: add a setup with cases, conditions and update plans, find it, modify it, delete it. */
	@Test
	void aSetupIsAddedFoundModifiedAndDeleted() throws Exception {
		// nanoTime keeps the name and interface code unique, since the validation test shows
		// duplicates of either are refused.
		String name = "Job " + System.nanoTime();
		addSetup(name, "J" + System.nanoTime());
		command("COMMAND_SAVE");
		// A successful save leaves the work status empty, while a refused save stays in
		// ADD_STATUS, as the validation test checks.
		assertEquals("", controller.getWorkStatus());
		Long unid = hdr().getUnid();
		assertNotNull(unid);

		// found by its name, typed in the modify status
		command("COMMAND_CANCEL");
		// In modify status the header acts as the search form: the name typed next is the
		// criterion that "find" uses.
		command("COMMAND_MODIFY");
		edt(() -> hdr().setDdsname(name));
		command("find");
		assertEquals(unid, hdr().getUnid());
		// The first case's first condition comes back as addSetup entered it.
		assertEquals("sypwdstrategy.name",
				((DDSHdrConditionModel) ((DDSHdrCondCaseModel) hdr().getCases().get(0)).getConditions().get(0)).getConditionid());
		DDSDtlModel service = (DDSDtlModel) hdr().getDds().get(0);
		assertEquals("LOGICUPDATE", service.getServicetype());

		// the plan's value changes and a second service is added
		edt(() -> {
			hdr().setCurrdds(service);
			((DDSUpdatePlanModel) service.getUpdateplans().get(0)).setTovalue("changed");
			controller.issueCommand("add_dds", null);
			hdr().getCurrdds().setServicetype("ACTIONLOG");
		});
		command("COMMAND_SAVE");
		// find reads the stored record as maps and lists through ddsm.findbypk, so these checks
		// see the database, not the screen's model.
		List services = (List) find(unid).get("dds");
		assertEquals(2, services.size());
		assertEquals("changed", ((Map) ((List) ((Map) services.get(0)).get("updateplans")).get(0)).get("tovalue"));

		// the second service is removed again
		command("COMMAND_MODIFY");
		edt(() -> {
			// Index 1 is the service added above; remove_dds acts on the current service.
			hdr().setCurrdds((DDSDtlModel) hdr().getDds().get(1));
			controller.issueCommand("remove_dds", null);
		});
		command("COMMAND_SAVE");
		assertEquals(1, ((List) find(unid).get("dds")).size());

		command("COMMAND_MODIFY");
		// Delete asks for confirmation; YES is put on the dialog before it is closed.
		commandWithMessage("COMMAND_DELETE", Integer.valueOf(JOptionPane.YES_OPTION));
		assertNull(find(unid));
	}

	@Test
	void blankRequiredFieldsAndNamesOrInterfaceCodesInUseAreRefusedWithTheirMessages() throws Exception {
		// Saving a new setup with one blank service is refused with one message naming both
		// missing fields, and the screen stays in add mode.
		command("COMMAND_ADD");
		edt(() -> controller.issueCommand("add_dds", null));
		String msg = commandWithMessage("COMMAND_SAVE", null);
		assertTrue(msg.contains("ddsname") && msg.contains("servicetype"), msg);
		assertEquals("ADD_STATUS", controller.getWorkStatus());

		String name = "Validation " + System.nanoTime();
		String code = "V" + System.nanoTime();
		command("COMMAND_CANCEL");
		addSetup(name, code);
		command("COMMAND_SAVE");
		Map saved = find(hdr().getUnid());
		try {
			command("COMMAND_CANCEL");
			addSetup(name, code);
			// Same name and same code: the name clash is what gets reported.
			assertEquals("A DDS setup of this name exists already.", commandWithMessage("COMMAND_SAVE", null));
			edt(() -> hdr().setDdsname(name + " 2"));
			// Once the name differs, the interface code clash is reported, with the codes listed
			// after a line break.
			assertEquals("These interface codes are set up already:\n" + code, commandWithMessage("COMMAND_SAVE", null));
			assertEquals("ADD_STATUS", controller.getWorkStatus());
		} finally {
			// The first copy is deleted by business event even when an assertion above failed.
			BusinessEventHelper.doBusinessBMT("ddsm.delete", saved);
		}
	}

	@Test
	void aSearchAfterAnAddCancelledFindsBySuchCriteriaAsTheUserTypes() throws Exception {
		String name = "Cancelled " + System.nanoTime();
		addSetup(name, "C" + System.nanoTime());
		command("COMMAND_SAVE");
		Map saved = find(hdr().getUnid());
		try {
			// An add opened and cancelled just before must not keep the search from finding the
			// record by the typed name.
			command("COMMAND_ADD");
			command("COMMAND_CANCEL");
			command("COMMAND_MODIFY");
			edt(() -> hdr().setDdsname(name));
			command("find");
			assertEquals(saved.get("unid"), hdr().getUnid());
		} finally {
			BusinessEventHelper.doBusinessBMT("ddsm.delete", saved);
		}
	}

	@Test
	void aRemovedConditionIsNoLongerTheCurrentOne() throws Exception {
		// At both header and service level a condition is added and removed again. The current
		// condition must then be null, not the removed one.
		command("COMMAND_ADD");
		edt(() -> {
			controller.issueCommand("add_hdrcondition", null);
			controller.issueCommand("remove_hdrcondition", null);
			controller.issueCommand("add_dds", null);
			controller.issueCommand("add_dtlcondition", null);
			controller.issueCommand("remove_dtlcondition", null);
		});
		assertNull(hdr().getCurrcase().getCurrcondition());
		assertNull(hdr().getCurrdds().getCurrcase().getCurrcondition());
	}

	/** A new setup as the user builds it: header, a case with a condition, a service with an update plan. */
	private void addSetup(String name, String intfcode) throws Exception {
		// add_hdrcondition and add_updateplan make what they add current, which the getCurrcase
		// and getCurrupdateplan calls rely on.
		command("COMMAND_ADD");
		edt(() -> {
			hdr().setDdsname(name);
			hdr().setDrivenby("INTFPOSTING");
			hdr().setAppliedintfcodes(intfcode);
			controller.issueCommand("add_hdrcondition", null);
			hdr().getCurrcase().setCasename("when");
			hdr().getCurrcase().getCurrcondition().setConditionid("sypwdstrategy.name");
			hdr().getCurrcase().getCurrcondition().setOperator("=");
			controller.issueCommand("add_dds", null);
			hdr().getCurrdds().setServicetype("LOGICUPDATE");
			hdr().getCurrdds().setTablename("sypwdstrategy");
			controller.issueCommand("add_updateplan", null);
			DDSUpdatePlanModel plan = hdr().getCurrdds().getCurrupdateplan();
			plan.setFieldname("sypwdstrategy.descname");
			plan.setPattern("CONSTVALUE");
			plan.setTovalue("new");
		});
	}

	private DDSHdrModel hdr() {
		return (DDSHdrModel) controller.getBindingModel();
	}

	private static Map find(Long unid) throws Exception {
		// Returns the first map found for the unid, or null when no record has it, as the delete
		// check expects.
		return BusinessEventHelper.getFirstMap("ddsm.findbypk", new SimpleMap("unid", unid));
	}

	private static void edt(Runnable r) throws Exception {
		// Blocks until r has run on the event thread; an exception thrown in r comes back wrapped.
		SwingUtilities.invokeAndWait(r);
	}

	private void command(String cmd) throws Exception {
		edt(() -> controller.issueCommand(cmd, null));
	}

	/**
	 * Runs the command, closes the message it shows (with the answer, if one is given) and returns
	 * the message's text.
	 */
	private String commandWithMessage(String cmd, Object answer) throws Exception {
		// invokeLater, because the modal message would block invokeAndWait until someone closed
		// it.
		SwingUtilities.invokeLater(() -> controller.issueCommand(cmd, null));
		// Polls for up to 10 seconds (10000 ms) in 50 ms steps.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				// Looks for an option pane anywhere inside each showing dialog.
				JOptionPane pane = w instanceof JDialog && w.isShowing() ? (JOptionPane) findType(w, JOptionPane.class) : null;
				if (pane != null) {
					edt(() -> {
						if (answer != null) {
							// Set before dispose so the answer is in place when the dialog closes.
							pane.setValue(answer);
						}
						w.dispose();
					});
					// This empty task queues behind the command, which resumes once the dialog
					// closes, so the return waits until the command is done.
					edt(() -> {
					});
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(50);
		}
		// fail throws, so the null return is never reached.
		fail("no message was shown");
		return null;
	}

	/**
	 * Depth-first search in component order; it returns the first match, or null.
	 */
	private static Component findType(Container c, Class type) {
		for (Component child : c.getComponents()) {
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
