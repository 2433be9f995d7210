/*
 * Exercises the save checks of the vendor agreement buying tariff screen, one kind per test. The
 * screen is opened once for the class and kept in the static controller. Before each test,
 * COMMAND_ADD starts a fresh tariff that fillTariff makes valid, and the test breaks one thing in
 * it. assertRefused then saves through the driver and requires exactly the given message, the
 * ADD_STATUS work status and no unid. Other tests check that a setter takes a bad date back at
 * once, or that a save goes through after the mark is cleared.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dormerex.util.SimpleMap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.STable;

/**
 * The checks a save of the buying tariff screen makes before it reaches the server, by kind: each
 * refused save shows its message (blank fields are marked and named), keeps the add status and saves
 * nothing. A charge date outside the tariff is already taken back as it is entered.
 */
class BuyingTariffValidationTest {

	private static BuyingTariffController c;

	/**
	 * The tariff model of the current test, read after COMMAND_ADD; assertRefused checks its unid.
	 */
	private BuyingTariffModel m;

	@BeforeAll
	static void open() throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
	}

	@AfterAll
	static void close() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	@BeforeEach
	void newTariff() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		m = (BuyingTariffModel) c.getBindingModel();
		BuyingTariffMaintenanceTest.fillTariff(m);
	}

	/**
	 * A refused save must answer with exactly this one message, stay in ADD_STATUS and leave the
	 * model without a unid, so nothing was stored.
	 */
	private void assertRefused(String message) throws Exception {
		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		assertEquals(List.of(message), shown);
		assertEquals("ADD_STATUS", c.getWorkStatus());
		assertNull(m.getUnid());
	}

	@Test
	void blankRequiredFieldsAreMarked() throws Exception {
		m.setVendorid(null);
		m.getCurroft().getCurroftrate().setRate(null);
		// Blanking the vendor also names the freight row's vendorid, and the message lists the
		// tariff field before the row fields.
		assertRefused("Please fill in: vendorid, buyingTariffOFTs.vendorid, buyingTariffOFTs.vcOFTRates.rate");
		assertEquals(MapBasedModel.CANNOT_BLANK, m.getFieldError(Selector.fromString("vendorid")));
		assertEquals(MapBasedModel.CANNOT_BLANK, m.getCurroft().getCurroftrate().getFieldError(Selector.fromString("rate")));
	}

	@Test
	void theMarksOfADeletedRowNoLongerBlockTheSave() throws Exception {
		// A freight row without a charge code refuses the save and marks that field.
		m.getCurroft().importValuesFromMap(new SimpleMap("chrgcode", null));
		assertRefused("Please fill in: buyingTariffOFTs.chrgcode");
		// the deleted row is still the current one, with its mark
		RMPlugInDriver.command(c, "delOFT", null);
		// With the row deleted, its mark no longer counts: the save answers with one message and
		// the status becomes empty, as after a stored tariff.
		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		assertEquals(1, shown.size(), shown.toString());
		assertEquals("", c.getWorkStatus());
	}

	@Test
	void aPlaceIsGivenByAZoneOrByItsCountryAndCityAndTheMarkedCityFilledInTheTableLetsTheSaveGoThrough() throws Exception {
		// A country without its city is neither a zone alone nor a full country and city, so the
		// save is refused and porcity is marked "validate".
		m.getCurroft().importValuesFromMap(new SimpleMap("porctry", "CN"));
		assertRefused("Give either a zone or a country with its city, not both.");
		assertEquals("validate", m.getCurroft().getFieldError(Selector.fromString("porcity")));
		// the user's edit of the cell takes the mark away, which the check does not
		STable t = (STable) ((BuyingTariffView) c.getView()).getBuyingSubDtlView().getRegisterComponent("tblOceanFreight");
		// setValueAt runs on the event thread through invokeAndWait, as Swing requires; going
		// through the table rather than the model is what clears the mark.
		SwingUtilities.invokeAndWait(() -> t.setValueAt("SHA", 0, t.getColumnModel().getColumnIndex("porcity")));
		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		assertEquals(1, shown.size(), shown.toString());
		assertEquals("", c.getWorkStatus());
	}

	@Test
	void validFromMustComeBeforeValidTo() throws Exception {
		// Ten days before now lies before fillTariff's valid from of yesterday, so from comes
		// after to.
		m.setValidto(new Date(System.currentTimeMillis() - 10 * 86400000L));
		assertRefused("Every valid from date must be before its valid to date.");
	}

	@Test
	void aChargeValidToOutsideTheTariffIsTakenBackWithItsEffectiveDate() throws Exception {
		BuyingTariffOFTModel oft = m.getCurroft();
		Date validto = oft.getValidto();
		// Ten days past the tariff's end, so the setter keeps the old date in both valid to and
		// effective valid to.
		oft.setValidto(new Date(validto.getTime() + 10 * 86400000L));
		assertEquals(validto, oft.getValidto());
		assertEquals(validto, oft.getEffectvalidto());
		// the message comes as the entry is taken back, before the save goes on with the kept date
		assertEquals("The valid to date of the charge is outside the tariff's validity.",
				RMPlugInDriver.command(c, "COMMAND_SAVE", null).get(0));
	}

	@Test
	void anAmendmentStartAfterItsEndIsTakenBack() throws Exception {
		RMPlugInDriver.command(c, "addAmendment", null);
		BuyingTariffAmendmentModel amendment = m.getCurramendment();
		// From and to both start on the tariff's start; then from is moved to the tariff's end,
		// after the amendment's own to, and the setter restores the start.
		amendment.setValidfrom(m.getValidfrom());
		amendment.setValidto(m.getValidfrom());
		amendment.setValidfrom(m.getValidto());
		assertEquals(m.getValidfrom(), amendment.getValidfrom());
		assertEquals("The valid from date of the tariff must be before its valid to date.",
				RMPlugInDriver.command(c, "COMMAND_SAVE", null).get(0));
	}

	@Test
	void theFreightNeedsItsPortOfLoadingAndDischarge() throws Exception {
		// Both country and city are blanked for the port of loading. The second save restores it
		// and blanks the discharge port, still on the same unsaved tariff since the first save was
		// refused.
		m.getCurroft().importValuesFromMap(new SimpleMap("polctry", null, "polcity", null));
		assertRefused("Please give the port of loading of the ocean freight.");
		m.getCurroft().importValuesFromMap(new SimpleMap("polctry", "CN", "polcity", "SHA", "podctry", null, "podcity", null));
		assertRefused("Please give the port of discharge of the ocean freight.");
	}

	@Test
	void aBreakPointOrAChargeEnteredTwiceIsRefused() throws Exception {
		// A second 20GP rate on the same freight row repeats fillTariff's break point.
		m.getCurroft().addOFTRate();
		m.getCurroft().getCurroftrate().setBreakpoint("20GP");
		m.getCurroft().getCurroftrate().setRate(new BigDecimal("1300"));
		assertRefused("A break point is entered twice.");

		m.getCurroft().getCurroftrate().setBreakpoint("40GP");
		BuyingTariffOFTModel first = m.getCurroft();
		// A second freight row, sno 2, with the same charge code, move type and ports, is refused
		// as a repeated charge while the first row holds 20GP and 40GP.
		m.addOFT();
		m.getCurroft().importValuesFromMap(new SimpleMap("sno", 2, "chrgcode", "OFT", "movetype", "CY-CY", "polctry",
				"CN", "polcity", "SHA", "podctry", "US", "podcity", "LAX"));
		m.getCurroft().addOFTRate();
		m.getCurroft().getCurroftrate().setBreakpoint("20GP");
		m.getCurroft().getCurroftrate().setRate(new BigDecimal("1200"));
		assertRefused("A charge is entered twice.");
	}
}
