/*
 * Declares a UI helper interface. It covers locale and resource lookup, cursor and wait-state
 * control on containers, message display, icon, color and font lookup, centering an object on
 * screen and bounds by widget name.
 */
package com.talsalia.mkernel.kpf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface KpfAssistantManager {
	public Locale getLocale();
	public Properties loadResourceInClassPath(String url);
	public void setOwner(JComponent owerContainer);
	public void setDefaultCursor(); 
	public void setDefaultCursor(Container container, boolean isFrame); 
	public void setDefaultCursor(Container container);
	public void setContainerCursor(Container container, int cursorType);
	public void setContainerCursor(Container container, Cursor _cursor_);
	public void setWaitStatus(); 
	public void setWaitStatus(Container container);
	/**
	 * Returns the yes/no answer as an int; the encoding is up to the implementation.
	 */
	public int showMessageWithYesNo(String message); 
	public void showMessage(String message);
	public void showMessage(String key, Map values);
	public String getI18nValue(String key);
	public String getResourceValueWithFilter(String key, Map values);
	public Icon loadIcon(String url);
	public Color getColor(String key);
	public Color getColorFromRGB(String rgb);
	public Font getFont(String key);
	public void showOnScreenCenter(Object obj);
	public Rectangle getBounds(String widgetName);
}
