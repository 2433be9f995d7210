package com.dormerex.als.gui.util;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Helpers for the windows of the desktop client.
 */
public class WinHelper {

	private WinHelper() {
	}

	/** Places the window in the middle of the screen (its top left corner stays on the screen). */
	public static void setScreenCenter(Window window) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = window.getSize();
		// The window size should be set before this call, or its corner lands at the screen
		// center. A window wider than the screen gets 0, not a negative x. Example: screen 1280,
		// window 1400 gives -60, then 0.
		window.setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
	}
}
