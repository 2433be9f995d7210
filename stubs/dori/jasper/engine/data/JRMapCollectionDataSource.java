/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.data;

import java.util.Collection;

/**
 * A data source over a collection of maps; each map holds the field values of one record.
 */
public class JRMapCollectionDataSource extends net.sf.jasperreports.engine.data.JRMapCollectionDataSource {

	public JRMapCollectionDataSource(Collection collection) {
		super(collection);
	}
}
