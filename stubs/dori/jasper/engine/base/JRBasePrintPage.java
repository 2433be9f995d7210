/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.fill.JRPrintBand;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A printed page that also records, while it is filled, where each band was printed, and holds the
 * designer selection.
 */
public class JRBasePrintPage extends net.sf.jasperreports.engine.base.JRBasePrintPage implements JRPrintPage {

	private static final long serialVersionUID = 1L;

	private JRPrintElement editingElement;

	private final List selectedElements = new ArrayList();

	private final List background = new ArrayList();

	private final Map bandPositions = new HashMap();

	private final List rowsPosition = new ArrayList();

	private final List groupHeaderBands = new ArrayList();

	private final List groupFooterBands = new ArrayList();

	private final Map groupBandOffsets = new IdentityHashMap();

	private int pageWidth;

	private int pageHeight;

	public JRBasePrintPage() {
		super();
	}

	/**
	 * A page of the given size, for prints that join pages of reports of different sizes.
	 */
	public JRBasePrintPage(int pageWidth, int pageHeight) {
		super();
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
	}

	public int getPageWidth() {
		return pageWidth;
	}

	public int getPageHeight() {
		return pageHeight;
	}

	public JRPrintElement getEditingElement() {
		return editingElement;
	}

	public void setEditingElement(JRPrintElement element) {
		this.editingElement = element;
	}

	public List getSelectedElements() {
		return selectedElements;
	}

	/**
	 * Adds the element once; no element (null) adds nothing.
	 */
	public void addSelectedElement(JRPrintElement element) {
		if (element != null && !selectedElements.contains(element)) {
			selectedElements.add(element);
		}
	}

	public List getBackground() {
		return background;
	}

	public Point getBandPositionInfo(String bandName) {
		return (Point) bandPositions.get(bandName);
	}

	/**
	 * Records the first place the band was printed on this page.
	 */
	public void setBandPositionInfo(String bandName, Point positionInfo) {
		if (!bandPositions.containsKey(bandName)) {
			bandPositions.put(bandName, positionInfo);
		}
	}

	public List getRowsPosition() {
		return rowsPosition;
	}

	public void addRowPosition(Point positionInfo) {
		rowsPosition.add(positionInfo);
	}

	public List getGroupHeaderBands() {
		return groupHeaderBands;
	}

	public List getGroupFooterBands() {
		return groupFooterBands;
	}

	public void addGroupHeaderBand(JRPrintBand band, int offsetY) {
		groupHeaderBands.add(band);
		groupBandOffsets.put(band, new Integer(offsetY));
	}

	public void addGroupFooterBand(JRPrintBand band, int offsetY) {
		groupFooterBands.add(band);
		groupBandOffsets.put(band, new Integer(offsetY));
	}

	public int getOffsetYOfGroupHeader(JRPrintBand band) {
		return getOffsetY(band);
	}

	public int getOffsetYOfGroupFooter(JRPrintBand band) {
		return getOffsetY(band);
	}

	private int getOffsetY(JRPrintBand band) {
		Integer offsetY = (Integer) groupBandOffsets.get(band);
		return offsetY == null ? 0 : offsetY.intValue();
	}
}
