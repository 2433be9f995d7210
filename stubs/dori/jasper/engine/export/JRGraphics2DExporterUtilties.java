/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import dori.jasper.engine.fill.JRPrintBand;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import net.sf.jasperreports.engine.JasperReport;

/**
 * Helpers for drawing the designer overlays.
 */
public class JRGraphics2DExporterUtilties {

	/**
	 * Writes a band label inside the right margin of the page, centred in the band that starts at
	 * y and is bandHeight high, in the current font and colour.
	 */
	public static void writeString(Graphics2D grx, int y, String text, FontMetrics fm, int bandHeight,
			JasperReport report, int fontHeight) {
		if (text == null) {
			return;
		}
		int x = report.getPageWidth() - report.getRightMargin() - fm.stringWidth(text) - 2;
		int baseline = y + (bandHeight - fontHeight) / 2 + fm.getAscent();
		grx.drawString(text, Math.max(report.getLeftMargin(), x), baseline);
	}

	/**
	 * Writes the label of a printed group band, centred in its printed height.
	 */
	public static void writeString(Graphics2D grx, int y, String text, FontMetrics fm, JRPrintBand band,
			JasperReport report, int fontHeight) {
		writeString(grx, y, text, fm, band.getHeight(), report, fontHeight);
	}
}
