/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

/**
 * Excel exporter parameters; the constants are those of JasperReports 1.0.0.
 */
public class JRXlsExporterParameter extends net.sf.jasperreports.engine.export.JRXlsExporterParameter {

	protected JRXlsExporterParameter(String name) {
		super(name);
	}
}
