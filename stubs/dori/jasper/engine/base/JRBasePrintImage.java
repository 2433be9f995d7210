/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRElement;
import dori.jasper.engine.JRPrintElement;

import net.sf.jasperreports.engine.JRImageRenderer;

/**
 * A printed image the designer places on a page, with its own image data.
 */
public class JRBasePrintImage extends net.sf.jasperreports.engine.base.JRBasePrintImage implements JRPrintElement {

	private static final long serialVersionUID = 1L;

	private final JRPrintElementDesign design = new JRPrintElementDesign();

	public JRBasePrintImage() {
		super();
	}

	/**
	 * Shows the given encoded image (JPEG, PNG, GIF ...).
	 */
	public void setImageData(byte[] imageData) {
		setRenderer(JRImageRenderer.getInstance(imageData));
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

	/**
	 * Links the design image; the printed image scales as the design image does.
	 */
	public void setParent(JRElement parent) {
		design.setParent(parent);
		if (parent instanceof net.sf.jasperreports.engine.JRImage) {
			setScaleImage(((net.sf.jasperreports.engine.JRImage) parent).getScaleImage());
		}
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
