/*
 * Describes the primary key of one table row as a table name plus two parallel arrays, one of key
 * column names and one of values at the same indexes. Entries are added one pair at a time with
 * addPrimaryKeyAndValue. They are read back as a lowercase-keyed map or as a multi-line text
 * summary.
 */
package com.talsalia.framework.ddsm.meta;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * 
 * Primary key meta framework
 *
 */
public class PrimaryKeyMeta  implements Serializable {
	
	private String tablename;
	
	private String[] pkname;
	
	private Object[] pkvalue;
	
	public PrimaryKeyMeta(String tablename){
		this.tablename = tablename;
	}
	
	public PrimaryKeyMeta(String tablename, String[] pkname, Object[] pkvalue){
		this.tablename = tablename;
		this.pkname = pkname;
		this.pkvalue = pkvalue;
	}
	
	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String[] getPkname() {
		return pkname;
	}

	public void setPkname(String[] pkname) {
		this.pkname = pkname;
	}

	public Object[] getPkvalue() {
		return pkvalue;
	}

	public void setPkvalue(Object[] pkvalue) {
		this.pkvalue = pkvalue;
	}
	
	/**
	 * Appends one name/value pair to the end of both arrays; for example, names ["id"] with values
	 * [5] plus ("Code","x") gives names ["id","code"] and values [5,"x"]. The pkname argument must
	 * not be null. If pkname is set, pkvalue must be set too.
	 */
	public void addPrimaryKeyAndValue(String pkname, Object pkvalue){
		if ( this.pkname == null ){
			this.pkname = new String[0];
			this.pkvalue = new Object[0];
		}
		
		pkname = pkname.toLowerCase();
		
		this.pkname = (String[])ArrayUtils.add(this.pkname, pkname);
		
		// Both branches place the new value in the last slot, keeping its index equal to its
		// name's index.
		if ( this.pkvalue.length > 0 ){
			Object[] temp = new Object[this.pkvalue.length + 1];
			temp[this.pkvalue.length] = pkvalue;
			System.arraycopy(this.pkvalue, 0, temp, 0, this.pkvalue.length);
			
			this.pkvalue = temp; 
		} else {
			this.pkvalue = ArrayUtils.add(this.pkvalue, pkvalue);
		}
	}
	
	/**
	 * Returns an empty map when either array is null or their lengths differ. If two names repeat,
	 * the later value replaces the earlier one.
	 */
	public Map getPrimaryKeyAndValue(){
		Map keyValue = new HashMap();
		
		if ( pkname != null && pkvalue != null ){
			if ( pkname.length == pkvalue.length ){
				for (int i = 0; i < pkname.length; i++) {
					String key = pkname[i];
					Object value = pkvalue[i];
					
					keyValue.put(key.toLowerCase(), value);
				}
			}
		}
		
		return keyValue;
	}
	
	public String exportMetaToString() {
		StringBuffer info = new StringBuffer();
		
		// Returns an empty string unless the table name and both arrays are set, the arrays have
		// the same length and at least one pair exists.
		if ( tablename == null || pkname == null || pkvalue == null || pkname.length != pkvalue.length || pkvalue.length <= 0 )
			return info.toString();
		
		info.append("Table Name: ").append(getTablename());
		
		String[] pknames = getPkname();
		if ( pknames != null && pknames.length > 0 ) {
			Object[] values = getPkvalue();
			for (int i = 0; i < pknames.length; i++) {
				String pkname = pknames[i];
				// Each pair goes on its own line; for example, "Table Name: t\nid: 5\ncode: x".
				info.append("\n").append(pkname).append(": ").append(values[i]);
			}
		} 
		
		return info.toString();
	}
}
