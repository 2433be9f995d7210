/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.fill;

import dori.jasper.engine.JRFont;

/**
 * The shared look of printed texts; printed texts made from it show its font.
 */
public class JRTemplateText extends net.sf.jasperreports.engine.fill.JRTemplateText {

	private static final long serialVersionUID = 1L;

	private final JRFont font;

	public JRTemplateText(net.sf.jasperreports.engine.JRStaticText staticText, JRFont font) {
		super(staticText, font);
		this.font = font;
	}

	public JRTemplateText(net.sf.jasperreports.engine.JRTextField textField, JRFont font) {
		super(textField, font);
		this.font = font;
	}

	public JRFont getFont() {
		return font;
	}
}
