package com.dormerex.als.gui.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.exceptions.AppException;
import com.talsalia.framework.aas.desktop.plugins.tools.passwordstrategy.PasswordStrategyController;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.impls.MKernelBusDefaultImpl;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.scopemvc.view.swing.STable;

/**
 * The program's start (run under Xvfb): the bus, the signed-in user and the main window with the
 * menu of the plug-in list.
 */
class BaseFrameTest {

	@Test
	void startShowsTheMainWindowWithThePlugInMenusOverALoadedBus() throws Exception {
		assertEquals(0, BaseFrame.start());
		assertNull(BaseFrame.checkBus(MKernelBusFactory.getBus()));
		BaseFrame frame = BaseFrame.getInstance();
		assertTrue(frame.isShowing());
		List entries = ShortCutLoad.getInstance().getPlugIns();
		assertFalse(entries.isEmpty());
		for (int i = 0; i < entries.size(); i++) {
			ShortCutLoad.PlugInEntry entry = (ShortCutLoad.PlugInEntry) entries.get(i);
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
		STable cases = (STable) dds.getView().getRegisterComponent("tblCases");
		assertEquals("Case", cases.getColumnModel().getColumn(0).getHeaderValue());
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
		final JTabbedPane tabs = (JTabbedPane) frame.getContentPane().getComponent(0);
		final Component dashboard = (Component) MKernelBusFactory.getBus().getService(
				"dashboardDesktopContainer");
		final JMenuItem item = menuItem(frame.getJMenuBar(), "R-DASHBOARD");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				item.doClick();
				Container tab = (Container) tabs.getTabComponentAt(tabs.indexOfComponent(dashboard));
				((JButton) tab.getComponent(1)).doClick();
			}
		});
		assertEquals(-1, tabs.indexOfComponent(dashboard));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				item.doClick();
			}
		});
		assertSame(dashboard, tabs.getSelectedComponent());
	}

	@Test
	void aBusWithoutItsConfigurationStopsTheStart() {
		assertTrue(BaseFrame.checkBus(null).contains("could not be created"));
		String msg = BaseFrame.checkBus(new MKernelBusDefaultImpl());
		assertTrue(msg.contains("did not load"), msg);
	}

	@Test
	void anUnregisteredCodeOpensNothing() {
		AppException e = assertThrows(AppException.class, new Executable() {
			public void execute() throws Throwable {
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
		return (PlugInController) frame.getOpenPlugIns().get(frame.getOpenPlugIns().size() - 1);
	}

	private static JMenuItem menuItem(JMenuBar bar, String code) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++) {
				Component c = menu.getItem(j);
				if (c != null && code.equals(c.getName())) {
					return (JMenuItem) c;
				}
			}
		}
		return null;
	}
}
