/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

import dori.jasper.engine.fill.JRPrintBand;

import java.awt.Point;
import java.util.List;

/**
 * A printed page with what the designer needs: the element being edited, the other selected
 * elements, the background elements, and where each band was printed on the page.
 */
public interface JRPrintPage extends net.sf.jasperreports.engine.JRPrintPage {

	public JRPrintElement getEditingElement();

	public void setEditingElement(JRPrintElement element);

	public List getSelectedElements();

	public void addSelectedElement(JRPrintElement element);

	public List getBackground();

	/**
	 * For a band printed once on the page ("title", "pageheader", "columnheader", "columnfooter",
	 * "pagefooter", "summary"): x holds the y offset of the band and y its printed height; null
	 * when the band was not printed on this page.
	 */
	public Point getBandPositionInfo(String bandName);

	/**
	 * One Point per printed detail row: x holds the y offset, y the printed height.
	 */
	public List getRowsPosition();

	public List getGroupHeaderBands();

	public List getGroupFooterBands();

	public int getOffsetYOfGroupHeader(JRPrintBand band);

	public int getOffsetYOfGroupFooter(JRPrintBand band);
}
