/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

import dori.jasper.engine.JRExpression;
import dori.jasper.engine.JRExpressionChunk;

/**
 * An expression the designer can build chunk by chunk. Its chunks are held here, so the text
 * JasperReports derives from getChunks() follows every change.
 */
public class JRBaseExpression extends net.sf.jasperreports.engine.base.JRBaseExpression implements JRExpression {

	private static final long serialVersionUID = 1L;

	private JRExpressionChunk[] chunks;

	public JRBaseExpression() {
		super();
	}

	protected JRBaseExpression(net.sf.jasperreports.engine.JRExpression expression,
			net.sf.jasperreports.engine.base.JRBaseObjectFactory factory) {
		super(expression, factory);
		net.sf.jasperreports.engine.JRExpressionChunk[] copied = super.getChunks();
		if (copied != null) {
			chunks = new JRExpressionChunk[copied.length];
			for (int i = 0; i < copied.length; i++) {
				if (copied[i] instanceof JRExpressionChunk) {
					chunks[i] = (JRExpressionChunk) copied[i];
				} else {
					JRBaseExpressionChunk chunk = new JRBaseExpressionChunk();
					chunk.setType(copied[i].getType());
					chunk.setText(copied[i].getText());
					chunks[i] = chunk;
				}
			}
		}
	}

	public JRExpressionChunk[] getChunks() {
		return chunks;
	}

	public void setChunks(JRExpressionChunk[] chunks) {
		this.chunks = chunks;
	}

	public void setValueClassName(String valueClassName) {
		this.valueClassName = valueClassName;
		this.valueClass = null;
	}

	public String getName() {
		return getText();
	}
}
