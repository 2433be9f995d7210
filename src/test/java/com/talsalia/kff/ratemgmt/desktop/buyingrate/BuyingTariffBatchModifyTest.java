/*
 * Drives the batch modify dialogs of the buying tariff screen end to end. Each test opens a
 * variant through RMPlugInDriver, adds a tariff with fillTariff, checks rows, issues the show
 * command and then finds the dialog among the showing Swing windows by its view type. The dialog's
 * model holds one item per break point plus a "*" item. The test sets operator, value and type on
 * items, presses OK through the driver and reads the changed rates back from the tariff model.
 * openBatch and openBatchOrNull search for the freight dialog, while the local service dialog has
 * its own view class and is searched inline.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * Batch modify of the checked freight rows, opened from the tariff screen: the dialog offers one
 * row per break point of the checked charges and a "*" row for the others.
 */
class BuyingTariffBatchModifyTest {

	/**
	 * Set by each test as it opens the screen; close() sends COMMAND_CLOSE to it after the test.
	 */
	private BuyingTariffController c;

	@AfterEach
	void close() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
	}

	@Test
	void theRatesOfTheCheckedChargesChangeByBreakPoint() throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		BuyingTariffMaintenanceTest.fillTariff(m);
		BuyingTariffOFTModel oft = m.getCurroft();
		oft.addOFTRate();
		// A second break point next to the 20GP row of 1200 that fillTariff adds, so the dialog
		// gets two break point items besides "*".
		oft.getCurroftrate().setBreakpoint("40GP");
		oft.getCurroftrate().setRate(new BigDecimal("2000"));

		// nothing checked: the dialog does not open
		assertEquals(1, RMPlugInDriver.command(c, "showOFTBatchModify", null).size());
		// Once the freight row is checked, the same command returns no message and shows the
		// dialog.
		oft.setSelect(Boolean.TRUE);
		assertTrue(RMPlugInDriver.command(c, "showOFTBatchModify", null).isEmpty());
		BuyingTariffBatModController batch = openBatch();
		BuyingTariffBatModModel bm = (BuyingTariffBatModModel) batch.getModel();
		// Three items: "*" first, then the break points of the checked charge.
		assertEquals(3, bm.getListbatchmod().size());
		BuyingTariffBatModItemModel any = (BuyingTariffBatModItemModel) bm.getListbatchmod().get(0);
		BuyingTariffBatModItemModel gp20 = (BuyingTariffBatModItemModel) bm.getListbatchmod().get(1);
		assertEquals("*", any.getContainertype());
		assertEquals("20GP", gp20.getContainertype());

		// a row needs operator, value and type together
		gp20.setOperator("+");
		// With only the operator set, OK is refused with this one message and the dialog stays
		// open, which the next line checks.
		List<String> shown = RMPlugInDriver.command(batch, BuyingTariffBatModController.CONTROLLER_ID_BATCHMODIFY_OK, null);
		assertEquals(List.of("Operator, value and type must be given together."), shown);
		assertNotNull(openBatch());

		// On 20GP, +10 of type P turns 1200 into 1320, ten percent. The 40GP rate has no item
		// values of its own, so the "*" item's -100 of type L takes 2000 to 1900.
		gp20.setValue(new BigDecimal("10"));
		gp20.setType("P");
		any.setOperator("-");
		any.setValue(new BigDecimal("100"));
		any.setType("L");
		assertTrue(RMPlugInDriver.command(batch, BuyingTariffBatModController.CONTROLLER_ID_BATCHMODIFY_OK, null).isEmpty());
		// compareTo rather than equals, so a result with another scale, such as 1320.00, still
		// passes.
		assertEquals(0, new BigDecimal("1320").compareTo(((BuyingTariffOFTRateModel) oft.getVcOFTRates().get(0)).getRate()));
		assertEquals(0, new BigDecimal("1900").compareTo(((BuyingTariffOFTRateModel) oft.getVcOFTRates().get(1)).getRate()));
		// After a successful OK the row's check is cleared and openBatchOrNull finds no dialog
		// showing.
		assertFalse(Boolean.TRUE.equals(oft.getSelect()));
		assertEquals(null, openBatchOrNull());
	}

	@Test
	void anApprovedChargeKeepsItsDatesAndItsRevisedCopyTakesTheNewOnes() throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		BuyingTariffMaintenanceTest.fillTariff(m);
		BuyingTariffOFTModel oft = m.getCurroft();
		oft.setStatus("A");
		List<Date> dates = List.of(oft.getValidfrom(), oft.getValidto());
		oft.setSelect(Boolean.TRUE);
		assertTrue(RMPlugInDriver.command(c, "showOFTBatchModify", null).isEmpty());
		BuyingTariffBatModController batch = openBatch();
		// 86400000 ms is one day, so the batch sets a valid from one day after the approved row's
		// own.
		Date from = new Date(dates.get(0).getTime() + 86400000L);
		((BuyingTariffBatModModel) batch.getModel()).setValidfrom(from);
		assertTrue(RMPlugInDriver.command(batch, BuyingTariffBatModController.CONTROLLER_ID_BATCHMODIFY_OK, null).isEmpty());
		// The approved row (status A) keeps both dates, and the new valid from lands on the row
		// appended after it at index 1.
		assertEquals(dates, List.of(oft.getValidfrom(), oft.getValidto()));
		assertEquals(from, ((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(1)).getValidfrom());
	}

	@Test
	void theLocalServiceRatesChangeByContainerType() throws Exception {
		// The local service variant shows BuyingTariffBatModLocalSerView, which openBatch does not
		// look for, hence the search below.
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-BVLSRV");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		BuyingTariffMaintenanceTest.fillTariff(m);
		RMPlugInDriver.command(c, "addLocalSvrTpt", null);
		BuyingTariffLocalSvrTptModel tpt = m.getCurrlocalsvrtpt();
		// X break points 20GP and 40GP head the columns of rate1 and rate2, so the one rate row
		// holds 500 under 20GP and 800 under 40GP.
		tpt.setXbp1("20GP");
		tpt.setXbp2("40GP");
		RMPlugInDriver.command(c, "addLocalSvrTptRate", null);
		MapBasedModel rate = (MapBasedModel) tpt.getRateList().get(0);
		rate.setPropertyBySelector("breakpoint", "0-100");
		rate.setPropertyBySelector("rate1", new BigDecimal("500"));
		rate.setPropertyBySelector("rate2", new BigDecimal("800"));
		tpt.setSelect(Boolean.TRUE);

		assertTrue(RMPlugInDriver.command(c, "showInlandBatchModify", null).isEmpty());
		BuyingTariffBatModLocalSerController batch = null;
		// Scans every showing JDialog for the local service view; the loop does not stop, so the
		// last match wins.
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				BuyingTariffBatModLocalSerView view = (BuyingTariffBatModLocalSerView) RMPlugInDriver.findType((JDialog) w,
						BuyingTariffBatModLocalSerView.class);
				if (view != null) {
					batch = (BuyingTariffBatModLocalSerController) view.getController();
				}
			}
		}
		assertNotNull(batch);
		BuyingTariffBatModModel bm = (BuyingTariffBatModModel) batch.getModel();
		// the X axis (container types) is the one changed at first
		assertEquals(3, bm.getListcontertypebatchmod().size());
		BuyingTariffBatModItemModel gp20 = (BuyingTariffBatModItemModel) bm.getListcontertypebatchmod().get(1);
		assertEquals("20GP", gp20.getContainertype());
		// +50 of type L on the 20GP item makes rate1 500 + 50 = 550, while the 40GP column's rate2
		// stays 800.
		gp20.setOperator("+");
		gp20.setValue(new BigDecimal("50"));
		gp20.setType("L");
		assertTrue(RMPlugInDriver.command(batch, BuyingTariffBatModLocalSerController.CONTROLLER_ID_BATCHMODIFY_OK, null).isEmpty());
		assertEquals(0, new BigDecimal("550").compareTo((BigDecimal) rate.getPropertyBySelector("rate1")));
		assertEquals(0, new BigDecimal("800").compareTo((BigDecimal) rate.getPropertyBySelector("rate2")));
	}

	/**
	 * Also used by BuyingTariffMaintenanceTest; fails the test when no freight batch dialog is
	 * showing.
	 */
	static BuyingTariffBatModController openBatch() {
		BuyingTariffBatModController batch = openBatchOrNull();
		assertNotNull(batch, "no batch modify dialog");
		return batch;
	}

	/**
	 * Returns the controller of the first showing JDialog holding a BuyingTariffBatModView, or
	 * null when none is showing, as after OK has closed it.
	 */
	private static BuyingTariffBatModController openBatchOrNull() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				BuyingTariffBatModView view = (BuyingTariffBatModView) RMPlugInDriver.findType((JDialog) w,
						BuyingTariffBatModView.class);
				if (view != null) {
					return (BuyingTariffBatModController) view.getController();
				}
			}
		}
		return null;
	}
}
