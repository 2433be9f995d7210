/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRExpressionChunk;

public class JRBaseExpressionChunk extends net.sf.jasperreports.engine.base.JRBaseExpressionChunk
		implements JRExpressionChunk {

	private static final long serialVersionUID = 1L;

	public JRBaseExpressionChunk() {
		super();
	}

	protected JRBaseExpressionChunk(net.sf.jasperreports.engine.JRExpressionChunk chunk,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(chunk, factory);
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setText(String text) {
		this.text = text;
	}
}
