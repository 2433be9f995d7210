/*
 * A callback that the title pane calls when its close icon is pressed.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

public interface KpfSwingDefaultPopupViewAction {

	public void defaultClose();
}
