package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.plugins.common.search.CommonSearchController;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocModel;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.mkernel.utilities.DateUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

/**
 * The buying tariff maintenance as the menu entry of its "vendor agreement" variant opens it: a
 * tariff with two surcharges and an ocean freight row is added and saved after another one, chosen
 * among them where Edit lists them, found again through the finder, given e-documents, its
 * surcharges batch modified, modified, its freight activated, revised and inactivated, copied and
 * deleted.
 */
class BuyingTariffMaintenanceTest {

	/**
	 * 24 h × 60 min × 60 s × 1000 ms.
	 */
	private static final long DAY = 86400000L;

	private BuyingTariffController c;

	@AfterEach
	void close() throws Exception {
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);
		// In AfterEach so the rule row is removed even when the test fails before its end.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from sybizrule where bizrule = 'SEFRTCODE'", new SimpleList()));
	}

	/** The finder that Find opened. */
	private static CommonSearchController finder() {
		// Only a showing dialog counts; throws when no finder is open.
		for (Window w : Window.getWindows()) {
			PlugInView view = w.isShowing() && w instanceof JDialog
					? (PlugInView) RMPlugInDriver.findType((JDialog) w, PlugInView.class) : null;
			if (view != null && view.getController() instanceof CommonSearchController) {
				return (CommonSearchController) view.getController();
			}
		}
		throw new IllegalStateException("no finder");
	}

	/** Presses the button of the control in the plug-in's window, as the user does. */
	private static void press(PlugInController popup, String control) throws Exception {
		// A queue: the first matching button in breadth-first order is the one clicked.
		java.util.Deque<Component> todo = new java.util.ArrayDeque<Component>(List.of(popup.getDialog().getContentPane()));
		while (!todo.isEmpty()) {
			Component comp = todo.pop();
			if (comp instanceof SButton && control.equals(((SButton) comp).getControlID())) {
				// Clicked on the event thread and waited for, so the button's command has run when
				// this returns.
				SwingUtilities.invokeAndWait(((SButton) comp)::doClick);
				return;
			}
			if (comp instanceof Container) {
				todo.addAll(List.of(((Container) comp).getComponents()));
			}
		}
		throw new IllegalStateException("no button " + control);
	}

	@Test
	void aTariffIsAddedFoundModifiedActivatedRevisedCopiedAndDeleted() throws Exception {
		// the site's charge code of the ocean freight, as an administrator sets it
		DAOFactory.getInstance().executeUpdate(new DAOMeta(
				"insert into sybizrule (ownerid, bizrule, sno, rulevalue) values ('*', 'SEFRTCODE', 1, 'OFR')", new SimpleList()));
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		// a tariff of the variant saved before
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		fillTariff((BuyingTariffModel) c.getBindingModel());
		RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		String first = ((BuyingTariffModel) c.getBindingModel()).getTariffno();
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		// the menu parameter BUY_VA gives the rate and agreement type
		assertEquals("BUY", m.getRatetype());
		assertEquals("VA", m.getAgreementtype());
		m.setVendorid("V001");
		m.setVcsignparty1("P001");
		// Unlike fillTariff these dates keep the time of day.
		m.setValidfrom(new Date(System.currentTimeMillis() - DAY));
		m.setValidto(new Date(System.currentTimeMillis() + 30 * DAY));
		for (String code : new String[] { "BAF", "CAF" }) {
			RMPlugInDriver.command(c, "addSurcharge", null);
			m.getCurrsurcharge().setChrgcode(code);
			RMPlugInDriver.command(c, "addSurRate", null);
			m.getCurrsurcharge().getCurrsurchargerate().importValuesFromMap(new SimpleMap("breakpoint", "20GP",
					"rate", new BigDecimal("80"), "rateut", "CTR"));
		}
		// a new freight row takes the rule's charge code and that code's currency
		RMPlugInDriver.command(c, "addOFT", null);
		BuyingTariffOFTModel oft = m.getCurroft();
		assertEquals("OFR", oft.getChrgcode());
		assertNotNull(oft.getCurrcode());
		oft.importValuesFromMap(new SimpleMap("movetype", "CY-CY", "polctry", "CN", "polcity", "SHA", "podctry",
				"US", "podcity", "LAX"));
		RMPlugInDriver.command(c, "addOFTRate", null);
		oft.getCurroftrate().importValuesFromMap(new SimpleMap("breakpoint", "20GP", "rate", new BigDecimal("1200")));

		// the save answers with the new tariff's number and leaves the add status
		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		String tariffno = m.getTariffno();
		assertNotNull(tariffno);
		// Exactly one message, holding the new tariff number.
		assertEquals(1, shown.size(), shown.toString());
		assertTrue(shown.get(0).contains(tariffno), shown.toString());
		// An empty work status means the add status was left.
		assertEquals("", c.getWorkStatus());
		// Kept to prove that each later load brings back this tariff.
		Long unid = m.getUnid();
		RMPlugInDriver.command(c, "COMMAND_CLOSE", null);

		// Edit on the screen opened again lists the variant's tariffs, both among them; the later one is chosen
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_MODIFY", null);
		final javax.swing.JTable listed = finder().getTable();
		List<Object> numbers = new java.util.ArrayList<Object>();
		// Column 0 holds the tariff number.
		for (int row = 0; row < listed.getRowCount(); row++) {
			numbers.add(listed.getValueAt(row, 0));
		}
		assertTrue(numbers.contains(first) && numbers.contains(tariffno), numbers.toString());
		// The row is found by its number; the order of the list is not assumed.
		final int chosen = numbers.indexOf(tariffno);
		SwingUtilities.invokeAndWait(() -> listed.setRowSelectionInterval(chosen, chosen));
		press(finder(), CommonSearchController.CONTROL_SELECT);
		assertEquals(unid, ((BuyingTariffModel) c.getBindingModel()).getUnid());
		// Find takes the loaded tariff's values: the finder lists it by its number
		RMPlugInDriver.command(c, "COMMAND_FINDLIST", null);
		RMPlugInDriver.command(finder(), CommonSearchController.CONTROL_SELECT, null);
		m = (BuyingTariffModel) c.getBindingModel();
		assertEquals("MODIFY_STATUS", c.getWorkStatus());
		assertEquals(unid, m.getUnid());
		// Both surcharges and the freight row came back from the save.
		assertEquals(2, m.getBuyingTariffSurcharges().size());
		assertEquals(1, m.getBuyingTariffOFTs().size());
		oft = (BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(0);
		assertEquals("CY-CY", oft.getMovetype());

		// e-documents of the found tariff: a row without type is named, then two are uploaded for it
		BuyingTariffSubDtlView sub = ((BuyingTariffView) c.getView()).getBuyingSubDtlView();
		RMEDocController edoc = (RMEDocController) sub.getVewEDoc().getController();
		// A temporary file, deleted when the JVM exits.
		File file = File.createTempFile("contract", ".txt");
		file.deleteOnExit();
		java.nio.file.Files.write(file.toPath(), "freight contract".getBytes("UTF-8"));
		RMPlugInDriver.command(edoc, "addEdoc", null);
		EDocModel doc = edoc.parseModel().getCurredoc();
		doc.importValuesFromMap(new SimpleMap("name", "Contract", "filepath", file.getPath()));
		// The upload is refused while the type is blank and names the field.
		assertEquals(List.of("Please fill in: edoclist.type"), RMPlugInDriver.command(edoc, "uploadEdoc", null));
		doc.setType("CONTRACT");
		RMPlugInDriver.command(edoc, "addEdoc", null);
		edoc.parseModel().getCurredoc().importValuesFromMap(new SimpleMap("type", "CONTRACT", "name", "Rates", "filepath", file.getPath()));
		assertTrue(RMPlugInDriver.command(edoc, "uploadEdoc", null).isEmpty());
		// Two jobdoc rows, tied to the tariff by both its unid and its number.
		assertEquals(2, DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(
				"select unid from jobdoc where refunid = ? and refno = ?", new SimpleList(unid, tariffno))).size());

		// Batch Modify +10 of both surcharges, the first one chosen, holds its command until OK, which
		// shows the tables anew
		STable charges = (STable) sub.getRegisterComponent("tblSurcharge");
		STable rates = (STable) sub.getRegisterComponent("tblSurchargeDetail");
		SwingUtilities.invokeAndWait(() -> charges.setRowSelectionInterval(0, 0));
		for (Object surcharge : m.getBuyingTariffSurcharges()) {
			((BuyingTariffSurchargeModel) surcharge).setSelect(Boolean.TRUE);
		}
		// The command runs on the event thread; as the dialog is modal, issueCommand does not
		// return until it closes.
		boolean[] done = new boolean[1];
		SwingUtilities.invokeLater(() -> {
			c.issueCommand("showSurBatchModify", null);
			done[0] = true;
		});
		// A modal dialog keeps handling events, so this empty task runs while the command is still
		// held.
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(done[0]);
		BuyingTariffBatModController batch = BuyingTariffBatchModifyTest.openBatch();
		((BuyingTariffBatModModel) batch.getModel()).getCurrbatchmod().importValuesFromMap(
				new SimpleMap("operator", "+", "value", BigDecimal.TEN, "type", "L"));
		press(batch, BuyingTariffBatModController.CONTROLLER_ID_BATCHMODIFY_OK);
		// Lets the held command finish after OK before done is read.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(done[0]);
		// The check marks in column 0 are cleared.
		assertEquals(List.of(false, false), List.of(charges.getValueAt(0, 0), charges.getValueAt(1, 0)));
		// 80 + 10 (type L) = 90.
		assertEquals(0, new BigDecimal("90").compareTo((BigDecimal) rates.getValueAt(0, rates.getColumnModel().getColumnIndex("rate"))));

		((BuyingTariffOFTRateModel) oft.getVcOFTRates().get(0)).setRate(new BigDecimal("1250"));
		assertTrue(RMPlugInDriver.command(c, "COMMAND_SAVE", null).isEmpty());
		// Loaded again from the database, so the rates below are the saved ones.
		RMPlugInDriver.command(c, "COMMAND_VIEW", new SimpleMap("unid", unid));
		m = (BuyingTariffModel) c.getBindingModel();
		oft = (BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(0);
		assertEquals(0, new BigDecimal("1250").compareTo(((BuyingTariffOFTRateModel) oft.getVcOFTRates().get(0)).getRate()));
		for (Object surcharge : m.getBuyingTariffSurcharges()) {
			assertEquals(0, new BigDecimal("90").compareTo(((BuyingTariffSurRateModel) ((BuyingTariffSurchargeModel) surcharge)
					.getVcSurRates().get(0)).getRate()));
		}

		// activate and inactivate the checked freight row: its status follows
		assertEquals("C", oft.getStatus());
		oft.setSelect(Boolean.TRUE);
		RMPlugInDriver.command(c, "activeOFT", null);
		assertEquals("A", oft.getStatus());
		// revise: an active row is kept and a revised copy of it is added for the changes
		oft.setSelect(Boolean.TRUE);
		// The revised copy is appended, at index rows.
		int rows = m.getBuyingTariffOFTs().size();
		assertTrue(RMPlugInDriver.command(c, "reviseOFT", null).isEmpty());
		assertEquals(rows + 1, m.getBuyingTariffOFTs().size());
		assertEquals("A", oft.getStatus());
		// The copy starts in status C and carries the row's values.
		assertEquals("C", ((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(rows)).getStatus());
		assertEquals("CY-CY", ((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(rows)).getMovetype());
		// the revised row, chosen again, is not offered for a second revision
		m.setCurroft(oft);
		assertFalse(((java.awt.Component) ((BuyingTariffView) c.getView()).getBuyingSubDtlView()
				.getRegisterComponent("btnreviseoceanfreight")).isEnabled());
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
		// The copy is a new record.
		assertTrue(!unid.equals(m.getUnid()));

		// delete, after the question is answered yes: the screen is emptied and the finder lists it no more
		RMPlugInDriver.command(c, "COMMAND_MODIFY", new SimpleMap("unid", unid));
		shown = RMPlugInDriver.command(c, "COMMAND_DELETE", null);
		assertEquals(1, shown.size(), shown.toString());
		assertEquals(null, ((BuyingTariffModel) c.getBindingModel()).getUnid());
		// Modify without a unid, so the search by number below goes to the database.
		RMPlugInDriver.command(c, "COMMAND_MODIFY", null);
		((BuyingTariffModel) c.getBindingModel()).setTariffno(tariffno);
		assertEquals(List.of("No record matches the search."), RMPlugInDriver.command(c, "COMMAND_FINDLIST", null));
	}

	@Test
	void whileModifyingAnAmendmentTypedInIsSavedWithAChargeRevisedAndOneAddedUnderIt() throws Exception {
		c = (BuyingTariffController) RMPlugInDriver.open("RM-BUYINGTARIFF-VA");
		RMPlugInDriver.command(c, "COMMAND_ADD", null);
		BuyingTariffModel m = (BuyingTariffModel) c.getBindingModel();
		fillTariff(m);
		RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		Long unid = m.getUnid();
		RMPlugInDriver.command(c, "COMMAND_MODIFY", new SimpleMap("unid", unid));
		m = (BuyingTariffModel) c.getBindingModel();
		BuyingTariffOFTModel oft = (BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(0);
		oft.setSelect(Boolean.TRUE);
		// The row is made active first, as revise acts on an active row in the test above.
		RMPlugInDriver.command(c, "activeOFT", null);
		// the new amendment's dates are typed into its cells, as the user does; it spans the tariff,
		// as the charges saved before it have no amendment number and are checked against it
		RMPlugInDriver.command(c, "addAmendment", null);
		STable t = (STable) ((BuyingTariffView) c.getView()).getBuyingSubDtlView().getRegisterComponent("tblAmendment");
		type(t, "validfrom", DateUtilities.formatDate(m.getValidfrom()));
		type(t, "validto", DateUtilities.formatDate(m.getValidto()));
		BuyingTariffAmendmentModel amendment = m.getCurramendment();
		amendment.setSelect(Boolean.TRUE);
		// The ticked amendment is the one revise and addOFT use.
		assertSame(amendment, m.getSelectedAmendment());
		// the ticked charge is revised under it, and a new freight row takes its dates
		oft.setSelect(Boolean.TRUE);
		assertTrue(RMPlugInDriver.command(c, "reviseOFT", null).isEmpty());
		assertTrue(RMPlugInDriver.command(c, "addOFT", null).isEmpty());
		// The added freight row takes the amendment's valid from.
		assertEquals(amendment.getValidfrom(), m.getCurroft().getValidfrom());
		m.getCurroft().importValuesFromMap(new SimpleMap("chrgcode", "OFT", "movetype", "CY-CY", "polctry",
				"CN", "polcity", "SHA", "podctry", "US", "podcity", "LGB"));
		// the revised row's effective date is left to the user
		((BuyingTariffOFTModel) m.getBuyingTariffOFTs().get(1)).setValidfrom(new Date(m.getValidfrom().getTime() + DAY));
		List<String> shown = RMPlugInDriver.command(c, "COMMAND_SAVE", null);
		assertTrue(shown.isEmpty(), shown.toString());
		// loaded again: the amendment with its dates, the revised row and the added one
		RMPlugInDriver.command(c, "COMMAND_VIEW", new SimpleMap("unid", unid));
		BuyingTariffModel saved = (BuyingTariffModel) c.getBindingModel();
		amendment = (BuyingTariffAmendmentModel) saved.getVcAmendments().get(0);
		assertEquals(List.of(m.getValidfrom(), m.getValidto()), List.of(amendment.getValidfrom(), amendment.getValidto()));
		// The original, its revised copy and the added row.
		assertEquals(3, saved.getBuyingTariffOFTs().size());
		oft = (BuyingTariffOFTModel) saved.getBuyingTariffOFTs().get(1);
		// The revised copy holds the original's port, the date typed for it and its one rate.
		assertEquals(List.of("LAX", new Date(m.getValidfrom().getTime() + DAY), 1),
				List.of(oft.getPodcity(), oft.getValidfrom(), oft.getVcOFTRates().size()));
		assertEquals("LGB", ((BuyingTariffOFTModel) saved.getBuyingTariffOFTs().get(2)).getPodcity());
	}

	/** Types the text into the current row's cell of the column, as the user does; a locked cell refuses it. */
	private static void type(STable t, String column, String text) throws Exception {
		boolean[] typed = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			// Run on the event thread; editCellAt is false for a locked cell, leaving typed false.
			if (t.editCellAt(t.getSelectedRow(), t.getColumnModel().getColumnIndex(column))) {
				((javax.swing.JTextField) t.getEditorComponent()).setText(text);
				// False when the editor refuses the text.
				typed[0] = t.getCellEditor().stopCellEditing();
			}
		});
		assertTrue(typed[0], column);
	}

	/**
	 * One freight row with a 20GP rate of 1200, which other tests build on.
	 */
	static void fillTariff(BuyingTariffModel m) {
		m.setVendorid("V001");
		m.setVcsignparty1("P001");
		// days, as the user types them
		Date today = DateUtilities.formateDateWithoutTime(new Date());
		m.setValidfrom(new Date(today.getTime() - DAY));
		m.setValidto(new Date(today.getTime() + 30 * DAY));
		m.addOFT();
		m.getCurroft().importValuesFromMap(new SimpleMap("sno", 1, "chrgcode", "OFT", "movetype", "CY-CY", "polctry",
				"CN", "polcity", "SHA", "podctry", "US", "podcity", "LAX"));
		m.getCurroft().addOFTRate();
		m.getCurroft().getCurroftrate().setSno(1);
		m.getCurroft().getCurroftrate().setBreakpoint("20GP");
		m.getCurroft().getCurroftrate().setRate(new BigDecimal("1200"));
	}
}
