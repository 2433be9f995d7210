/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

public interface JRPrintText extends net.sf.jasperreports.engine.JRPrintText, JRPrintElement {

	public JRFont getFont();
}
