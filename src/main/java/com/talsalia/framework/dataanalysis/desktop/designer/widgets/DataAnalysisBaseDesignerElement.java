/*
 * Adapts a report print element to the widget interface, so the designer can place, size and color
 * it. The constructor calls the abstract createPrintElement and keeps what it returns, and every
 * geometry and color accessor works on that element. Calls that set visibility, enabled state or a
 * tooltip do nothing; isVisible and isEnabled return false, and getToolTipText returns null.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import com.talsalia.mkernel.kpf.KpfBaseWidget;

import dori.jasper.engine.JRPrintElement;

import java.awt.Color;
import java.awt.Rectangle;

public abstract class DataAnalysisBaseDesignerElement implements KpfBaseWidget {

	protected JRPrintElement printElement;
	
	protected DataAnalysisBaseDesignerElement() {
		// This runs before any subclass field initializer or constructor body, so
		// createPrintElement sees subclass fields at their default values.
		printElement = createPrintElement();
	}
	
	public JRPrintElement getPrintElement() {
		return printElement;
	}
	
	public void setPrintElement(JRPrintElement printElement) {
		this.printElement = printElement;
	}

	public void requestFocus() {

	}

	public int getWidth() {
		return printElement.getWidth();
	}

	public int getHeight() {
		return printElement.getHeight();
	}

	public void setVisible(boolean isVisible) {
		
	}

	public void setEnabled(boolean enabled) {
		
	}

	public boolean isEnabled() {
		return false;
	}

	public boolean isVisible() {
		return false;
	}

	/**
	 * Writes go through the ForDesign setters, while getBounds reads back the plain getX, getY,
	 * getWidth and getHeight values.
	 */
	public void setBounds(int x, int y, int width, int height) {
		printElement.setXForDesign(x);
		printElement.setYForDesign(y);
		printElement.setWidthForDesign(width);
		printElement.setHeightForDesign(height);
	}
	
	public Rectangle getBounds() {
		return new Rectangle(printElement.getX(),printElement.getY(),printElement.getWidth(),printElement.getHeight());
	}

	public Color getBackground() {
		return printElement.getBackcolor();
	}

	public void setBackground(Color color) {
		printElement.setBackcolor(color);
	}
	
	public void setForeground(Color color) {
		printElement.setForecolor(color);
	}

	public Color getForeground() {
		return printElement.getForecolor();
	}

	public String getToolTipText() {
		return null;
	}

	public void setToolTipText(String toolTipText) {
		
	}

	/**
	 * Moves the element without changing its size.
	 */
	public void setLocation(int x, int y) {
		printElement.setXForDesign(x);
		printElement.setYForDesign(y);
	}
	
	public abstract JRPrintElement createPrintElement();
}
