/*
 * Checks the kernel's DAO executor against a live database on the syunid table: parameterised
 * queries, paged queries with and without a bean class, single and batch updates, the rollback and
 * logging of a failing batch, and the splitting of a schema script into statements. Each test
 * starts from the same three rows, A, B and C, with last numbers 1, 2 and 3. setUp deletes any
 * earlier rows before inserting them, and removeKeys deletes them again afterwards.
 */
package com.dormerex.als.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.impl.als.ALSDAOExecutor;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOPagination;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.trace.TraceProducer;

/**
 * The DAO layer on MariaDB, through the kernel's executor (ALSDAOExecutor over DAOFactory), on the
 * key table of the program's own schema (syunid).
 */
class DAOLayerTest {

	/**
	 * Every row the tests write has a table name starting with this prefix, so the like pattern of
	 * removeKeys and of the queries touches only these rows.
	 */
	private static final String PREFIX = "DAOLAYERTEST.";

	/**
	 * Holds the first argument of each logError call the tracer got; the failing-batch test counts
	 * them.
	 */
	private final List<Object> loggedErrors = new ArrayList<>();

	private ALSDAOExecutor executor;

	@BeforeAll
	static void setUpTheDatabase() {
		assertTrue(DBConnectionFactory.install(), "MariaDB from conf/db/database.properties (.ci/mariadb.sh)");
	}

	@BeforeEach
	void threeKeys() throws Exception {
		executor = new ALSDAOExecutor();
		// The tracer is a dynamic proxy of TraceProducer that records what logError gets and
		// returns null for every method, so a test can see the errors the executor logs.
		executor.setTracer((TraceProducer) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { TraceProducer.class }, (proxy, method, args) -> {
					if (method.getName().equals("logError")) {
						loggedErrors.add(args[0]);
					}
					return null;
				}));
		// Rows left by an interrupted run are deleted first, so the inserts below don't meet table
		// names that already exist.
		removeKeys();
		executor.executeBatchUpdate(new DAOBaseMeta[] { insert("A", 1), insert("B", 2), insert("C", 3) });
	}

	@AfterEach
	void removeKeys() throws Exception {
		executor.executeUpdate(new DAOBaseMeta("delete from syunid where tablename like ?", new Object[] { PREFIX + "%" }));
	}

	@Test
	void aQueryWithParametersGivesRowsByLowerCaseColumnAndPagesThem() throws Exception {
		// lastunid >= 2 keeps B and C in name order; the test expects map rows keyed by lower-case
		// column names and the number column as a Long, though the SQL names the table in upper
		// case and has a line break.
		DAOQueryMeta query = new DAOQueryMeta("select tablename, lastunid from SYUNID\nwhere tablename like ? and lastunid >= ? order by tablename",
				new Object[] { PREFIX + "%", 2 });
		List rows = (List) executor.executeQuery(query);
		assertEquals(2, rows.size());
		assertEquals(PREFIX + "B", ((Map) rows.get(0)).get("tablename"));
		assertEquals(Long.valueOf(3), ((Map) rows.get(1)).get("lastunid"));

		DAOQueryMeta paged = new DAOQueryMeta("select tablename from syunid where tablename like ? order by tablename",
				new Object[] { PREFIX + "%" });
		// Three rows at two per page make two pages, and page 2 holds only C.
		paged.setPageNo(2);
		paged.setPageSize(2);
		DAOPagination page = executor.executePaginationQuery(paged);
		assertEquals(2, page.getPageNo());
		assertEquals(2, page.getTotalPage());
		assertEquals(Arrays.asList(PREFIX + "C"), names(page.getResultSet(), "tablename"));

		// A pattern with no match gives page 0 of 0 and an empty result, not the page that was
		// asked for.
		paged.setParameters(new Object[] { "NO SUCH KEY" });
		page = executor.executePaginationQuery(paged);
		assertEquals(0, page.getPageNo());
		assertEquals(0, page.getTotalPage());
		assertTrue(page.getResultSet().isEmpty());
	}

	@Test
	void aPagedQueryWithAMappingClassGivesBeansOfItsRows() throws Exception {
		DAOQueryMeta paged = new DAOQueryMeta("select tablename, lastunid from syunid where tablename like ? order by tablename",
				new Object[] { PREFIX + "%" });
		// With a mapping class each row becomes a Key bean filled through its setters; page 1 of
		// two rows gives A and B, and B's number must equal the Long 2.
		paged.setMappingClass(Key.class);
		paged.setPageNo(1);
		paged.setPageSize(2);
		List rows = executor.executePaginationQuery(paged).getResultSet();
		assertEquals(2, rows.size());
		assertEquals(PREFIX + "A", ((Key) rows.get(0)).getTablename());
		assertEquals(2L, ((Key) rows.get(1)).getLastunid());
	}

	@Test
	void anUpdateAndABatchUpdateChangeTheirRows() throws Exception {
		// A goes from 1 to 11 by the added parameter, B is set to 20 and C is deleted, so 11 and
		// 20 remain in name order.
		executor.executeUpdate(new DAOBaseMeta("update syunid set lastunid = lastunid + ? where tablename = ?",
				new Object[] { 10, PREFIX + "A" }));
		executor.executeBatchUpdate(new DAOBaseMeta[] {
				new DAOBaseMeta("update syunid set lastunid = ? where tablename = ?", new Object[] { 20, PREFIX + "B" }),
				new DAOBaseMeta("delete from syunid where tablename = ?", new Object[] { PREFIX + "C" }) });
		assertEquals(Arrays.asList(11L, 20L), names(lastUnids(), "lastunid"));
	}

	@Test
	void aFailingBatchUpdateChangesNothingAndIsLogged() throws Exception {
		// The update of A comes first and then the insert repeats B's table name; the batch must
		// throw, A must still hold 1 so that nothing was kept, and exactly one error must be
		// logged.
		DAOBaseMeta[] metas = { new DAOBaseMeta("update syunid set lastunid = 99 where tablename = ?", new Object[] { PREFIX + "A" }),
				insert("B", 5) };
		assertThrows(DAORuntimeException.class, () -> executor.executeBatchUpdate(metas));
		assertEquals(Arrays.asList(1L, 2L, 3L), names(lastUnids(), "lastunid"));
		assertEquals(1, loggedErrors.size());
	}

	@Test
	void aSchemaFileSplitsIntoStatementsAndBlocks() {
		// The comment line is dropped, a plain statement ends at its semicolon, which is cut off,
		// and the block that ends on a line holding only a slash stays whole with its inner
		// semicolons.
		String text = "-- a comment\ncreate table t (a int,\n  b int);\n\nCREATE OR REPLACE FUNCTION f RETURN int AS\nBEGIN\n  RETURN 1;\nEND;\n/\ninsert into t values (1, 2);\n";
		assertEquals(Arrays.asList("create table t (a int,\n  b int)",
				"CREATE OR REPLACE FUNCTION f RETURN int AS\nBEGIN\n  RETURN 1;\nEND;", "insert into t values (1, 2)"),
				SchemaLoader.splitStatements(text));
	}

	/**
	 * Gives the last numbers of this test's rows as map rows in table-name order, so the values
	 * line up as A, B, C.
	 */
	private List lastUnids() throws Exception {
		DAOQueryMeta query = new DAOQueryMeta("select lastunid from syunid where tablename like ? order by tablename",
				new Object[] { PREFIX + "%" });
		return (List) executor.executeQuery(query);
	}

	private static DAOBaseMeta insert(String name, long lastunid) {
		return new DAOBaseMeta("insert into syunid (tablename, lastunid) values (?, ?)", new Object[] { PREFIX + name, lastunid });
	}

	/** a key row as a bean; its number is whatever number the database gives */
	public static class Key {
		private String tablename;

		private Number lastunid;

		public String getTablename() {
			return tablename;
		}

		public void setTablename(String tablename) {
			this.tablename = tablename;
		}

		public Number getLastunid() {
			return lastunid;
		}

		public void setLastunid(Number lastunid) {
			this.lastunid = lastunid;
		}
	}

	/**
	 * Takes one column from each map row, in row order; the tests use it for number columns too.
	 */
	private static List<Object> names(List rows, String column) {
		List<Object> values = new ArrayList<>();
		for (Object row : rows) {
			values.add(((Map) row).get(column));
		}
		return values;
	}
}
