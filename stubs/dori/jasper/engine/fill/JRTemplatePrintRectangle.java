/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.fill;

import dori.jasper.engine.JRElement;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.base.JRPrintElementDesign;

import java.awt.Color;

/**
 * A printed rectangle. Its size, colours and mode belong to the element itself, so the
 * designer can change one element without touching the shared template.
 */
public class JRTemplatePrintRectangle extends net.sf.jasperreports.engine.fill.JRTemplatePrintRectangle implements JRPrintElement {

	private static final long serialVersionUID = 1L;

	private final JRPrintElementDesign design = new JRPrintElementDesign();

	private int width;

	private Color forecolor;

	private Color backcolor;

	private byte mode;

	public JRTemplatePrintRectangle(net.sf.jasperreports.engine.fill.JRTemplateRectangle template) {
		super(template);
		this.width = template.getWidth();
		this.forecolor = template.getForecolor();
		this.backcolor = template.getBackcolor();
		this.mode = template.getMode();
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public Color getForecolor() {
		return forecolor;
	}

	public void setForecolor(Color forecolor) {
		this.forecolor = forecolor;
	}

	public Color getBackcolor() {
		return backcolor;
	}

	public void setBackcolor(Color backcolor) {
		this.backcolor = backcolor;
	}

	public byte getMode() {
		return mode;
	}

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public String getBandName() {
		return design.getBandName();
	}

	public void setBandName(String bandName) {
		design.setBandName(bandName);
	}

	public JRElement getParentElement() {
		return design.getParent();
	}

	public void setParent(JRElement parent) {
		design.setParent(parent);
	}

	public void setParentOffsetX(int parentOffsetX) {
		design.setParentOffsetX(parentOffsetX);
	}

	public void setParentOffsetY(int parentOffsetY) {
		design.setParentOffsetY(parentOffsetY);
	}

	public void setXForDesign(int x) {
		setX(x);
		design.moveX(x);
	}

	public void setYForDesign(int y) {
		setY(y);
		design.moveY(y);
	}

	public void setWidthForDesign(int width) {
		setWidth(width);
		design.resizeWidth(width);
	}

	public void setHeightForDesign(int height) {
		setHeight(height);
		design.resizeHeight(height);
	}
}
