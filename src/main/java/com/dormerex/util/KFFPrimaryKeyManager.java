package com.dormerex.util;

import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.util.TableMetaPool;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Builds and checks the primary key of a record (table name, key columns and their values) as
 * the DDSM and print service audits pass it around.
 */
public class KFFPrimaryKeyManager {

	/**
	 * Prefix of the key columns of a DDSM queue row; primarykey1 to primarykey5 each hold
	 * "column='value'" or nothing.
	 */
	private static final String QUEUE_PRIMARYKEY = "primarykey";

	/**
	 * Number of key columns a queue row carries, primarykey1 to primarykey5.
	 */
	private static final int QUEUE_PRIMARYKEY_COUNT = 5;

	private KFFPrimaryKeyManager() {
	}

	/**
	 * The key of a record of the entity, its key columns taken from the table's metadata and
	 * their values from the record map (key names matched without regard to case). Null when the
	 * table is unknown.
	 */
	public static PrimaryKeyMeta getPrimaryKeyMeta(String entity, Map instance) {
		// The metadata decides which columns form the key, so none can be built without it.
		TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(entity);
		if (tableMeta == null) {
			return null;
		}
		PrimaryKeyMeta pkMeta = new PrimaryKeyMeta(entity);
		List pkNames = tableMeta.getPkNames();
		for (Iterator it = pkNames.iterator(); it.hasNext();) {
			String pkName = (String) it.next();
			// a column listed twice in the metadata is keyed once
			if (!ArrayUtils.contains(pkMeta.getPkname(), pkName.toLowerCase())) {
				// getKeyValue tolerates a case difference between metadata names and record keys.
				// A missing column gives a null value, which validPrimaryKeyMeta rejects.
				pkMeta.addPrimaryKeyAndValue(pkName, MapUtil.getKeyValue(instance, pkName));
			}
		}
		return pkMeta;
	}

	/**
	 * The key of the record a DDSM queue row stands for: the table from "tablename", the columns
	 * and values from primarykey1 to primarykey5, each value of its column's type, e.g. "unid='42'"
	 * gives unid = 42L for a bigint unid; the value of a column the table's metadata lacks stays
	 * text.
	 */
	public static PrimaryKeyMeta getPrimaryKeyMeta(Map queueMap) {
		PrimaryKeyMeta pkMeta = new PrimaryKeyMeta((String) queueMap.get("tablename"));
		// Missing table metadata is allowed here, and every value then stays text.
		TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(pkMeta.getTablename());
		for (int i = 1; i <= QUEUE_PRIMARYKEY_COUNT; i++) {
			String keyValue = (String) queueMap.get(QUEUE_PRIMARYKEY + i);
			// indexOf > 0 needs a column name before '=', so entries with no '=' or starting with
			// '=' are skipped.
			if (StringUtils.isNotEmpty(keyValue) && keyValue.indexOf('=') > 0) {
				String name = keyValue.substring(0, keyValue.indexOf('=')).trim();
				// Trimmed, then every single quote removed, not only the surrounding pair;
				// "unid='42'" gives "42".
				String value = StringUtils.remove(keyValue.substring(keyValue.indexOf('=') + 1).trim(), '\'');
				ColumnMeta column = tableMeta == null ? null : tableMeta.getColumnMeta(name);
				// Missing size or scale metadata is passed as 0. Date values are parsed with
				// "yyyy-MM-dd", the same as DEFAULT_DATE_PATTERN.
				pkMeta.addPrimaryKeyAndValue(name, column == null ? value : DataTypeParser.parseString(value, column.getTypeName(),
						column.getColumnSize() == null ? 0 : column.getColumnSize().intValue(),
						column.getDecimalDigitals() == null ? 0 : column.getDecimalDigitals().intValue(), "yyyy-MM-dd"));
			}
		}
		return pkMeta;
	}

	/**
	 * True when the key has a table name, at least one column, as many values as columns and no
	 * empty value.
	 */
	public static boolean validPrimaryKeyMeta(PrimaryKeyMeta pkMeta) {
		if (pkMeta == null || StringUtils.isEmpty(pkMeta.getTablename())) {
			return false;
		}
		String[] names = pkMeta.getPkname();
		Object[] values = pkMeta.getPkvalue();
		// Names and values are parallel arrays, so a length mismatch means they cannot be paired.
		if (names == null || values == null || names.length == 0 || names.length != values.length) {
			return false;
		}
		for (int i = 0; i < values.length; i++) {
			// A value whose text is empty counts as missing, just like null.
			if (values[i] == null || "".equals(values[i].toString())) {
				return false;
			}
		}
		return true;
	}
}
