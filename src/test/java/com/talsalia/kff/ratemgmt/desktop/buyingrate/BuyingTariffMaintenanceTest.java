package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.util.SimpleMap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The buying tariff maintenance as the menu entry of its "vendor agreement" variant opens it: a
 * tariff with an ocean freight row is added and saved, found again, modified, its freight
 * activated, revised and inactivated, copied and deleted.
 */
class BuyingTariffMaintenanceTest {

	private static final long DAY = 86400000L;

	private BuyingTariffController c;

	@AfterEach
	void close() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	@Test
	void aTariffIsAddedFoundModifiedRevisedActivatedCopiedAndDeleted() throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		// the menu parameter BUY_VA gives the rate and agreement type
		assertEquals("BUY", m.getRatetype());
		assertEquals("VA", m.getAgreementtype());
		fillTariff(m);

		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		// the save answers with the new tariff's number and leaves the add status
		assertEquals(1, shown.size(), shown.toString());
		assertEquals("", c.getWorkStatus());
		Long unid = m.getUnid();
		assertNotNull(unid);

		// find: the saved tariff comes back from the server with its freight row
		RMPlugInDriver.command(c, "COMMAND_MODIFY", new SimpleMap("unid", unid));
		m = (BuyingTariffModel) c.getBindingModel();
		assertEquals("MODIFY_STATUS", c.getWorkStatus());
		assertEquals("V001", m.getVendorid());
		assertEquals(1, m.getBuyingTariffOFTs().size());
		assertEquals("CY-CY", ((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(0)).getMovetype());

		m.setAgreementno("AG-2");
		assertTrue(RMPlugInDriver.command(c, "COMMAND_SAVE", null).isEmpty());
		RMPlugInDriver.command(c, "COMMAND_VIEW", new SimpleMap("unid", unid));
		m = (BuyingTariffModel) c.getBindingModel();
		assertEquals("AG-2", m.getAgreementno());

		// activate and inactivate the checked freight row: its status follows
		BuyingTariffOFTModel oft = (BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(0);
		assertEquals("C", oft.getStatus());
		oft.setSelect(Boolean.TRUE);
		RMPlugInDriver.command(c, "activeOFT", null);
		assertEquals("A", oft.getStatus());
		// revise: an active row is kept and a revised copy of it is added for the changes
		oft.setSelect(Boolean.TRUE);
		int rows = m.getBuyingTariffOFTs().size();
		assertTrue(RMPlugInDriver.command(c, "reviseOFT", null).isEmpty());
		assertEquals(rows + 1, m.getBuyingTariffOFTs().size());
		assertEquals("A", oft.getStatus());
		assertEquals("C", ((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(rows)).getStatus());
		assertEquals("CY-CY", ((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(rows)).getMovetype());
		oft.setSelect(Boolean.TRUE);
		RMPlugInDriver.command(c, "unactiveOFT", null);
		assertEquals("C", oft.getStatus());

		// copy: after the reference date is asked for, a new tariff of the stored one's values
		shown = RMPlugInDriver.command(c, "COMMAND_RETRIEVE", new SimpleMap("unid", unid));
		m = (BuyingTariffModel) c.getBindingModel();
		assertEquals(1, shown.size(), shown.toString());
		assertEquals("RETRIEVE_STATUS", c.getWorkStatus());
		assertEquals(null, m.getUnid());
		assertEquals("V001", m.getVendorid());
		m.setValidfrom(new Date());
		m.setValidto(new Date(System.currentTimeMillis() + 30 * DAY));
		RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		assertNotNull(m.getUnid());
		assertTrue(!unid.equals(m.getUnid()));

		// delete, after the question is answered yes: the screen is emptied and the tariff is gone
		RMPlugInDriver.command(c, "COMMAND_MODIFY", new SimpleMap("unid", unid));
		shown = RMPlugInDriver.command(c, "COMMAND_DELETE", null);
		assertEquals(1, shown.size(), shown.toString());
		assertEquals(null, ((BuyingTariffModel) c.getBindingModel()).getUnid());
		RMPlugInDriver.command(c, "COMMAND_VIEW", new SimpleMap("unid", unid));
		assertEquals(null, ((BuyingTariffModel) c.getBindingModel()).getUnid());
	}

	@Test
	void whileModifyingAChargeIsAddedUnderAnAmendmentAddedAndSelectedForIt() throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		fillTariff((BuyingTariffModel) c.getBindingModel());
		RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		RMPlugInDriver.command(c, "COMMAND_MODIFY", new SimpleMap("unid", ((BuyingTariffModel) c.getBindingModel()).getUnid()));
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		RMPlugInDriver.command(c, "addAmendment", null);
		BuyingTariffAmendmentModel amendment = m.getCurramendment();
		amendment.setValidfrom(new Date());
		amendment.setSelect(Boolean.TRUE);
		assertSame(amendment, m.getSelectedAmendment());
		// the new freight row takes the dates of the selected amendment
		assertTrue(RMPlugInDriver.command(c, "addOFT", null).isEmpty());
		assertEquals(2, m.getBuyingTariffOFTs().size());
		assertEquals(amendment.getValidfrom(), m.getCurroft().getValidfrom());
	}

	static void fillTariff(BuyingTariffModel m) {
		m.setVendorid("V001");
		m.setVcsignparty1("P001");
		m.setValidfrom(new Date(System.currentTimeMillis() - DAY));
		m.setValidto(new Date(System.currentTimeMillis() + 30 * DAY));
		m.addOFT();
		m.getCurroft().importValuesFromMap(new SimpleMap("sno", 1, "chrgcode", "OFT", "movetype", "CY-CY", "polctry",
				"CN", "polcity", "SHA", "podctry", "US", "podcity", "LAX"));
		m.getCurroft().addOFTRate();
		m.getCurroft().getCurroftrate().setSno(1);
		m.getCurroft().getCurroftrate().setBreakpoint("20GP");
		m.getCurroft().getCurroftrate().setRate(new BigDecimal("1200"));
	}
}
