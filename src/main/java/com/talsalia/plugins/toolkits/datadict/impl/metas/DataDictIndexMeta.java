/*
 * Holds one index's name, uniqueness flag and column names; columns are only added one at a time
 * through appendColumn, in call order.
 */
package com.talsalia.plugins.toolkits.datadict.impl.metas;

import org.apache.commons.lang.ArrayUtils;

public class DataDictIndexMeta {
	
	private String indexname;
	
	private String[] columnnames;
	
	private boolean unique;

	public String getIndexname() {
		return indexname;
	}

	public void setIndexname(String indexname) {
		this.indexname = indexname;
	}

	public String[] getColumnnames() {
		return columnnames;
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}
	
	
	public void appendColumn(String columnName){
		if(columnnames==null){
			// Seeding an empty String[] keeps the result's runtime type String[], so the cast
			// holds even when the appended name is null.
			columnnames = new String[0];
		}
		columnnames = (String[]) ArrayUtils.add(columnnames, columnName);
	}

}
