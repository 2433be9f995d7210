/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

/**
 * A group of design elements; its children list can be changed in place.
 */
public interface JRElementGroup extends net.sf.jasperreports.engine.JRElementGroup {
}
