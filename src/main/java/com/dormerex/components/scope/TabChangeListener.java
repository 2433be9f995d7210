package com.dormerex.components.scope;

import javax.swing.JTabbedPane;

/**
 * Told when another tab of a {@link JDormerexTabbedPane} is selected.
 */
public interface TabChangeListener {

	/**
	 * @param tabPane the tabbed pane
	 * @param currSelName name of the selected tab's component (its title when it has no name)
	 */
	void onTabChanged(JTabbedPane tabPane, String currSelName);
}
