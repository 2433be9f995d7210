/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.xml;

import dori.jasper.engine.JRException;

import java.io.OutputStream;

import net.sf.jasperreports.engine.JRReport;

/**
 * Writes a report, as the designer left it, as JRXML.
 */
public class JRXmlWriter extends net.sf.jasperreports.engine.xml.JRXmlWriter {

	protected JRXmlWriter(JRReport report, String encoding) {
		super(report, encoding);
	}

	public static void writeReport(JRReport report, OutputStream outputStream, String encoding) throws JRException {
		try {
			net.sf.jasperreports.engine.xml.JRXmlWriter.writeReport(report, outputStream, encoding);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}
}
