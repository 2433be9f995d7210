/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRFont;
import dori.jasper.engine.JRTextElement;

import net.sf.jasperreports.engine.design.JRDesignStaticText;

public class JRBaseStaticText extends net.sf.jasperreports.engine.base.JRBaseStaticText
		implements JRTextElement, JRDesignGeometry {

	private static final long serialVersionUID = 1L;

	/**
	 * A static text with the defaults of a new design static text.
	 */
	public JRBaseStaticText() {
		super(new JRDesignStaticText(), new JRBaseObjectFactory(null));
	}

	protected JRBaseStaticText(net.sf.jasperreports.engine.JRStaticText staticText,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(staticText, factory);
	}

	public JRFont getFont() {
		return (JRFont) font;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
