/*
 * Tests start the application through BaseFrame.start, which returns 0 on success, and then drive
 * the shown main window. Each Swing action runs on the event thread through invokeAndWait, and the
 * results are read back after it returns. openByMenu clicks the menu item named with a plug-in
 * code and takes the newest open plug-in. waitFor polls up to ten seconds for a plug-in, message
 * or dialog, and answer uses it to close a message. run executes SQL with parameters through
 * DAOFactory. The password test changes the signed-in user through the userid system property and
 * puts the default user back in its finally block.
 */
package com.dormerex.als.gui.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.plugins.tools.userpwdupdate.UserPwdUpdateController;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.util.SimpleList;
import com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy.PasswordStrategyController;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.impls.MKernelBusDefaultImpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.scopemvc.view.swing.STable;

/**
 * The program's start (run under Xvfb): the bus, the signed-in user with the checks of its
 * password, and the main window with the menu of the plug-in list.
 */
class BaseFrameTest {

	@Test
	void startShowsTheMainWindowWithThePlugInMenusOverALoadedBus() throws Exception {
		// checkBus returns null when the bus is usable and returns a message when it is not.
		assertEquals(0, BaseFrame.start());
		assertNull(BaseFrame.checkBus(MKernelBusFactory.getBus()));
		BaseFrame frame = BaseFrame.getInstance();
		assertTrue(frame.isShowing());
		List entries = ShortCutLoad.getInstance().getPlugIns();
		assertFalse(entries.isEmpty());
		for (int i = 0; i < entries.size(); i++) {
			ShortCutLoad.PlugInEntry entry = (ShortCutLoad.PlugInEntry) entries.get(i);
			// Entries whose getMenu is null are not expected in the menu bar. The code is also
			// passed as the failure message, so a failure names the missing item.
			if (entry.getMenu() != null) {
				assertNotNull(menuItem(frame.getJMenuBar(), entry.getCode()), entry.getCode());
			}
		}
	}

	@Test
	void aMenuEntryOpensItsPlugInAsATabOfTheMainWindow() throws Exception {
		assertEquals(0, BaseFrame.start());
		final BaseFrame frame = BaseFrame.getInstance();
		PlugInController opened = openByMenu(frame, "T-PWDSTRATEGY");
		assertTrue(opened instanceof PasswordStrategyController);
		assertEquals("T-PWDSTRATEGY", opened.getModulecode());
		assertTrue(opened.getView().isShowing());

		final PlugInController plugIn = opened;
		// The close command is issued on the event thread like a user action. By the time
		// invokeAndWait returns, the plug-in must have left the open list and its view must be
		// hidden.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				plugIn.issueCommand("COMMAND_CLOSE", null);
			}
		});
		assertFalse(frame.getOpenPlugIns().contains(plugIn));
		assertFalse(plugIn.getView().isShowing());

		// a search screen, whose controller handles no Close itself, closes by its Close button
		final PlugInController search = openByMenu(frame, "RM-LOCALCHARGESEARCH");
		assertTrue(search.getView().isShowing());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				search.getView()._btnExit.doClick();
			}
		});
		assertFalse(frame.getOpenPlugIns().contains(search));
	}

	@Test
	void tableHeadersAreTheTextsOfTheHeadLabelsInTheViewsBundle() throws Exception {
		assertEquals(0, BaseFrame.start());
		final PlugInController dds = openByMenu(BaseFrame.getInstance(), "T-DDSSETUP");
		// getRegisterComponent finds the widget by the name it was registered under. Its first
		// column header must be the bundle's text.
		STable cases = (STable) dds.getView().getRegisterComponent("tblCases");
		assertEquals("Case", cases.getColumnModel().getColumn(0).getHeaderValue());
		// Shuts the plug-in down so it does not stay open for later tests.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dds.shutdown();
			}
		});
	}

	@Test
	void aServiceWindowsTabClosesByItsCloseButtonAndTheMenuOpensItAgain() throws Exception {
		assertEquals(0, BaseFrame.start());
		final BaseFrame frame = BaseFrame.getInstance();
		// The tabbed pane must be the first child of the content pane.
		final JTabbedPane tabs = (JTabbedPane) frame.getContentPane().getComponent(0);
		// The dashboard is a bus service rather than a plug-in controller, so the test tracks it
		// by the component itself.
		final Component dashboard = (Component) MKernelBusFactory.getBus().getService(
				"dashboardDesktopContainer");
		final JMenuItem item = menuItem(frame.getJMenuBar(), "R-DASHBOARD");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				item.doClick();
				// The click and the close run in one event-thread task so the tab exists when it
				// is looked up. Child 1 of the tab component is taken to be its close button.
				Container tab = (Container) tabs.getTabComponentAt(tabs.indexOfComponent(dashboard));
				((JButton) tab.getComponent(1)).doClick();
			}
		});
		assertEquals(-1, tabs.indexOfComponent(dashboard));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A second click must add the same component instance again and select it, not
				// build a new one.
				item.doClick();
			}
		});
		assertSame(dashboard, tabs.getSelectedComponent());
	}

	/**
	 * User BFT1 with its own strategy (expiry after 90 days, warning 10 days before): a password
	 * changed 85 days ago is warned of at the start and Yes opens Change Password; one changed 95
	 * days ago is expired and Change Password opens in its own window. Each start is logged.
	 */
	@Test
	void theStartLogsTheSignInAndChecksThePasswordAgainstTheUsersStrategy() throws Exception {
		// Rows left from an earlier run are removed first, so the inserts below do not collide and
		// the log count at the end starts from zero.
		run("delete from syuser where userid = ?", "BFT1");
		run("delete from sypwdstrategy where unid = ?", -51L);
		run("delete from sypwdchangelog where userid = ?", "BFT1");
		run("delete from syloginlog where userid = ?", "BFT1");
		run("insert into syuser (userid, password, status, companyid, pwdstrategyunid) values (?, ?, ?, ?, ?)",
				"BFT1", "Old1pass", "A", "HQ", -51L);
		run("insert into sypwdstrategy (unid, name, warningdays, expiringdays) values (?, ?, ?, ?)", -51L, "BFT own", 10, 90);
		// With 90-day expiry and a 10-day warning, a change 85 days ago leaves 90 - 85 = 5 days.
		// That is inside the warning window, which yields the "5days" text.
		run("insert into sypwdchangelog (unid, userid, changedate, createdate) values (?, ?, ?, ?)", -52L, "BFT1",
				daysAgo(85), daysAgo(85));
		// The userid system property picks the user that start signs in as.
		System.setProperty("userid", "BFT1");
		try {
			assertEquals(0, BaseFrame.start());
			assertEquals("Your password will expiring in 5days. \n Will you want to change it?",
					answer(Integer.valueOf(JOptionPane.YES_OPTION)));
			final PlugInController change = (PlugInController) waitFor(UserPwdUpdateController.class);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					change.shutdown();
				}
			});

			// A change 95 days ago is past the 90-day expiry, so the start reports expiry instead
			// of a warning.
			run("update sypwdchangelog set changedate = ?, createdate = ? where unid = ?", daysAgo(95), daysAgo(95), -52L);
			assertEquals(0, BaseFrame.start());
			assertEquals("Your password has expired. Please change it.", answer(null));
			final JDialog popup = (JDialog) waitFor(JDialog.class);
			assertEquals("Change Password", popup.getTitle());
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// Sending WINDOW_CLOSING closes the popup the way a user's close button would.
					popup.dispatchEvent(new WindowEvent(popup, WindowEvent.WINDOW_CLOSING));
				}
			});
			// Each of the two starts above writes one login row for BFT1, so the count is 2.
			assertEquals(2L, ((Number) DAOFactory.getInstance().getFirstMap(new DAOMeta(
					"select count(*) cnt from syloginlog where userid = ?", new SimpleList("BFT1"))).get("cnt")).longValue());
		} finally {
			// Runs even when an assertion fails, so the following tests sign in as the default
			// user again.
			System.clearProperty("userid");
			UserProfileForClient.getInstance().signIn();
		}
	}

	@Test
	void aBusWithoutItsConfigurationStopsTheStart() {
		// A null bus and a fresh default bus with nothing loaded fail for different reasons, and
		// each gets its own message.
		assertTrue(BaseFrame.checkBus(null).contains("could not be created"));
		String msg = BaseFrame.checkBus(new MKernelBusDefaultImpl());
		assertTrue(msg.contains("did not load"), msg);
	}

	@Test
	void anUnregisteredCodeOpensNothing() {
		AppException e = assertThrows(AppException.class, new Executable() {
			public void execute() throws Throwable {
				// An unknown code must throw AppException with the code in its message, not return
				// quietly.
				ShortCutLoad.getInstance().loadPlugInByCode("NO-SUCH-CODE", null, null);
			}
		});
		assertTrue(e.getMessage().contains("NO-SUCH-CODE"));
	}

	private static PlugInController openByMenu(BaseFrame frame, String code) throws Exception {
		final JMenuItem item = menuItem(frame.getJMenuBar(), code);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
		// Assumes that the clicked item's plug-in is appended at the end of getOpenPlugIns.
		return (PlugInController) frame.getOpenPlugIns().get(frame.getOpenPlugIns().size() - 1);
	}

	private static Timestamp daysAgo(int days) {
		// 24L makes the product a long. In int arithmetic 25 days already overflows, because 25 *
		// 86,400,000 = 2,160,000,000 exceeds 2,147,483,647.
		return new Timestamp(System.currentTimeMillis() - days * 24L * 3600 * 1000);
	}

	private static void run(String sql, Object... values) throws Exception {
		// The values become the statement's parameters, in order.
		DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, new SimpleList(values)));
	}

	/**
	 * Closes the message shown next, with the answer if one is given.
	 *
	 * @return the message's text
	 */
	private static String answer(final Object value) throws Exception {
		final JOptionPane pane = (JOptionPane) waitFor(JOptionPane.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The value is set before the dialog is disposed, so the code that opened the
				// message reads this answer once it closes. Passing null leaves no choice made.
				pane.setValue(value);
				SwingUtilities.getWindowAncestor(pane).dispose();
			}
		});
		// String.valueOf turns the message object into the text the tests compare.
		return String.valueOf(pane.getMessage());
	}

	/**
	 * @return the first open plug-in, showing message (JOptionPane) or popup plug-in's window
	 *         (JDialog) of the type, once there is one
	 */
	private static Object waitFor(Class type) throws Exception {
		// Polls every 50 ms until ten seconds have passed. Each pass rebuilds the candidate list
		// from the current state.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			List shown = new ArrayList(BaseFrame.getInstance().getOpenPlugIns());
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				// For each showing dialog, a JOptionPane in first place stands for the message and
				// anything else stands for the dialog window. This lets callers wait for either
				// JOptionPane.class or JDialog.class. Open plug-ins are listed first, so they win
				// a tie.
				if (windows[i] instanceof JDialog && windows[i].isShowing()) {
					Component content = ((JDialog) windows[i]).getContentPane().getComponent(0);
					shown.add(content instanceof JOptionPane ? content : windows[i]);
				}
			}
			for (int i = 0; i < shown.size(); i++) {
				if (type.isInstance(shown.get(i))) {
					return shown.get(i);
				}
			}
		}
		// Reached only after the whole ten seconds pass without a match.
		throw new AssertionError("no " + type.getName() + " was shown");
	}

	private static JMenuItem menuItem(JMenuBar bar, String code) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++) {
				Component c = menu.getItem(j);
				// Items are matched on their component name, which holds the plug-in code.
				// JMenu.getItem gives null for entries that are not menu items, and items inside
				// submenus are not searched.
				if (c != null && code.equals(c.getName())) {
					return (JMenuItem) c;
				}
			}
		}
		// Returns null when no item carries the code. The first test asserts on this, while the
		// other callers use the result at once.
		return null;
	}
}
