/*
 * Declares basic component operations a widget must offer: focus, size, visibility, enabling,
 * bounds, colors, tooltip and location. Every signature here also exists on
 * javax.swing.JComponent, so a JComponent subclass already provides them.
 */
package com.talsalia.mkernel.kpf;

import java.awt.Color;
import java.awt.Rectangle;

/** 该接口中规划的方法是XPF实现元组件所必须要实现的方法.*/
public interface KpfBaseWidget {
	
	public void requestFocus();
	public int getWidth();
	public int getHeight();
	public void setVisible(boolean visible);
	public void setEnabled(boolean enabled);
	public boolean isEnabled();
	public boolean isVisible();
	public void setBounds(int x, int y, int width, int height);
	public Rectangle getBounds();
	public Color getBackground();
	public void setBackground(Color bgColor);
	public void setForeground(Color fgColor);
	public Color getForeground();
	public String getToolTipText();
	public void setToolTipText(String toolTip);
	public void setLocation(int x, int y);
	
}
