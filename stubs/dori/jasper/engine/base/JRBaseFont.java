/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRFont;

import net.sf.jasperreports.engine.JRDefaultFontProvider;
import net.sf.jasperreports.engine.JRReportFont;

public class JRBaseFont extends net.sf.jasperreports.engine.base.JRBaseFont implements JRFont {

	private static final long serialVersionUID = 1L;

	public JRBaseFont() {
		super();
	}

	/**
	 * A copy of the given font, resolving missing values through the report font and the default
	 * font provider.
	 */
	public JRBaseFont(JRDefaultFontProvider defaultFontProvider, JRReportFont reportFont,
			net.sf.jasperreports.engine.JRFont font) {
		super(defaultFontProvider, reportFont, font);
	}
}
