package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.components.scope.JDormerexTabbedPane;
import com.dormerex.util.SimpleMap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The menu variants of the buying tariff that keep other kinds of rows: each opens by its menu
 * code, adds a tariff of the rate and agreement type its parameter gives with a row of its kind,
 * saves it and finds it again with the row.
 */
class BuyingTariffVariantsTest {

	/**
	 * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86400000.
	 */
	private static final long DAY = 86400000L;

	private BuyingTariffController c;

	@AfterEach
	void close() throws Exception {
		// Each test leaves the screen it opened in c, so it is closed here after every test.
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	/**
	 * Opens the variant and adds a tariff: the menu parameter gives its types and shows the tab of
	 * its rows.
	 */
	private BuyingTariffModel add(String code, String ratetype, String agreementtype, int tab) throws Exception {
		// The controller is kept in the field so that close() can close it after the test.
		c = (BuyingTariffController) RMPlugInDriver.open(code);
		JDormerexTabbedPane tabs = (JDormerexTabbedPane) c.buyingTariffView.getBuyingSubDtlView().getTabbedPane();
		// The tab index given is the tab of this variant's own rows, e.g. 3 for surcharges and 6
		// for local services.
		assertTrue(tabs.isTabVisible(tab));
		// only the vendor agreement shows the ocean freight tab
		assertFalse(tabs.isTabVisible(2));
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		assertEquals(ratetype, m.getRatetype());
		assertEquals(agreementtype, m.getAgreementtype());
		m.setVendorid("V001");
		m.setVcsignparty1("P001");
		// Valid from a day ago to 30 days ahead, so the tariff is valid on the day the test runs.
		m.setValidfrom(new Date(System.currentTimeMillis() - DAY));
		m.setValidto(new Date(System.currentTimeMillis() + 30 * DAY));
		return m;
	}

	/** Saves the added tariff, which answers with its number, and finds it again by its unid. */
	private BuyingTariffModel saveAndFind(BuyingTariffModel m) throws Exception {
		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		// Exactly one dialog, the answer with the tariff number; the texts shown are the failure
		// message.
		assertEquals(1, shown.size(), shown.toString());
		// The save fills in the unid on the model that was added.
		Long unid = m.getUnid();
		assertNotNull(unid);
		// The tariff is loaded again by its unid, so the rows checked afterwards are those that
		// were stored, not the ones typed on the screen.
		RMPlugInDriver.command(c, "COMMAND_MODIFY", new SimpleMap("unid", unid));
		assertEquals("MODIFY_STATUS", c.getWorkStatus());
		return (BuyingTariffModel) c.getBindingModel();
	}

	@Test
	void aSurchargeTariffIsSavedAndFound() throws Exception {
		BuyingTariffModel m = add("RM-BUYINGTARIFF-VSUR", "BUY", "VSUR", 3);
		// A row is added before its rate: addSurcharge makes the current surcharge, and addSurRate
		// adds a rate to that current surcharge.
		RMPlugInDriver.command(c, "addSurcharge", null);
		m.getCurrsurcharge().importValuesFromMap(new SimpleMap("sno", 1, "chrgcode", "BAF"));
		RMPlugInDriver.command(c, "addSurRate", null);
		m.getCurrsurcharge().getCurrsurchargerate().importValuesFromMap(new SimpleMap("sno", 1, "breakpoint",
				"20GP", "rate", new BigDecimal("80"), "rateut", "CTR"));
		m = saveAndFind(m);
		assertEquals(1, m.getBuyingTariffSurcharges().size());
		BuyingTariffSurchargeModel sur = (BuyingTariffSurchargeModel) m.getBuyingTariffSurcharges().get(0);
		assertEquals("BAF", sur.getChrgcode());
		assertEquals(1, sur.getVcSurRates().size());
	}

	@Test
	void aLocalChargeTariffIsSavedAndFound() throws Exception {
		BuyingTariffModel m = add("RM-BUYINGTARIFF-VLCHG", "BUY", "VLCHG", 4);
		RMPlugInDriver.command(c, "addLocalChrg", null);
		m.getCurrlocalchrg().importValuesFromMap(new SimpleMap("sno", 1, "chrgcode", "THC", "currcode", "CNY",
				"impexp", "E", "fromctry", "CN", "fromcity", "SHA"));
		RMPlugInDriver.command(c, "addLocalChrgRate", null);
		m.getCurrlocalchrg().getCurrlocalchrgrate().importValuesFromMap(new SimpleMap("sno", 1, "breakpoint",
				"20GP", "rate", new BigDecimal("500"), "rateut", "CTR"));
		m = saveAndFind(m);
		assertEquals(1, m.getBuyingTariffLocalChrgs().size());
		BuyingTariffLocalChrgModel chrg = (BuyingTariffLocalChrgModel) m.getBuyingTariffLocalChrgs().get(0);
		assertEquals("THC", chrg.getChrgcode());
		assertEquals(1, chrg.getVcLocalChgRates().size());
	}

	@Test
	void aLocalServiceTariffIsSavedAndFound() throws Exception {
		// Here the menu code (BVLSRV) and the agreement type (VLSRV) differ.
		BuyingTariffModel m = add("RM-BUYINGTARIFF-BVLSRV", "BUY", "VLSRV", 6);
		RMPlugInDriver.command(c, "addLocalSvrTpt", null);
		m.getCurrlocalsvrtpt().importValuesFromMap(new SimpleMap("sno", 1, "chrgcode", "TRK", "mot", "TRUCK",
				"currcode", "CNY", "devrytype", "D", "impexp", "E", "movetype", "CY-CY", "fromctry", "CN",
				"fromcity", "SHA", "toctry", "CN", "tocity", "NGB", "ylookup", "WT"));
		RMPlugInDriver.command(c, "addLocalSvrTptRate", null);
		m.getCurrlocalsvrtpt().getCurrlocalsvrtptrate().importValuesFromMap(new SimpleMap("sno", 1, "breakpoint",
				"1000", "rate1", new BigDecimal("300")));
		// an X break point gives the rates of its column the unit "U"
		m.getCurrlocalsvrtpt().setXbp1("20GP");
		// The other services row is added after the transport row, whose X break point is already
		// set.
		RMPlugInDriver.command(c, "addLocalSvrOth", null);
		// the break point grid shows the new row
		assertSame(m.getCurrlocalsvroth(), m.getCurrlocalsvrothforbkp());
		m.getCurrlocalsvroth().importValuesFromMap(new SimpleMap("sno", 1, "svrtype", "CUS", "chrgcode", "CUS",
				"currcode", "CNY", "impexp", "E", "ctry", "CN", "city", "SHA"));
		RMPlugInDriver.command(c, "addLocalSvrOthRate", null);
		m.getCurrlocalsvroth().getCurrlocalsvrothrate().importValuesFromMap(new SimpleMap("sno", 1, "breakpoint",
				"1"));
		m = saveAndFind(m);
		assertEquals(1, m.getBuyingTariffLocalSvrTpts().size());
		BuyingTariffLocalSvrTptModel tpt = (BuyingTariffLocalSvrTptModel) m.getBuyingTariffLocalSvrTpts().get(0);
		assertEquals("20GP", tpt.getXbp1());
		BuyingTariffLocalSvrTptRateModel rate = (BuyingTariffLocalSvrTptRateModel) tpt.getVcLocalSvrTptRates().get(0);
		assertEquals(new BigDecimal("300"), rate.getRate1());
		// The unit was not given in the rate's values; it comes from the X break point set on its
		// row.
		assertEquals("U", rate.getRateUt1());
		assertEquals(1, m.getBuyingTariffLocalSvrOths().size());
		assertEquals("CUS", ((BuyingTariffLocalSvrOthModel) m.getBuyingTariffLocalSvrOths().get(0)).getSvrtype());
	}
}
