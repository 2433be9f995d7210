/*
 * Checks a PersistenceManager from PersistenceFactory against the syunid key table on MariaDB. The
 * tests insert, find by key, update, find in order and delete rows, hit the error cases, and roll
 * back inside a user transaction. Every row a test writes has a tablename starting with PREFIX, so
 * removeKeys can clear those rows after each test and leave the schema's own rows alone.
 * setUpTheDatabase must succeed once before any test can reach the table.
 */
package com.dormerex.framework.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSJDOMeta;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

/**
 * The persistence of a table on MariaDB (the key table syunid of the program's own schema), as
 * the server code gets it from PersistenceFactory.
 */
class PersistenceManagerTest {

	/**
	 * Both the cleanup and tablenames filter on this prefix, so rows the schema already holds are
	 * never deleted or counted.
	 */
	private static final String PREFIX = "PERSISTENCETEST.";

	/**
	 * The meta names tablename as the only key field, so findByPK, update and delete find a row by
	 * tablename alone. JUnit builds a new instance, and so a new manager, for each test.
	 */
	private final PersistenceManager keys = PersistenceFactory
			.getPersistenceInstance(new ALSJDOMeta("com.dormerex.als.jdo.Syunid", new String[] { "tablename" }));

	@BeforeAll
	static void setUpTheDatabase() {
		// A false install fails the class at once, with the hint where the database settings come
		// from, instead of failing each test on its connection.
		assertTrue(DBConnectionFactory.install(), "MariaDB from conf/db/database.properties (.ci/mariadb.sh)");
	}

	@AfterEach
	void removeKeys() throws Exception {
		// An empty map matches every row. Deleting only the prefixed ones means a test that
		// stopped halfway can't leave a key behind that makes the next insert of the same key
		// fail.
		for (Object row : keys.findByAnyFields(new HashMap())) {
			if (((String) ((Map) row).get("tablename")).startsWith(PREFIX)) {
				keys.delete((Map) row);
			}
		}
	}

	@Test
	void aRecordIsInsertedFoundUpdatedAndDeleted() throws Exception {
		Map fromTheScreen = record("A", 7L);
		// An entry that is neither tablename nor lastunid rides along; the insert must still
		// succeed and store lastunid 7.
		fromTheScreen.put("rowstatus", "new");
		keys.insert(fromTheScreen);
		keys.insert(record("B", 3L));
		assertEquals(7L, keys.findByPK(record("A")).get("lastunid"));

		// A's lastunid drops from 7 to 1, so ordering by lastunid desc gives B (3) before A (1).
		keys.update(record("A", 1L));
		List ordered = keys.findByAnyFieldsWithOrder(new HashMap(), Arrays.asList("lastunid"), "desc");
		assertEquals(Arrays.asList(PREFIX + "B", PREFIX + "A"), tablenames(ordered, PREFIX));

		// by table name alone, the key comes from the database
		PersistenceManager byName = PersistenceFactory.getPersistenceInstance("SYUNID");
		// This manager only knows the table name, yet it must still delete the row keyed by
		// tablename.
		byName.delete(record("A"));
		assertNull(keys.findByPK(record("A")));
		assertEquals(1, keys.findByAnyFields(record("B", 3L)).size());
	}

	@Test
	void aMissingKeyFindsNothingAndUpdatesNothing() throws Exception {
		// An unknown key and an empty key map both give null, not an exception.
		assertNull(keys.findByPK(record("NONE")));
		assertNull(keys.findByPK(new HashMap()));
		// Updating a row that isn't there throws instead of changing nothing in silence.
		assertThrows(PersistenceException.class, () -> keys.update(record("NONE", 1L)));
		Map unknownColumn = record("NONE");
		unknownColumn.put("nosuchcolumn", "x");
		assertThrows(PersistenceException.class, () -> keys.findByAnyFields(unknownColumn));
	}

	@Test
	void aFailingInsertRollsBackTheTransaction() throws Exception {
		// B is written before the transaction begins, so the rollback must leave it in place.
		keys.insert(record("B", 1L));
		UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
		transaction.begin();
		try {
			keys.insert(record("A", 1L));
			// The duplicate key B fails. The rollback in finally then also undoes A, so afterwards
			// A is gone and B still has 1, not 2.
			assertThrows(PersistenceException.class, () -> keys.insert(record("B", 2L)));
		} finally {
			transaction.rollback();
		}
		assertNull(keys.findByPK(record("A")));
		assertEquals(1L, keys.findByPK(record("B")).get("lastunid"));
	}

	@Test
	void aTableWithoutPrimaryKeyHasNoRecordDeletedOrUpdatedByName() throws Exception {
		// Delete and update by name need a primary key, which FMCTNTYPE lacks, so both throw while
		// a find still sees the row. The rollback removes the row, because removeKeys cleans only
		// syunid.
		PersistenceManager noKey = PersistenceFactory.getPersistenceInstance("FMCTNTYPE");
		Map row = new HashMap();
		row.put("conttype", "PT1");
		UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
		transaction.begin();
		try {
			noKey.insert(row);
			assertThrows(PersistenceException.class, () -> noKey.delete(row));
			assertThrows(PersistenceException.class, () -> noKey.update(row));
			assertEquals(1, noKey.findByAnyFields(row).size());
		} finally {
			transaction.rollback();
		}
	}

	private static Map record(String name) {
		Map record = new HashMap();
		record.put("tablename", PREFIX + name);
		return record;
	}

	/**
	 * lastunid is a Long, so it compares equal to the 7L that findByPK returns.
	 */
	private static Map record(String name, Long lastunid) {
		Map record = record(name);
		record.put("lastunid", lastunid);
		return record;
	}

	/**
	 * Keeps the order of rows and drops every row without the prefix.
	 */
	private static List<Object> tablenames(List rows, String prefix) {
		List<Object> names = new ArrayList<>();
		for (Object row : rows) {
			String name = (String) ((Map) row).get("tablename");
			if (name.startsWith(prefix)) {
				names.add(name);
			}
		}
		return names;
	}
}
