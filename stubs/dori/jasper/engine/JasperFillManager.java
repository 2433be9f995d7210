/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

import dori.jasper.engine.fill.JRDesignInfoFiller;

import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

public class JasperFillManager {

	/**
	 * Fills the report from the data source with JasperReports 1.0.0; the pages and elements of
	 * the result carry the band and design element information the designer uses.
	 */
	public static JasperPrint fillReport(net.sf.jasperreports.engine.JasperReport jasperReport, Map parameters,
			JRDataSource dataSource) throws JRException {
		try {
			return new JRDesignInfoFiller(jasperReport).fillReport(parameters, dataSource);
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}
}
