/*
 * Paints designer overlays onto a rendered report page: margin guides, labelled band boundaries,
 * and outlines with resize handles around print elements. drawDesignArea draws page guides and
 * header and footer bands in pink, delegates group and detail bands to drawDetail, and restores
 * the caller's colour and font at the end. drawBorderOfPrintElement handles a single element: it
 * picks an outline colour from the element's kind and adds handles when that element is the page's
 * editing element.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.desktop.DataAnalysisDesignerHandler;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JasperPrint;
import dori.jasper.engine.JasperReport;
import dori.jasper.engine.base.JRBaseStaticText;
import dori.jasper.engine.export.JRGraphics2DExporterUtilties;
import dori.jasper.engine.export.JRGraphics2DExtensionExporter;
import dori.jasper.engine.fill.JRPrintBand;
import dori.jasper.engine.fill.JRTemplatePrintText;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DataAnalysisDesignerExtensionGraphics2DExportImpl implements
		JRGraphics2DExtensionExporter {
	private static final double THIN_CORNER_OFFSET = 0.25;
	private static final double ONE_POINT_CORNER_OFFSET = 0.5;
	/**
	 * Bold 14-point label font, set on the graphics before drawDetail reads its metrics, so every
	 * band label uses it.
	 */
	private static Font font = new Font("Tahoma", Font.BOLD, 14);
	/**
	 * Translucent blue-grey, alpha 128 of 255, for outlining elements whose parent is static text.
	 */
	public static Color DESIGNER_LIGHT_COLOR = new Color(157, 173, 204, 128);
	/**
	 * Fainter, alpha 64, for outlining text elements whose text is a bracketed placeholder.
	 */
	public static Color EMPTY_FIELD_LIGHT_COLOR = new Color(157, 173, 224, 64);
	final private static Stroke BORDER_STROKE_THIN = new BasicStroke(0.5f,
			BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);

	public void drawDesignArea(Graphics2D grx, JasperPrint jasperPrint) {
		JasperReport report = jasperPrint.getReport();
		JRPrintPage page = jasperPrint.getCurrentPage();
		int lineY = report.getTopMargin();
		Font oldFont = grx.getFont();

		grx.setFont(font);
		FontMetrics fm = grx.getFontMetrics();
		int fontHeight = fm.getHeight();

		Color oldColor = grx.getColor();
		grx.setColor(Color.pink);
		// Vertical guides go at the left margin and at pageWidth minus rightMargin, e.g. width 595
		// and right margin 20 put it at x 575. A horizontal guide goes at the top margin.
		grx.drawLine(report.getLeftMargin(), 0, report.getLeftMargin(), report
				.getPageHeight());
		grx.drawLine(report.getPageWidth() - report.getRightMargin(), 0, report
				.getPageWidth()
				- report.getRightMargin(), report.getPageHeight());
		grx.drawLine(0, lineY, report.getPageWidth(), lineY);

		String[] bandNames = new String[] { "title", "pageheader",
				"columnheader" };
		String[] descriptions = new String[] { "Title", "Page Header",
				"Column  Header" };
		Point positionInfo;
		for (int i = 0; i < bandNames.length; i++) {
			// The Point's x is used as the band's top and y as its height, so lines go at x and
			// x+y, and a band of height zero is skipped.
			positionInfo = page.getBandPositionInfo(bandNames[i]);
			if ((positionInfo != null) && (positionInfo.y > 0)) {
				String description = descriptions[i];
				JRGraphics2DExporterUtilties.writeString(grx, positionInfo.x,
						description, fm, positionInfo.y, report, fontHeight);
				grx
						.drawLine(0, positionInfo.x, report.getPageWidth(),
								positionInfo.x);
				grx.drawLine(0, positionInfo.x + positionInfo.y, report
						.getPageWidth(), positionInfo.x + positionInfo.y);
			}
		}

		// Group and detail bands are painted between headers and footers while the pink colour and
		// label font are still set.
		drawDetail(grx, report, page);

		descriptions = new String[] { "Summary", "Column Footer", "Page Footer" };
		bandNames = new String[] { "summary", "columnfooter", "pagefooter" };
		for (int i = 0; i < bandNames.length; i++) {
			positionInfo = page.getBandPositionInfo(bandNames[i]);
			if ((positionInfo != null) && (positionInfo.y > 0)) {
				String description = descriptions[i];
				JRGraphics2DExporterUtilties.writeString(grx, positionInfo.x,
						description, fm, positionInfo.y, report, fontHeight);
				grx
						.drawLine(0, positionInfo.x, report.getPageWidth(),
								positionInfo.x);
				grx.drawLine(0, positionInfo.x + positionInfo.y, report
						.getPageWidth(), positionInfo.x + positionInfo.y);
			}
		}

		grx.setColor(oldColor);
		grx.setFont(oldFont);
	}

	/**
	 * Draws a labelled line for each group header, each detail row and each group footer. Within
	 * each list the first occurrence uses the current colour and repeats use light grey; for
	 * headers named g1, g2, g1, only the third is grey.
	 */
	private void drawDetail(Graphics2D grx, JasperReport report,
			JRPrintPage page) {
		List groupHeaders = page.getGroupHeaderBands();
		FontMetrics fm = grx.getFontMetrics();
		int fontHeight = fm.getHeight();
		List addedGroup = new ArrayList();
		for (Iterator it = groupHeaders.iterator(); it.hasNext();) {
			JRPrintBand groupBand = (JRPrintBand) it.next();
			int lineY = page.getOffsetYOfGroupHeader(groupBand);

			String bandName = groupBand.getBandName();
			// Saved per band so that the grey set for a repeated name does not carry over to the
			// next band.
			Color oldColor = grx.getColor();
			if (addedGroup.contains(bandName)) {
				grx.setColor(Color.lightGray);
			} else {
				addedGroup.add(bandName);
			}
			JRGraphics2DExporterUtilties.writeString(grx, lineY, groupBand
					.getBandName(), fm, groupBand, report, fontHeight);

			grx.drawLine(0, lineY, report.getPageWidth(), lineY);
			grx.setColor(oldColor);
		}

		List rows = page.getRowsPosition();
		int detailIndex = 0;
		// Saved once before the loop: from the second row on, every row stays light grey until the
		// reset after the loop.
		Color oldColor = grx.getColor();
		for (Iterator detailIt = rows.iterator(); detailIt.hasNext();) {
			if (detailIndex > 0) {
				grx.setColor(Color.lightGray);
			}
			Point point = (Point) detailIt.next();
			JRGraphics2DExporterUtilties.writeString(grx, point.x, "Detail", fm,
					point.y, report, fontHeight);
			grx.drawLine(0, point.x, report.getPageWidth(), point.x);
			detailIndex++;
		}
		List groupFooter = page.getGroupFooterBands();
		grx.setColor(oldColor);
		// A fresh list, so footer repeats are judged apart from header names.
		addedGroup = new ArrayList();
		for (Iterator it = groupFooter.iterator(); it.hasNext();) {
			JRPrintBand groupBand = (JRPrintBand) it.next();
			int lineY = page.getOffsetYOfGroupFooter(groupBand);
			oldColor = grx.getColor();
			String bandName = groupBand.getBandName();
			if (addedGroup.contains(bandName)) {
				grx.setColor(Color.lightGray);
			} else {
				addedGroup.add(bandName);
			}
			JRGraphics2DExporterUtilties.writeString(grx, lineY, groupBand
					.getBandName(), fm, groupBand, report, fontHeight);

			grx.drawLine(0, lineY, report.getPageWidth(), lineY);
			grx.setColor(oldColor);
		}
	}

	/**
	 * Outlines one element. When it is the page's editing element, it also draws filled handles on
	 * it and hollow handles on every selected element. Selected handles appear only during that
	 * call.
	 */
	public void drawBorderOfPrintElement(Graphics2D grx, JRPrintPage page,
			JRPrintElement printElement) {
		int x = printElement.getX();
		int y = printElement.getY();
		int width = printElement.getWidth();
		int height = printElement.getHeight();
		Color tempColor = grx.getColor();
		Color drawColor = null;
		if (printElement.getParentElement() instanceof JRBaseStaticText) {
			drawColor = DESIGNER_LIGHT_COLOR;
		} else if (printElement instanceof JRTemplatePrintText) {
			String text = ((JRTemplatePrintText) printElement).getText();
			// Matches text that starts with [" and ends with "]; null or empty text never matches.
			if (!StringUtils.isEmpty(text) && text.startsWith("[\"")
					&& text.endsWith("\"]")) {
				drawColor = EMPTY_FIELD_LIGHT_COLOR;
			}
		}
		if (drawColor == null) {
			drawColor = new Color(0x000000);
		}
		drawDynamicArea(grx, new Rectangle(x, y, width, height), drawColor);
		// Identity comparison, so only the exact editing element instance gets filled handles.
		if (page.getEditingElement() != null
				&& printElement == page.getEditingElement()) {
			drawCurrentElement(grx, page.getEditingElement(), true);

			if (page.getSelectedElements().size() > 0) {
				for (Iterator selectedIt = page.getSelectedElements()
						.iterator(); selectedIt.hasNext();) {

					drawCurrentElement(grx, (JRPrintElement) selectedIt.next(),
							false);
				}
			}
		}
		grx.setColor(tempColor);
	}

	/**
	 * Draws the four edges as separate lines in the thin stroke and leaves that stroke and colour
	 * set on grx.
	 */
	public void drawDynamicArea(Graphics2D grx, Rectangle rect, Color color)
	{
		grx.setStroke(BORDER_STROKE_THIN);
		grx.setColor(color);
		grx.drawLine(rect.x, rect.y, rect.x + rect.width, rect.y);
		grx.drawLine(rect.x, rect.y, rect.x, rect.y + rect.height);
		grx.drawLine(rect.x, rect.y + rect.height, rect.x + rect.width, rect.y
				+ rect.height);
		grx.drawLine(rect.x + rect.width, rect.y, rect.x + rect.width, rect.y
				+ rect.height);

	}

	/**
	 * Draws eight 3-pixel handles at the corners and edge midpoints, filled for the editing
	 * element and outlined otherwise. Example: x 10, y 20, width 40, height 30 gives columns 8,
	 * 29, 49 and rows 18, 34, 49.
	 */
	private void drawCurrentElement(Graphics2D grx, JRPrintElement element,
			boolean isCurrent) {
		BasicStroke srk = new BasicStroke(1f);
		grx.setStroke(srk);
		grx.setColor(DataAnalysisDesignerHandler.ACTIVE_DRIVER_LINE_COLOR);
		int squareSize = 3;
		Rectangle currentComponentBound = new Rectangle(element.getX(),
				element.getY(), element.getWidth(), element.getHeight());
		int left = currentComponentBound.x;
		int top = currentComponentBound.y;
		int right = currentComponentBound.x + currentComponentBound.width;
		int bottom = currentComponentBound.y + currentComponentBound.height;

		int leftCornerX = left - squareSize + 1;
		int topY = top - squareSize + 1;
		int rightCornerX = right + squareSize + 1;
		int buttomY = bottom + squareSize + 1;
		// Midpoint between the widened left and right bounds, less one, so the 3-pixel handle sits
		// roughly centred; (54-1-8)/2 is 22, giving 29.
		int nsX = leftCornerX + (rightCornerX - 1 - leftCornerX) / 2 - 1;
		int ewY = topY + (buttomY - 1 - topY) / 2 - 1;

		if (isCurrent) {
			grx.fillRect(leftCornerX, topY, squareSize, squareSize);
			grx.fillRect(nsX, topY, squareSize, squareSize);
			grx.fillRect(right - 1, topY, squareSize, squareSize);

			grx.fillRect(right - 1, ewY, squareSize, squareSize);

			grx.fillRect(right - 1, bottom - 1, squareSize, squareSize);
			grx.fillRect(nsX, bottom - 1, squareSize, squareSize);
			grx.fillRect(leftCornerX, bottom - 1, squareSize, squareSize);
			grx.fillRect(leftCornerX, ewY, squareSize, squareSize);
		} else {
			grx.drawRect(leftCornerX, topY, squareSize, squareSize);
			grx.drawRect(nsX, topY, squareSize, squareSize);
			grx.drawRect(right - 1, topY, squareSize, squareSize);

			grx.drawRect(right - 1, ewY, squareSize, squareSize);

			grx.drawRect(right - 1, bottom - 1, squareSize, squareSize);
			grx.drawRect(nsX, bottom - 1, squareSize, squareSize);
			grx.drawRect(leftCornerX, bottom - 1, squareSize, squareSize);
			grx.drawRect(leftCornerX, ewY, squareSize, squareSize);

		}
	}
}
