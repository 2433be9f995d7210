/*
 * Holds a table's name, its column, primary-key and foreign-key name arrays, per-column metadata
 * and index metadata, each set and read whole through accessors; getColumnMeta searches the column
 * metadata by name.
 */
package com.talsalia.plugins.toolkits.datadict.impl.metas;

public class DataDictTableMeta {
	
	private String tableName;
	
	private String[] columnNames;
	
	private String[] pkNames;
	
	private String[] fkNames;
	
	private DataDictColumnMeta[] columnMetas;
	
	private DataDictIndexMeta[] indices;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public String[] getPkNames() {
		return pkNames;
	}

	public void setPkNames(String[] pkNames) {
		this.pkNames = pkNames;
	}

	public String[] getFkNames() {
		return fkNames;
	}

	public void setFkNames(String[] fkNames) {
		this.fkNames = fkNames;
	}

	public DataDictColumnMeta[] getColumnMetas() {
		return columnMetas;
	}

	public void setColumnMetas(DataDictColumnMeta[] columnMetas) {
		this.columnMetas = columnMetas;
	}

	public DataDictIndexMeta[] getIndices() {
		return indices;
	}

	public void setIndices(DataDictIndexMeta[] indices) {
		this.indices = indices;
	}

	/**
	 * Returns the first entry whose name equals columnName ignoring case, so "ID" finds a column
	 * stored as "id"; returns null when columnMetas is unset or nothing matches. columnName must
	 * be non-null, since equalsIgnoreCase is called on it.
	 */
	public DataDictColumnMeta getColumnMeta(String columnName){
		if(columnMetas!=null){
			for(int i=0;i<columnMetas.length;i++){
				DataDictColumnMeta dataDictColumnMeta = columnMetas[i];
				if(columnName.equalsIgnoreCase(dataDictColumnMeta.getColumnName())){
					return dataDictColumnMeta;
				}
			}
		}
		return null;
	}
	
	
}
