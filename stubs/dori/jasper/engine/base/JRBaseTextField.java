/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRExpression;
import dori.jasper.engine.JRFont;
import dori.jasper.engine.JRTextElement;

import net.sf.jasperreports.engine.design.JRDesignTextField;

public class JRBaseTextField extends net.sf.jasperreports.engine.base.JRBaseTextField
		implements JRTextElement, JRDesignGeometry {

	private static final long serialVersionUID = 1L;

	/**
	 * A text field with the defaults of a new design text field and no expression yet.
	 */
	public JRBaseTextField() {
		super(new JRDesignTextField(), new JRBaseObjectFactory(null));
	}

	protected JRBaseTextField(net.sf.jasperreports.engine.JRTextField textField,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(textField, factory);
	}

	public JRFont getFont() {
		return (JRFont) font;
	}

	public void setFont(JRBaseFont font) {
		this.font = font;
	}

	public JRExpression getExpression() {
		return (JRExpression) expression;
	}

	public void setExpression(JRBaseExpression expression) {
		this.expression = expression;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
