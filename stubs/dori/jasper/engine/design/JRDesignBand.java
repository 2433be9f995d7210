/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.design;

import dori.jasper.engine.JRBand;

/**
 * A band the designer adds to a report, such as a new background band.
 */
public class JRDesignBand extends net.sf.jasperreports.engine.design.JRDesignBand implements JRBand {

	private static final long serialVersionUID = 1L;

	public JRDesignBand() {
		super();
	}
}
