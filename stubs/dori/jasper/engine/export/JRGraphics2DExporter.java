/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintPage;
import dori.jasper.engine.JasperPrint;

import java.util.Iterator;

import net.sf.jasperreports.engine.JRException;

/**
 * Draws a page on a Graphics2D with JasperReports 1.0.0; in design mode the extension exporter
 * then draws the band lines and element outlines over it.
 */
public class JRGraphics2DExporter extends net.sf.jasperreports.engine.export.JRGraphics2DExporter {

	private boolean designMode;

	private JRGraphics2DExtensionExporter extensionExporter;

	public JRGraphics2DExporter() throws JRException {
		super();
	}

	public void setDesignMode(boolean designMode) {
		this.designMode = designMode;
	}

	/**
	 * The exporter that draws the design mode overlays; set in the service configuration.
	 */
	public void setExtensionExporter(JRGraphics2DExtensionExporter extensionExporter) {
		this.extensionExporter = extensionExporter;
	}

	protected void exportPage(net.sf.jasperreports.engine.JRPrintPage page) throws JRException {
		super.exportPage(page);
		if (designMode && extensionExporter != null && page instanceof JRPrintPage) {
			if (jasperPrint instanceof JasperPrint && ((JasperPrint) jasperPrint).getReport() != null
					&& ((JasperPrint) jasperPrint).getCurrentPage() != null) {
				extensionExporter.drawDesignArea(grx, (JasperPrint) jasperPrint);
			}
			for (Iterator it = page.getElements().iterator(); it.hasNext();) {
				Object element = it.next();
				if (element instanceof JRPrintElement) {
					extensionExporter.drawBorderOfPrintElement(grx, (JRPrintPage) page, (JRPrintElement) element);
				}
			}
		}
	}
}
