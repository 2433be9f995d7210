/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.view;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRPrintHyperlink;

/**
 * Told when a hyperlink of a shown report is followed.
 */
public interface JRHyperlinkListener {

	public void gotoHyperlink(JRPrintHyperlink hyperlink) throws JRException;
}
