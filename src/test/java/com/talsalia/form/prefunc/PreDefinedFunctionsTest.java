/*
 * Calls the predefined report functions the way a report does, taking each manager from the bus by
 * service name. Most of them read rows the test writes to a live database. Before the tests it
 * sets a server-side user and deletes any rows an earlier run left. It then inserts a city, a sea
 * job's containers, a road record, two reference numbers and an exchange rate, and the same
 * deletes run again after the tests. Each result is compared with text or a number worked out from
 * those rows. Two tests need no rows: one spells an amount and one averages a column.
 */
package com.talsalia.form.prefunc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.server.helper.UserForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.form.prefunc.invoice.InvoicePreDefinedFunctionManager;
import com.talsalia.form.prefunc.maintenance.ExratePreDefinedFunctionManager;
import com.talsalia.form.prefunc.maintenance.FMCurrencyPreDefinedFunctionManager;
import com.talsalia.form.prefunc.maintenance.FMCountryCityPreDefinedFunctionManager;
import com.talsalia.form.prefunc.sea.BaseSeaJobPreDefinedFunctionManager;
import com.talsalia.form.prefunc.impl.basicjob.BaseJobPreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.impl.basicjob.UnitPreDefinedFuncManagerDefaultImpl;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

/**
 * The predefined report functions as a report calls them: found on the bus by name, running their
 * named queries (conf/prefunc/PreDefinedFunction_DAOConfiguration.xml) on MariaDB.
 */
class PreDefinedFunctionsTest {

	/**
	 * The job key shared by the sea, road and reference-number rows, so clean can delete them all
	 * by it.
	 */
	private static final Long JOB = Long.valueOf(917001L);

	@BeforeAll
	static void rows() throws Exception {
		assertTrue(DBConnectionFactory.install(), "MariaDB from conf/db/database.properties (.ci/mariadb.sh)");
		Map user = new HashMap();
		user.put("userid", "PFTEST");
		user.put("ownerid", "PFT");
		user.put("schemecode", "PFT");
		// The user carries the same scheme code, PFT, as the exchange-rate row inserted below and
		// deleted by clean.
		UserLocalForServer.setUser(new UserForServer(user));
		// Runs the deletes first, so rows left by an interrupted run don't turn up twice.
		clean();
		update("insert into fmcity (ctrycode, citycode, description) values (?, ?, ?)", "ZQ", "ZQA", "Testville");
		// Container 1 is two 20GP with the part-of mark set and container 2 is one 40HC; the
		// container text checked below is built from these.
		update("insert into sea (job_unid, ctntype1, ctnqty1, ispartof1, ctntype2, ctnqty2) values (?, ?, ?, ?, ?, ?)",
				JOB, "20GP", 2, 1, "40HC", 1);
		update("insert into road (job_unid, truckno, drivername) values (?, ?, ?)", JOB, "TRK-1", "Lee");
		// PO-2 is inserted before PO-1 but has sno 2; the expected result is PO-1, with sno 1, so
		// the order of insertion doesn't decide it.
		update("insert into jobrefno (job_unid, refcode, sno, no) values (?, ?, ?, ?)", JOB, "PO", 2, "PO-2");
		update("insert into jobrefno (job_unid, refcode, sno, no) values (?, ?, ?, ?)", JOB, "PO", 1, "PO-1");
		// A BUY rate of 0.9 from its valid-from day with no end day; no SELL rate is inserted.
		update("insert into fmexrate (schemecode, basecurrcode, currcode, exratetype, validfrom, validto, exchrate)"
				+ " values (?, ?, ?, ?, ?, ?, ?)", "PFT", "ZQD", "ZQE", "BUY", Date.valueOf("2026-01-01"), null,
				new BigDecimal("0.9"));
	}

	@AfterAll
	static void clean() throws Exception {
		update("delete from fmcity where ctrycode = ?", "ZQ");
		update("delete from sea where job_unid = ?", JOB);
		update("delete from road where job_unid = ?", JOB);
		update("delete from jobrefno where job_unid = ?", JOB);
		update("delete from fmexrate where schemecode = ?", "PFT");
	}

	@Test
	void theFunctionsOfEachFamilyReadTheDatabase() throws Exception {
		MKernelBus bus = MKernelBusFactory.getBus();

		FMCountryCityPreDefinedFunctionManager cities = (FMCountryCityPreDefinedFunctionManager) bus
				.getService("fmCountryCityPreDefinedFunction");
		assertEquals("Testville", cities.printCityName("ZQ", "ZQA"));
		// A city that isn't stored prints as an empty string, not null.
		assertEquals("", cities.printCityName("ZQ", "NONE"));

		BaseSeaJobPreDefinedFunctionManager sea = (BaseSeaJobPreDefinedFunctionManager) bus
				.getService("baseSeaJobPreDefinedFunction");
		// The separator joins "2 X 20GP" and "1 X 40HC", and the text starts with PART OF, which
		// matches the mark set on the first container.
		assertEquals("PART OF 2 X 20GP,1 X 40HC", sea.printContainerQuantityWithSpace(JOB, ",", true, null));

		InvoicePreDefinedFunctionManager invoices = (InvoicePreDefinedFunctionManager) bus
				.getService("invoicePreDefinedFunction");
		// Each $V{...} in the template is filled from the road row's column of that name.
		assertEquals("TRK-1 / Lee", invoices.loadRoadInfo(JOB, "$V{truckno} / $V{drivername}"));

		BaseJobPreDefinedFunctionManagerDefaultImpl jobs = (BaseJobPreDefinedFunctionManagerDefaultImpl) bus
				.getService("baseJobPreDefinedFunction");
		assertEquals("PO: PO-1", jobs.printRefno("PO", JOB, Boolean.TRUE, ": "));
		assertEquals("PO: PO-1", jobs.printRefno("PO", JOB, null, true, ": ", false, null, ""));

		// the rate types are tried in their order: no SELL rate, so the BUY rate
		ExratePreDefinedFunctionManager exrates = (ExratePreDefinedFunctionManager) bus
				.getService("exratePreDefinedFunction");
		// compareTo checks the value whatever scale the rate comes back with; the day asked for
		// lies after the rate's valid-from day.
		assertEquals(0, new BigDecimal("0.9").compareTo(exrates.loadExrate("ZQD", "ZQE", Date.valueOf("2026-06-01"),
				"SELL|BUY", null, null)));
		// A day before valid-from finds no rate of either type, so the result is null.
		assertNull(exrates.loadExrate("ZQD", "ZQE", Date.valueOf("2025-06-01"), "SELL|BUY", null, null));

		UnitPreDefinedFuncManagerDefaultImpl units = (UnitPreDefinedFuncManagerDefaultImpl) bus.getService("unitPreDefinedFunction");
		// 1000 KGS in LBS; assertEquals on BigDecimal also checks the scale, here three decimals.
		assertEquals(new BigDecimal("2204.623"), units.printWithConvertedValue("WT", new BigDecimal("1000"), "KGS", "LBS"));

		BasePreDefinedFunctionManager base = (BasePreDefinedFunctionManager) bus.getService("basePreDefinedFunction");
		Map row = new HashMap();
		row.put("amt", new BigDecimal("125.50"));
		// The NUMBER_2_TEXT format in the placeholder spells 125.50 in words, with the cents as
		// FIFTY.
		assertEquals("ONE HUNDRED AND TWENTY-FIVE AND CENTS FIFTY ONLY", base.print("$V{amt,'NUMBER_2_TEXT'}", row, null));
	}

	@Test
	void anAmountWithOneDecimalSpellsItsFractionAsTens() throws Exception {
		FMCurrencyPreDefinedFunctionManager currencies = (FMCurrencyPreDefinedFunctionManager) MKernelBusFactory.getBus()
				.getService("fmCurrencyPreDefinedFunction");
		// The single decimal digit 5 is read as five tenths, so the fraction is spelled fifty, not
		// five.
		assertEquals("twelve and fifty", currencies.printAmtInEnglish("12.5", null, null));
	}

	@Test
	void theAverageOfAColumnIsTheMeanOfItsRows() throws Exception {
		BasePreDefinedFunctionManager base = (BasePreDefinedFunctionManager) MKernelBusFactory.getBus()
				.getService("basePreDefinedFunction");
		DataAnalysisDataExecutorDto report = new DataAnalysisDataExecutorDto();
		report.setDataSource(new DataAnalysisDataSource());
		// Each row's parent context is the report, and each call works its row's amt into the
		// value the report's data source holds under avgamt; after the three rows it must be (10 +
		// 20 + 30) / 3 = 20.
		for (String amt : new String[] { "10", "20", "30" }) {
			DataAnalysisDataExecutorDto row = new DataAnalysisDataExecutorDto();
			row.setParams(new SimpleMap("amt", new BigDecimal(amt)));
			row.setParentContext(report);
			base.calculateInCollection("amt", "avgamt", "avg", row);
		}
		assertEquals(0, new BigDecimal("20").compareTo((BigDecimal) report.getDataSource().getParams().get("avgamt")));
	}

	private static void update(String sql, Object... params) throws Exception {
		// Runs one statement through the DAOFactory instance, with its parameters in a SimpleList
		// in the order given.
		DAOFactory.getInstance().executeUpdate(new DAOMeta(sql, new SimpleList(params)));
	}
}
