/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.base;

/**
 * Design elements whose position and size the designer can change.
 */
public interface JRDesignGeometry {

	public void setX(int x);

	public void setY(int y);

	public void setWidth(int width);

	public void setHeight(int height);
}
