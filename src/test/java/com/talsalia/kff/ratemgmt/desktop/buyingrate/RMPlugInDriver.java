package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the rate management plug-ins as the main window opens them (under Xvfb): runs a command on
 * the event thread and answers every message or question it shows with its first button, keeping
 * the texts; a window of a plug-in that holds the command is left to the caller.
 */
final class RMPlugInDriver {

	private RMPlugInDriver() {
	}

	static PlugInController open(final String code) throws Exception {
		// The main window must start (answer 0) before a plug-in can be loaded by its code.
		assertEquals(0, BaseFrame.start());
		final PlugInController[] opened = new PlugInController[1];
		// Loaded on the event thread; the checked exception is wrapped because run() cannot throw
		// it.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					opened[0] = ShortCutLoad.getInstance().loadPlugInByCode(code, null, null);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		return opened[0];
	}

	/**
	 * Runs the command and returns the texts of the dialogs it showed, in order.
	 */
	static List<String> command(final PlugInController controller, final String cmd, final Map args)
			throws Exception {
		final boolean[] done = new boolean[1];
		final Throwable[] failure = new Throwable[1];
		// invokeLater, not invokeAndWait: the command may show modal dialogs, and this thread must
		// stay free to answer them.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					controller.issueCommand(cmd, args);
				} catch (Throwable t) {
					failure[0] = t;
				} finally {
					done[0] = true;
				}
			}
		});
		List<String> messages = new ArrayList<String>();
		// Identity sets, so each dialog and pane is answered only once while it stays showing
		// across polls.
		java.util.Set<Window> seenDialogs = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Window, Boolean>());
		java.util.Set<JOptionPane> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<JOptionPane, Boolean>());
		// After 30 seconds the loop stops and the texts so far are returned, even if the command
		// has not finished.
		long end = System.currentTimeMillis() + 30000;
		while (!done[0] && System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					final JOptionPane pane = (JOptionPane) findType(w, JOptionPane.class);
					// Checked before the window check below, so that the date dialog is answered
					// here and not handed to the caller.
					if (w instanceof DateChooseDialog) {
						// the reference date of a copy: the date it offers (today) is taken
						final javax.swing.JButton ok = okButton(((DateChooseDialog) w).getContentPane());
						if (seenDialogs.add(w)) {
							messages.add(((DateChooseDialog) w).getTitle());
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									ok.doClick();
								}
							});
						}
						continue;
					}
					// a window that holds the command until it is closed (batch modify): the caller fills and closes it
					if (pane == null && ((JDialog) w).isModal() && w != controller.getDialog()) {
						return messages;
					}
					if (pane != null && answered.add(pane)) {
						messages.add(text(pane.getMessage()));
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								// Value 0 is the first option (OK or Yes); setting the value
								// closes the pane's dialog.
								pane.setValue(Integer.valueOf(0));
							}
						});
					}
				}
			}
			Thread.sleep(30);
		}
		if (failure[0] != null) {
			// An exception thrown on the event thread is rethrown here, naming the command.
			throw new IllegalStateException(cmd + " failed", failure[0]);
		}
		return messages;
	}

	/**
	 * A component message gives only the text of the tables inside it. A string message is used as
	 * it is.
	 */
	private static String text(Object message) {
		if (message instanceof Component) {
			StringBuilder sb = new StringBuilder();
			collectText((Component) message, sb);
			return sb.toString();
		}
		return String.valueOf(message);
	}

	private static void collectText(Component c, StringBuilder sb) {
		if (c instanceof javax.swing.JTable) {
			javax.swing.JTable t = (javax.swing.JTable) c;
			for (int r = 0; r < t.getRowCount(); r++) {
				for (int col = 0; col < t.getColumnCount(); col++) {
					// Each cell is followed by a space, so a row "A", "B" gives "A B "; an empty
					// cell gives "null".
					sb.append(t.getValueAt(r, col)).append(' ');
				}
			}
		} else if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				collectText(child, sb);
			}
		}
	}

	private static javax.swing.JButton okButton(Container c) {
		String ok = com.dormerex.framework.locale.LocaleFactory.getLocaleResource("common", "btn.OK");
		for (Component child : c.getComponents()) {
			if (child instanceof javax.swing.JButton && ok.equals(((javax.swing.JButton) child).getText())) {
				return (javax.swing.JButton) child;
			}
		}
		throw new IllegalStateException("no OK button");
	}

	/**
	 * Depth-first; the first match in component order is returned, and null if nothing matches.
	 * The container itself is not tested.
	 */
	static Component findType(Container c, Class type) {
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
