/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.fill;

/**
 * A band as printed on a page, with the name of the band it was printed from.
 */
public class JRPrintBand extends net.sf.jasperreports.engine.fill.JRPrintBand {

	private final String bandName;

	public JRPrintBand(String bandName, int height) {
		super();
		this.bandName = bandName;
		setHeight(height);
	}

	public String getBandName() {
		return bandName;
	}
}
