package com.dormerex.framework.persistence;

import com.dormerex.als.util.ALSJDOMeta;
import com.talsalia.mkernel.persistence.PersistenceManager;

/**
 * Gives the persistence of a table: the records of the table as maps of their columns.
 */
public class PersistenceFactory {

	private PersistenceFactory() {
	}

	/**
	 * @param meta the record type ("com.dormerex.als.jdo.Syddshdr": table syddshdr) and its key fields
	 */
	public static PersistenceManager getPersistenceInstance(ALSJDOMeta meta) {
		// The key fields from meta are taken as given, in lower case, and not read from the
		// database.
		return new TablePersistenceManager(meta.getTableName(), meta.getPkFields());
	}

	/**
	 * @param tableName the table; its primary key is read from the database
	 */
	public static PersistenceManager getPersistenceInstance(String tableName) {
		// Null key fields mean they are read from the database on first use.
		return new TablePersistenceManager(tableName, null);
	}
}
