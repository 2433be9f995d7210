/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

import java.io.OutputStream;

public class JasperExportManager {

	public static void exportReportToPdfFile(JasperPrint jasperPrint, String destFileName) throws JRException {
		try {
			net.sf.jasperreports.engine.JasperExportManager.exportReportToPdfFile(jasperPrint, destFileName);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}

	public static void exportReportToPdfStream(JasperPrint jasperPrint, OutputStream outputStream) throws JRException {
		try {
			net.sf.jasperreports.engine.JasperExportManager.exportReportToPdfStream(jasperPrint, outputStream);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}

	/**
	 * Writes the HTML page; its images go to the directory "destFileName_files" next to it.
	 */
	public static void exportReportToHtmlFile(JasperPrint jasperPrint, String destFileName) throws JRException {
		try {
			net.sf.jasperreports.engine.JasperExportManager.exportReportToHtmlFile(jasperPrint, destFileName);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}
}
