package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.components.comboxs.PartyCombox;
import com.dormerex.components.scope.SMultiColumnComboBox;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.PropertyManager;

/**
 * The vendor list of a buying tariff variant offers the party roles of its key (drop table source
 * "partyroles"): the local services' vendors those of buyrate_otherchg_vendorid, the others those
 * of buyrate_carrier_vendorid. Each field of the tariff's header edits a property of the tariff, and
 * the buying tariff search's shipment type list offers the type the search starts with.
 */
class RateMgmtDropListsTest {

	private PlugInController c;

	@AfterEach
	void close() throws Exception {
		// Each test leaves the plug-in it opened in c, so it is closed here after the test.
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	private Object vendorRoles(String code) throws Exception {
		c = RMPlugInDriver.open(code);
		// The roles are compared as a list, so both their order and their string form matter.
		return ((PartyCombox) c.getView().getRegisterComponent("search.vendorid")).getConditions().get(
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

	@Test
	void theHeaderFieldsEditPropertiesOfTheTariff() throws Exception {
		c = RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		Component tariffno = (Component) c.getView().getRegisterComponent("search.tariffno");
		// The other fields in the tariff number's container are taken as the header fields.
		for (Component f : tariffno.getParent().getComponents()) {
			if (f instanceof ModelBindable) {
				// Each bound field's selector must name a property of BuyingTariffModel; the
				// field's name is given as the failure message.
				assertNotNull(PropertyManager.getPropertyType(BuyingTariffModel.class, ((ModelBindable) f)
						.getSelector().getName()), f.getName());
			}
		}
	}

	@Test
	void theSearchOffersTheShipmentTypeItStartsWith() throws Exception {
		c = RMPlugInDriver.open("RM-BUYINGTARIFFSEARCH");
		DefaultTableModel rows = ((SMultiColumnComboBox) c.getView().getRegisterComponent("trf.tariffshipmenttype"))
				.loadData();
		boolean offered = false;
		for (int i = 0; i < rows.getRowCount(); i++) {
			// Column 0 holds the code. Every row is scanned.
			offered |= "FCL".equals(rows.getValueAt(i, 0));
		}
		assertTrue(offered);
	}
}
