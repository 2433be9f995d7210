package com.dormerex.als.gui.base;

import org.scopemvc.core.View;

/**
 * A part of a plug-in's screen that widgets are built for: the drop-down lists and component
 * libraries take it to reach the model the screen shows (getBoundModel), the controller they issue
 * their controls to (getController, issueControl) and the screen's texts.
 * {@link PlugInView} is the SubView of every plug-in.
 */
public interface SubView extends View {

	/**
	 * @return the text of the key in the screen's bundle, or the key when the bundle has none
	 */
	String getLocalStr(String key);
}
