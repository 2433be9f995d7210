/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

public interface JRExpression extends net.sf.jasperreports.engine.JRExpression {

	public JRExpressionChunk[] getChunks();

	/**
	 * The name the designer shows for an expression of several chunks: its source text.
	 */
	public String getName();
}
