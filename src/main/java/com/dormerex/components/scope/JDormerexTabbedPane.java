package com.dormerex.components.scope;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tabbed pane whose tabs can be hidden and shown again by the position they were added at.
 */
public class JDormerexTabbedPane extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	/** Every tab ever added, in the order added. */
	private final List<Tab> tabs = new ArrayList<Tab>();

	/**
	 * True while setTabVisible inserts or removes a tab itself: insertTab and removeTabAt then
	 * leave tabs as it is, and the change listeners stay silent.
	 */
	private boolean moving;

	private static final class Tab {
		String title;

		Icon icon;

		Component component;

		String tip;

		boolean visible = true;
	}

	public JDormerexTabbedPane() {
		super();
	}

	public void insertTab(String title, Icon icon, Component component, String tip, int index) {
		if (!moving) {
			Tab t = new Tab();
			t.title = title;
			t.icon = icon;
			t.component = component;
			t.tip = tip;
			// The new entry goes before the entry of the tab now at that visible index. Inserting
			// at the end, or before a tab not in tabs (indexOf(null) is -1), appends it.
			int before = index < getTabCount() ? tabs.indexOf(find(getComponentAt(index))) : -1;
			if (before < 0) {
				tabs.add(t);
			} else {
				tabs.add(before, t);
			}
		}
		super.insertTab(title, icon, component, tip, index);
	}

	private Tab find(Component c) {
		for (Tab t : tabs) {
			if (t.component == c) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Hides or shows the tab added at the given position (counting hidden tabs too); a shown tab
	 * goes back to its place among the visible ones.
	 */
	public void setTabVisible(int index, boolean visible) {
		if (index < 0 || index >= tabs.size()) {
			return;
		}
		Tab t = tabs.get(index);
		if (t.visible == visible) {
			return;
		}
		moving = true;
		try {
			if (visible) {
				// The place among the visible tabs is the count of visible tabs added before this
				// one. For example, with tabs 0 and 2 shown and 1 hidden, showing tab 3 inserts it
				// at 2.
				int at = 0;
				for (int i = 0; i < index; i++) {
					if (tabs.get(i).visible) {
						at++;
					}
				}
				super.insertTab(t.title, t.icon, t.component, t.tip, at);
			} else {
				int at = indexOfComponent(t.component);
				if (at >= 0) {
					// Keeps a title set with setTitleAt while the tab was shown, so the tab comes
					// back with it.
					t.title = getTitleAt(at);
					super.removeTabAt(at);
				}
			}
			t.visible = visible;
		} finally {
			moving = false;
		}
	}

	public boolean isTabVisible(int index) {
		return index >= 0 && index < tabs.size() && tabs.get(index).visible;
	}

	public void removeTabAt(int index) {
		if (!moving) {
			// Removing a tab for good also drops its entry, which shifts the positions
			// setTabVisible and isTabVisible take for later tabs.
			tabs.remove(find(getComponentAt(index)));
		}
		super.removeTabAt(index);
	}

	/**
	 * Tells the listener the name of the tab selected each time the selection changes.
	 */
	public void addTabChangeListener(final TabChangeListener listener) {
		addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (moving) {
					return;
				}
				Component c = getSelectedComponent();
				if (c != null) {
					String name = c.getName();
					// The component's name is preferred; the tab title is used only when it has
					// none.
					if (name == null) {
						name = getTitleAt(getSelectedIndex());
					}
					listener.onTabChanged(JDormerexTabbedPane.this, name);
				}
			}
		});
	}
}
