/*
 * Tests RmImportValidationEngine's checks of buy-rate import rows, given as maps, against master
 * data seeded on MariaDB. Setup sets server user BRTEST of owner BRT, clears, then seeds codes, a
 * vendor with its role and a city; @AfterAll removes them. In these tests a validate method
 * returns true once a row fails and logs a String array to the InterfaceLogger: error code,
 * upper-cased value, field, table and row number. One engine keeps state between calls: amendments
 * declared earlier are accepted by the OFT check, and via cities are collected and checked later
 * by checkCity.
 */
package com.talsalia.kff.interfaces.ratemanagement.buyrateimport.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.server.helper.UserForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.interfaces.logger.InterfaceLogger;
import com.dormerex.util.SimpleList;

/**
 * The checks of a buy-rate import file against the master files on MariaDB: each failure is logged
 * with its table and row.
 */
class RmImportValidationEngineTest {

	@BeforeAll
	static void masterFiles() throws Exception {
		// install reports whether the database could be reached; the message names the properties
		// file and script that provide it.
		assertTrue(DBConnectionFactory.install(), "MariaDB from conf/db/database.properties (.ci/mariadb.sh)");
		Map user = new HashMap();
		user.put("userid", "BRTEST");
		user.put("ownerid", "BRT");
		// The owner BRT matches the ownerid of the seeded codes and vendor.
		UserLocalForServer.setUser(new UserForServer(user));
		// Clearing first lets a rerun after an aborted run insert the same keys.
		clean();
		// VCTYPE BUY makes ratetype BUY known and SELL unknown.
		update("insert into fmcode (codetype, schemecode, code, description, ownerid) values (?, ?, ?, ?, ?)", "VCTYPE",
				"BRT", "BUY", "Buying", "BRT");
		// VCRATETYPE OFT makes agreementtype OFT known.
		update("insert into fmcode (codetype, schemecode, code, description, ownerid) values (?, ?, ?, ?, ?)",
				"VCRATETYPE", "BRT", "OFT", "Ocean freight", "BRT");
		// The header names the vendor as lowercase brvend, and the first test still accepts it.
		update("insert into fmparty (partyid, ownerid, partyname) values (?, ?, ?)", "BRVEND", "BRT", "Vendor");
		update("insert into fmpartyrole (partyid, roletype) values (?, ?)", "BRVEND", "4");
		update("insert into fmcity (ctrycode, citycode, description) values (?, ?, ?)", "ZR", "ZRA", "Known");
	}

	@AfterAll
	static void clean() throws Exception {
		update("delete from fmcode where ownerid = ?", "BRT");
		update("delete from fmpartyrole where partyid = ?", "BRVEND");
		update("delete from fmparty where partyid = ?", "BRVEND");
		update("delete from fmcity where ctrycode = ?", "ZR");
	}

	@Test
	void aFailureIsReportedWithItsTableAndRow() throws Exception {
		RmImportValidationEngine engine = new RmImportValidationEngine();
		InterfaceLogger logger = new InterfaceLogger();

		// A valid header returns false and logs nothing.
		assertFalse(engine.validateVCHdr(Arrays.asList(header("BUY")), logger, false));
		assertTrue(logger.getErrors().isEmpty());

		// an unknown rate or agreement type stops the import; the vendor is then not checked
		assertTrue(engine.validateVCHdr(Arrays.asList(header("SELL")), logger, false));
		assertEquals(1, logger.getErrors().size());
		assertArrayEquals(new String[] { "1004", "SELL", "ratetype", "VCHDR", "1" }, (String[]) logger.getErrors().get(0));
		Map unknownAgreement = header("BUY");
		unknownAgreement.put("agreementtype", "nope");
		logger = new InterfaceLogger();
		assertTrue(engine.validateVCHdr(Arrays.asList(unknownAgreement), logger, false));
		// The value is logged upper-cased: nope becomes NOPE.
		assertArrayEquals(new String[] { "1004", "NOPE", "agreementtype", "VCHDR", "1" }, (String[]) logger.getErrors().get(0));

		// the cities of all rows are checked together, once per country: row 2's city is unknown
		logger = new InterfaceLogger();
		List<Map> vias = Arrays.asList(via("zr", "zra"), via("ZR", "NOPE"));
		engine.validateVCOFTVia(vias, logger, false);
		// The two rows have the same country, and lowercase zr and zra pass, while NOPE fails and
		// checkCity returns true.
		assertTrue(engine.checkCity(logger, false));
		// Both rows carry vcoftsno 1, yet the error says 2th, so the row is counted by position in
		// the list.
		assertArrayEquals(new String[] { "1009", "VCOFTVIA", "2th" }, (String[]) logger.getErrors().get(logger.getErrors().size() - 1));
		// A fresh engine has collected no cities, so checkCity finds nothing to fail.
		assertFalse(new RmImportValidationEngine().checkCity(new InterfaceLogger(), false));
	}

	@Test
	void onlyDeclaredAmendmentsAreAcceptedAndAViaMayBeGivenByItsZone() throws Exception {
		RmImportValidationEngine engine = new RmImportValidationEngine();
		InterfaceLogger logger = new InterfaceLogger();
		// Header, amendment and OFT rows go through one engine, so the amendment declared here is
		// known to the OFT check.
		engine.validateVCHdr(Arrays.asList(header("BUY")), logger, false);
		Map amendment = new HashMap();
		amendment.put("amendno", "a1");
		amendment.put("validfrom", Date.valueOf("2026-02-01"));
		amendment.put("validto", Date.valueOf("2026-03-01"));
		assertFalse(engine.validateVCAmendment(Arrays.asList(amendment), logger, false));

		// row 2 names an amendment no amendment row declared
		List<Map> ofts = Arrays.asList(oft(1, "A1"), oft(2, "A2"));
		// Row 1's A1 matches the declared a1, so only row 2 fails.
		assertTrue(engine.validateVCOFT(ofts, logger, false));
		assertEquals(1, logger.getErrors().size());
		assertArrayEquals(new String[] { "1004", "A2", "amendno", "VCOFT", "2" }, (String[]) logger.getErrors().get(0));

		Map zoneVia = via("ZR", null);
		zoneVia.put("byviazone", "Z1");
		// A via given by its zone with no city is accepted.
		assertFalse(engine.validateVCOFTVia(Arrays.asList(zoneVia), new InterfaceLogger(), false));
	}

	private static Map oft(int sno, String amendNo) {
		Map oft = new HashMap();
		oft.put("vcoftsno", Integer.valueOf(sno));
		oft.put("amendno", amendNo);
		oft.put("validfrom", Date.valueOf("2026-02-01"));
		oft.put("validto", Date.valueOf("2026-03-01"));
		// All three ends (por, pol, devry) use the seeded city ZR/ZRA, so only the amendment
		// number can fail.
		for (String end : new String[] { "por", "pol", "devry" }) {
			oft.put(end + "ctry", "ZR");
			oft.put(end + "city", "ZRA");
		}
		return oft;
	}

	private static Map header(String rateType) {
		Map header = new HashMap();
		header.put("validfrom", Date.valueOf("2026-01-01"));
		header.put("validto", Date.valueOf("2026-12-31"));
		header.put("ratetype", rateType);
		header.put("agreementtype", "OFT");
		header.put("vendorid", "brvend");
		return header;
	}

	private static Map via(String ctry, String city) {
		Map via = new HashMap();
		via.put("vcoftsno", Integer.valueOf(1));
		via.put("viactry", ctry);
		via.put("viacity", city);
		return via;
	}

	private static void update(String sql, Object... params) throws Exception {
		DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, new SimpleList(params)));
	}
}
