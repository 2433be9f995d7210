package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dormerex.components.comboxs.PartyCombox;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The vendor list of a buying tariff variant offers the party roles of its key (drop table source
 * "partyroles"): the local services' vendors those of buyrate_otherchg_vendorid, the others those
 * of buyrate_carrier_vendorid.
 */
class RateMgmtDropListsTest {

	private BuyingTariffController c;

	@AfterEach
	void close() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	private Object vendorRoles(String code) throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open(code);
		return ((PartyCombox) c.buyingTariffView.getRegisterComponent("search.vendorid")).getConditions().get(
				"partyroles");
	}

	@Test
	void theVendorAgreementOffersTheCarriersRoles() throws Exception {
		assertEquals(Arrays.asList("4", "5", "7", "12"), vendorRoles("RM-BUYINGTARIFF-VA"));
	}

	@Test
	void theLocalServicesOfferTheOtherChargesRoles() throws Exception {
		assertEquals(Arrays.asList("3", "4", "5", "6", "7", "8", "9", "10", "12", "13", "15", "16", "18", "19", "20",
				"21", "22", "23", "24", "25"), vendorRoles("RM-BUYINGTARIFF-BVLSRV"));
	}
}
