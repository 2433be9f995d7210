/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import dori.jasper.engine.JRException;

/**
 * Exports to an Excel workbook with the full JasperReports 1.0.0 styling (fonts, colours, borders,
 * merged cells).
 */
public class JRXlsExporter extends net.sf.jasperreports.engine.export.JRXlsExporter {

	public JRXlsExporter() {
		super();
	}

	public void exportReport() throws JRException {
		try {
			super.exportReport();
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}
}
