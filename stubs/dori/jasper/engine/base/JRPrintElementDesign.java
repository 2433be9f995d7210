/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRElement;

import java.io.Serializable;

/**
 * The designer state every printed element carries: its band name, its design element and the
 * origin of its band on the page. Moving or sizing through it changes the design element too, so
 * that a layout written afterwards keeps the change (a design x is the page x minus the band
 * origin x).
 */
public class JRPrintElementDesign implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bandName;

	private JRElement parent;

	private int parentOffsetX;

	private int parentOffsetY;

	public String getBandName() {
		return bandName;
	}

	public void setBandName(String bandName) {
		this.bandName = bandName;
	}

	public JRElement getParent() {
		return parent;
	}

	public void setParent(JRElement parent) {
		this.parent = parent;
	}

	public void setParentOffsetX(int parentOffsetX) {
		this.parentOffsetX = parentOffsetX;
	}

	public void setParentOffsetY(int parentOffsetY) {
		this.parentOffsetY = parentOffsetY;
	}

	public void moveX(int x) {
		if (parent instanceof JRDesignGeometry) {
			((JRDesignGeometry) parent).setX(x - parentOffsetX);
		}
	}

	public void moveY(int y) {
		if (parent instanceof JRDesignGeometry) {
			((JRDesignGeometry) parent).setY(y - parentOffsetY);
		}
	}

	public void resizeWidth(int width) {
		if (parent instanceof JRDesignGeometry) {
			((JRDesignGeometry) parent).setWidth(width);
		}
	}

	public void resizeHeight(int height) {
		if (parent instanceof JRDesignGeometry) {
			((JRDesignGeometry) parent).setHeight(height);
		}
	}
}
