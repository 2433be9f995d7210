/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.design;

/**
 * A report design as read from JRXML.
 */
public class JasperDesign extends net.sf.jasperreports.engine.design.JasperDesign {

	private static final long serialVersionUID = 1L;

	public JasperDesign() {
		super();
	}
}
