package com.dormerex.als.meta;

import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.MapUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The key of the record a plug-in works on: the table and the values of its primary key columns.
 * The key columns are the table's, as {@link TableMetaPool} describes it; their values are taken
 * from the record maps given to {@link #importValue(Map)}.
 */
public class PrimaryKey implements Serializable {

	/**
	 * Serializing a key also serializes each value, so a value that is not Serializable makes
	 * serialization fail.
	 */
	private static final long serialVersionUID = 1L;

	private String tableName;

	/** key column name -> value */
	private Map keyValues = new HashMap();

	/**
	 * A key of the table with no values yet.
	 */
	public PrimaryKey(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	/**
	 * Takes the values of the key columns from the record (names matched without regard to case);
	 * a key column the record has no value for keeps its value.
	 */
	public void importValue(Map values) {
		// A null record leaves the key unchanged.
		if (values == null) {
			return;
		}
		for (Iterator it = getKeyNames().iterator(); it.hasNext();) {
			String keyName = (String) it.next();
			Object value = MapUtil.getKeyValue(values, keyName);
			// A null value is skipped, so an earlier value stays; an empty string is stored, and
			// isNULL still treats it as no value.
			if (value != null) {
				keyValues.put(keyName, value);
			}
		}
	}

	/**
	 * The key columns and their values, e.g. {unid=42}: the data of a find-by-key event.
	 */
	public Map getKeyValues() {
		// Returns a copy, so callers cannot change the key through the returned map.
		return new HashMap(keyValues);
	}

	/**
	 * True while the key does not name a record: the table has no known key columns, or a key
	 * column has no value.
	 */
	public boolean isNULL() {
		List keyNames = getKeyNames();
		if (keyNames.isEmpty()) {
			return true;
		}
		for (Iterator it = keyNames.iterator(); it.hasNext();) {
			Object value = keyValues.get(it.next());
			// Empty text counts as no value, so {unid=""} is still a null key.
			if (value == null || "".equals(value.toString())) {
				return true;
			}
		}
		return false;
	}

	private List getKeyNames() {
		// The key columns are looked up again on each call, so they follow whatever TableMetaPool
		// holds at that moment.
		TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
		// An unknown table yields no key columns; importValue then stores nothing and isNULL
		// returns true.
		return tableMeta == null ? Collections.EMPTY_LIST : tableMeta.getPkNames();
	}
}
