/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.fill;

import dori.jasper.engine.JRElement;
import dori.jasper.engine.JRFont;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.base.JRBaseFont;
import dori.jasper.engine.base.JRBasePrintPage;

import java.awt.Point;
import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRElementGroup;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.base.JRBasePrintRectangle;
import net.sf.jasperreports.engine.fill.JRFillBand;
import net.sf.jasperreports.engine.fill.JRFillElement;
import net.sf.jasperreports.engine.fill.JRTemplateElement;
import net.sf.jasperreports.engine.fill.JRVerticalFiller;

/**
 * Fills a report with JasperReports 1.0.0 and keeps what the designer needs from the fill: each
 * page records where its bands were printed, and each printed element is turned into one of this
 * package that knows its band name, its design element and its band origin.
 * <p>
 * JasperReports 1.0.0 keeps the link between a printed element, its template and its design
 * element only in protected fields; they are read here by reflection.
 */
public class JRDesignInfoFiller extends JRVerticalFiller {

	private static final Field FILL_TEMPLATE = field(JRFillElement.class, "template");

	private static final Field FILL_PARENT = field(JRFillElement.class, "parent");

	private static final Field PRINT_TEMPLATE = field(net.sf.jasperreports.engine.fill.JRTemplatePrintElement.class, "template");

	private static final int BAND = 0;

	private static final int DETAIL = 1;

	private static final int GROUP_HEADER = 2;

	private static final int GROUP_FOOTER = 3;

	private static final int BACKGROUND = 4;

	/**
	 * The band being filled through fillPageBand, fillColumnBand or fillFixedBand.
	 */
	private JRFillBand currentBand;

	/**
	 * One font per filled text template, shared by the texts printed from it.
	 */
	private final Map fonts = new IdentityHashMap();

	public JRDesignInfoFiller(JasperReport jasperReport) throws JRException {
		super(jasperReport);
		jasperPrint = new JasperPrint();
	}

	private static Field field(Class type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException("JasperReports 1.0.0 is required: " + e.getMessage());
		}
	}

	private static Object read(Field field, Object target) {
		try {
			return field.get(target);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	public JasperPrint fillReport(Map parameters, JRDataSource dataSource) throws JRException {
		return (JasperPrint) fill(parameters, dataSource);
	}

	protected JRPrintPage newPage() {
		return new JRBasePrintPage(pageWidth, pageHeight);
	}

	/**
	 * Without data JasperReports 1.0.0 makes its own page rather than asking newPage; one of this
	 * package takes its place.
	 */
	protected void addPage(JRPrintPage page) {
		if (!(page instanceof JRBasePrintPage)) {
			printPage = page = newPage();
		}
		super.addPage(page);
	}

	protected void fillPageBand(JRFillBand band, byte evaluation) throws JRException {
		JRFillBand outer = currentBand;
		currentBand = band;
		try {
			super.fillPageBand(band, evaluation);
		} finally {
			currentBand = outer;
		}
	}

	protected void fillColumnBand(JRFillBand band, byte evaluation) throws JRException {
		JRFillBand outer = currentBand;
		currentBand = band;
		try {
			super.fillColumnBand(band, evaluation);
		} finally {
			currentBand = outer;
		}
	}

	protected void fillFixedBand(JRFillBand band, byte evaluation) throws JRException {
		JRFillBand outer = currentBand;
		currentBand = band;
		try {
			super.fillFixedBand(band, evaluation);
		} finally {
			currentBand = outer;
		}
	}

	/**
	 * Title, summary and background are handed here straight from their own fill methods; every
	 * other band comes through fillPageBand, fillColumnBand or fillFixedBand.
	 */
	protected void fillBand(net.sf.jasperreports.engine.fill.JRPrintBand printBand) {
		String caller = StackWalker.getInstance().walk(
				frames -> frames.skip(1).findFirst().map(StackWalker.StackFrame::getMethodName).orElse(""));
		JRFillBand band = currentBand;
		if ("fillTitle".equals(caller)) {
			band = title;
		} else if (caller.startsWith("fillSummary")) {
			band = summary;
		} else if ("fillBackground".equals(caller)) {
			band = background;
		}
		int[] kind = new int[1];
		String bandName = nameOf(band, kind);

		Map parents = new IdentityHashMap();
		if (band != null) {
			collectParents(band, parents);
		}
		List elements = printBand.getElements();
		for (int i = 0; i < elements.size(); i++) {
			elements.set(i, convert(elements.get(i), parents));
		}
		// JasperReports moves every element of the band by the band origin; a marker element shows
		// where that origin is.
		JRBasePrintRectangle marker = new JRBasePrintRectangle();
		printBand.addElement(marker);
		super.fillBand(printBand);
		elements.remove(marker);
		printPage.getElements().remove(marker);
		int offsetX = marker.getX();
		int offsetY = marker.getY();

		JRBasePrintPage page = (JRBasePrintPage) printPage;
		for (Iterator it = elements.iterator(); it.hasNext();) {
			Object element = it.next();
			if (element instanceof JRPrintElement) {
				JRPrintElement printElement = (JRPrintElement) element;
				printElement.setBandName(bandName);
				printElement.setParentOffsetX(offsetX);
				printElement.setParentOffsetY(offsetY);
				if (kind[0] == BACKGROUND) {
					page.getBackground().add(printElement);
				}
			}
		}
		if (bandName != null) {
			Point position = new Point(offsetY, printBand.getHeight());
			if (kind[0] == DETAIL) {
				page.addRowPosition(position);
			} else if (kind[0] == GROUP_HEADER) {
				page.addGroupHeaderBand(new JRPrintBand(bandName, printBand.getHeight()), offsetY);
			} else if (kind[0] == GROUP_FOOTER) {
				page.addGroupFooterBand(new JRPrintBand(bandName, printBand.getHeight()), offsetY);
			} else if (kind[0] == BAND) {
				page.setBandPositionInfo("lastpagefooter".equals(bandName) ? "pagefooter" : bandName, position);
			}
		}
	}

	/**
	 * The band names are those JasperReport.getBandByName resolves.
	 */
	private String nameOf(JRFillBand band, int[] kind) {
		kind[0] = BAND;
		if (band == null || band == missingFillBand) {
			return null;
		} else if (band == background) {
			kind[0] = BACKGROUND;
			return "background";
		} else if (band == title) {
			return "title";
		} else if (band == pageHeader) {
			return "pageheader";
		} else if (band == columnHeader) {
			return "columnheader";
		} else if (band == detail) {
			kind[0] = DETAIL;
			return "detail";
		} else if (band == columnFooter) {
			return "columnfooter";
		} else if (band == pageFooter) {
			return "pagefooter";
		} else if (band == lastPageFooter) {
			return "lastpagefooter";
		} else if (band == summary) {
			return "summary";
		}
		for (int i = 0; groups != null && i < groups.length; i++) {
			if (band == groups[i].getGroupHeader()) {
				kind[0] = GROUP_HEADER;
				return dori.jasper.engine.JasperReport.groupHeaderName(groups[i].getName());
			} else if (band == groups[i].getGroupFooter()) {
				kind[0] = GROUP_FOOTER;
				return dori.jasper.engine.JasperReport.groupFooterName(groups[i].getName());
			}
		}
		return null;
	}

	/**
	 * Maps the templates of the band elements to their design elements.
	 */
	private void collectParents(JRElementGroup group, Map parents) {
		for (Iterator it = group.getChildren().iterator(); it.hasNext();) {
			Object child = it.next();
			if (child instanceof JRFillElement) {
				Object template = read(FILL_TEMPLATE, child);
				if (template != null) {
					parents.put(template, read(FILL_PARENT, child));
				}
			} else if (child instanceof JRElementGroup) {
				collectParents((JRElementGroup) child, parents);
			}
		}
	}

	private Object convert(Object element, Map parents) {
		if (element instanceof JRPrintElement
				|| !(element instanceof net.sf.jasperreports.engine.fill.JRTemplatePrintElement)) {
			return element;
		}
		JRTemplateElement template = (JRTemplateElement) read(PRINT_TEMPLATE, element);
		JRPrintElement converted;
		if (element instanceof net.sf.jasperreports.engine.fill.JRTemplatePrintText) {
			net.sf.jasperreports.engine.fill.JRTemplatePrintText filled = (net.sf.jasperreports.engine.fill.JRTemplatePrintText) element;
			JRTemplatePrintText text = new JRTemplatePrintText((net.sf.jasperreports.engine.fill.JRTemplateText) template,
					fontOf((net.sf.jasperreports.engine.fill.JRTemplateText) template));
			text.setText(filled.getText());
			text.setLineSpacingFactor(filled.getLineSpacingFactor());
			text.setLeadingOffset(filled.getLeadingOffset());
			text.setTextHeight(filled.getTextHeight());
			text.setRunDirection(filled.getRunDirection());
			text.setAnchorName(filled.getAnchorName());
			text.setHyperlinkReference(filled.getHyperlinkReference());
			text.setHyperlinkAnchor(filled.getHyperlinkAnchor());
			text.setHyperlinkPage(filled.getHyperlinkPage());
			converted = text;
		} else if (element instanceof net.sf.jasperreports.engine.fill.JRTemplatePrintImage) {
			net.sf.jasperreports.engine.fill.JRTemplatePrintImage filled = (net.sf.jasperreports.engine.fill.JRTemplatePrintImage) element;
			JRTemplatePrintImage image = new JRTemplatePrintImage((net.sf.jasperreports.engine.fill.JRTemplateImage) template);
			image.setRenderer(filled.getRenderer());
			image.setAnchorName(filled.getAnchorName());
			image.setHyperlinkReference(filled.getHyperlinkReference());
			image.setHyperlinkAnchor(filled.getHyperlinkAnchor());
			image.setHyperlinkPage(filled.getHyperlinkPage());
			converted = image;
		} else if (element instanceof net.sf.jasperreports.engine.fill.JRTemplatePrintRectangle) {
			converted = new JRTemplatePrintRectangle((net.sf.jasperreports.engine.fill.JRTemplateRectangle) template);
		} else if (element instanceof net.sf.jasperreports.engine.fill.JRTemplatePrintLine) {
			converted = new JRTemplatePrintLine((net.sf.jasperreports.engine.fill.JRTemplateLine) template);
		} else if (element instanceof net.sf.jasperreports.engine.fill.JRTemplatePrintEllipse) {
			converted = new JRTemplatePrintEllipse((net.sf.jasperreports.engine.fill.JRTemplateEllipse) template);
		} else {
			return element;
		}
		net.sf.jasperreports.engine.JRPrintElement filled = (net.sf.jasperreports.engine.JRPrintElement) element;
		converted.setX(filled.getX());
		converted.setY(filled.getY());
		converted.setHeight(filled.getHeight());
		Object parent = parents.get(template);
		if (parent instanceof JRElement) {
			converted.setParent((JRElement) parent);
		}
		return converted;
	}

	private JRFont fontOf(net.sf.jasperreports.engine.fill.JRTemplateText template) {
		JRFont font = (JRFont) fonts.get(template);
		if (font == null) {
			net.sf.jasperreports.engine.JRFont filled = template.getFont();
			font = filled == null ? new JRBaseFont()
					: new JRBaseFont(jasperPrint.getDefaultFontProvider(), filled.getReportFont(), filled);
			fonts.put(template, font);
		}
		return font;
	}
}
