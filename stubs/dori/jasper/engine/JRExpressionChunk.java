/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

/**
 * An expression chunk whose type and text the designer sets.
 */
public interface JRExpressionChunk extends net.sf.jasperreports.engine.JRExpressionChunk {

	public void setType(byte type);

	public void setText(String text);
}
