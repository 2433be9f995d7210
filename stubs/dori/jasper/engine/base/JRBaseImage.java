/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRExpression;
import dori.jasper.engine.JRImage;

import net.sf.jasperreports.engine.design.JRDesignImage;

public class JRBaseImage extends net.sf.jasperreports.engine.base.JRBaseImage implements JRImage, JRDesignGeometry {

	private static final long serialVersionUID = 1L;

	/**
	 * An image with the defaults of a new design image and no expression yet.
	 */
	public JRBaseImage() {
		super(new JRDesignImage(), new JRBaseObjectFactory(null));
	}

	protected JRBaseImage(net.sf.jasperreports.engine.JRImage image,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(image, factory);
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
