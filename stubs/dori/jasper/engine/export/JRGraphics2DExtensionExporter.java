/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JasperPrint;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Draws the designer overlays on a page the Graphics2D exporter has drawn.
 */
public interface JRGraphics2DExtensionExporter {

	/**
	 * Draws the margins and band lines of the current page of the print.
	 */
	public void drawDesignArea(Graphics2D grx, JasperPrint jasperPrint);

	/**
	 * Draws the outline of one element of the page, and the handles of the selection.
	 */
	public void drawBorderOfPrintElement(Graphics2D grx, JRPrintPage page, JRPrintElement printElement);

	/**
	 * Draws the outline of a rectangle being dragged.
	 */
	public void drawDynamicArea(Graphics2D grx, Rectangle rect, Color color);
}
