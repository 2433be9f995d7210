/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRBand;

public class JRBaseBand extends net.sf.jasperreports.engine.base.JRBaseBand implements JRBand {

	private static final long serialVersionUID = 1L;

	protected JRBaseBand(net.sf.jasperreports.engine.JRBand band,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(band, factory);
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
