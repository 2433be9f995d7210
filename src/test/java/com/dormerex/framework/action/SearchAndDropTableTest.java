/*
 * Runs search and drop-table code against the real database. @BeforeAll signs in and seeds two
 * password strategies, -41 and -42, under scheme STD, deleting them first so every run starts from
 * the same rows. The tests run a search that reads its table and criteria from the password
 * strategy search file. They check that the event refuses a table or field the file does not name.
 * They also load three drop-table sources and check that an unknown source is refused.
 */
package com.dormerex.framework.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.gui.plugins.common.search.CommonSearchMeta;
import com.dormerex.als.gui.plugins.common.search.CommonSearchUtil;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.components.scope.DropTableSource;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;

/**
 * The searches of the search screens ("common.search") and the drop table sources
 * ("droptable.load"), as their senders run them, against the database.
 */
class SearchAndDropTableTest {

	@BeforeAll
	static void database() throws Exception {
		DBConnectionFactory.install();
		UserTransactionBMT.setDataSource(DBConnectionFactory.getDataSource());
		UserProfileForClient.getInstance().signIn();
		// Deleting first means the inserts cannot collide with rows left by an earlier run.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sypwdstrategy where unid in (?, ?)", new SimpleList(-41L, -42L)));
		String insert = "insert into sypwdstrategy (unid, name, descname, schemecode) values (?, ?, ?, ?)";
		DAOFactory.getInstance().executeUpdate(new DAOMeta(insert, new SimpleList(-41L, "SDT alpha", "first", "STD")));
		DAOFactory.getInstance().executeUpdate(new DAOMeta(insert, new SimpleList(-42L, "SDT beta", "second", "STD")));
	}

	@Test
	void aSearchFileSearchesItsTableByItsCriteria() throws Exception {
		CommonSearchMeta meta = new CommonSearchMeta("config/tools/setup/passwordstrategy/passwordstrategysearch.xml");
		// This name criterion must match both seeded rows and no others.
		meta.getCriteria().put("name", "SDT*a");
		List found = CommonSearchUtil.search(meta);
		assertEquals(2, found.size());
		// The first result is -42 "SDT beta". Each row is compared as a whole map of exactly these
		// four columns.
		assertEquals(new SimpleMap("unid", -42L, "name", "SDT beta", "descname", "second", "schemecode", "STD"), found.get(0));

		meta.getCriteria().put("name", "SDT al");
		meta.setMultiRow(false);
		// With multi-row off, doSearch returns one map instead of a list.
		assertEquals("SDT alpha", CommonSearchUtil.doSearch(meta).get("name"));
	}

	@Test
	void aTableOrFieldNoSearchFileNamesIsRefused() {
		Map data = new CommonSearchMeta("config/tools/setup/passwordstrategy/passwordstrategysearch.xml").toEventData();
		// The event data is built from the search file, and only the table is swapped for one the
		// file does not name.
		data.put("table", "syuser");
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusiness(CommonSearch.EVENT, data));

		Map field = new CommonSearchMeta("config/tools/setup/passwordstrategy/passwordstrategysearch.xml").toEventData();
		((List) field.get("fields")).add("name from syuser --");
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusiness(CommonSearch.EVENT, field));
	}

	@Test
	void aDropTableSourceGivesItsRowsValueFirst() throws Exception {
		List codes = DropTableSource.load("code", new SimpleMap("codetype", "DDSOPTYPE", "schemecode", "STD"));
		assertEquals(4, codes.size());
		Map first = (Map) codes.get(0);
		// The first value while iterating the first row's map must be the code. This only holds if
		// the map keeps the value column first.
		assertEquals("INSERT", first.values().iterator().next());

		List strategies = DropTableSource.load("pwdstrategy", new SimpleMap("schemecode", "STD"));
		List names = new ArrayList();
		for (int i = 0; i < strategies.size(); i++) {
			names.add(((Map) strategies.get(i)).get("name"));
		}
		// Other strategies may exist in the table, so only the presence of the two seeded names is
		// checked.
		assertEquals(true, names.contains("SDT alpha") && names.contains("SDT beta"));

		List fields = DropTableSource.load("logicfield", new SimpleMap("tablename", "sypwdstrategy", "datatype", "java.lang.String"));
		// The first String field of sypwdstrategy must be its checktype column.
		assertEquals("sypwdstrategy.checktype", ((Map) fields.get(0)).get("fieldname"));

		// Through the event, an unknown drop-table name is refused with BusinessException.
		assertThrows(BusinessException.class, () -> BusinessEventHelper.doBusiness(DropTableLoad.EVENT,
				new SimpleMap("droptable", "nosuchsource", "conditions", new SimpleMap())));
	}
}
