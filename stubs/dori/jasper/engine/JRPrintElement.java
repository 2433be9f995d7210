/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

/**
 * A printed element that also knows, for the designer, the band it was printed in and the design
 * element it came from. The "ForDesign" setters move the printed element and its design element
 * together; the design element is placed relative to the band origin given by the parent offsets.
 */
public interface JRPrintElement extends net.sf.jasperreports.engine.JRPrintElement {

	public String getBandName();

	public void setBandName(String bandName);

	public JRElement getParentElement();

	public void setParent(JRElement parent);

	public void setParentOffsetX(int parentOffsetX);

	public void setParentOffsetY(int parentOffsetY);

	public void setXForDesign(int x);

	public void setYForDesign(int y);

	public void setWidthForDesign(int width);

	public void setHeightForDesign(int height);
}
