/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import com.talsalia.framework.dataanalysis.exporter.DataAnalysisGraphicsExporter;

import dori.jasper.engine.JRException;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Prints a report on a print service with JasperReports 1.0.0. With a text exporter as delegate
 * (character mode) each page is printed as the text grid of that exporter instead of as graphics.
 * As a print queue job it prints when the queue runs it.
 */
public class JRPrintServiceExporter extends net.sf.jasperreports.engine.export.JRPrintServiceExporter
		implements DataAnalysisGraphicsExporter {

	private static final Log log = LogFactory.getLog(JRPrintServiceExporter.class);

	private JRTextExporter delegationExporter;

	public JRPrintServiceExporter() {
		super();
	}

	public void setDelegationExporter(JRTextExporter delegationExporter) {
		this.delegationExporter = delegationExporter;
	}

	public void exportReport() throws JRException {
		try {
			if (delegationExporter != null) {
				delegationExporter.setParameters(new HashMap(parameters));
				delegationExporter.prepare();
			}
			super.exportReport();
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}

	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
		if (delegationExporter == null) {
			return super.print(graphics, pageFormat, pageIndex);
		}
		if (pageIndex < 0 || pageIndex >= delegationExporter.pageCount()) {
			return NO_SUCH_PAGE;
		}
		delegationExporter.drawPage((Graphics2D) graphics, pageIndex);
		return PAGE_EXISTS;
	}

	/**
	 * Prints the report; a failure is logged, so the print queue goes on with its next job.
	 */
	public void exportGraphics() {
		try {
			exportReport();
		} catch (JRException e) {
			log.error("Printing the report failed", e);
		}
	}
}
