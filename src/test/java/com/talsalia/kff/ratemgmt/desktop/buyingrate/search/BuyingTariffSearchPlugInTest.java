/*
 * Drives the buying tariff search plug-in through its controller, the way the running desktop
 * would. Before each test, the main frame is started and the plug-in is loaded by its shortcut
 * code on the Swing event thread, and its controller and model are kept. Tests set criteria on the
 * model and issue commands. They save data through bus services, then read the results back from
 * the model, registered components and dialogs. Plain commands go through invokeAndWait. Commands
 * that pop up a message or window are posted with invokeLater, and the test thread polls the open
 * windows for the dialog. Child plug-ins are reached through the controller's private children
 * list.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffManager;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRightsManager;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffLocalChrgDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffOFTDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto;
import com.talsalia.kff.ratemgmt.dtos.pos.VcrightPO;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.scopemvc.view.swing.STable;

/**
 * The buying tariff search as the main window's menu opens it (under Xvfb): the criteria its
 * search checks, the search through the buyingTariffManager the bus injects, and the windows it
 * pops up (add margin, basket, local charge, local service and internal tariff searches).
 */
class BuyingTariffSearchPlugInTest {

	/**
	 * Assigned on the event thread in open() and read by the tests and helpers afterwards.
	 */
	private BuyingTariffSearchController controller;

	private BuyingTariffSearchModel model;

	@BeforeEach
	void open() throws Exception {
		// The plug-in is loaded only if starting the base frame returns 0.
		assertEquals(0, BaseFrame.start());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					controller = (BuyingTariffSearchController) ShortCutLoad.getInstance()
							.loadPlugInByCode("RM-BUYINGTARIFFSEARCH", null, null);
				} catch (Exception e) {
					// run() cannot throw checked exceptions; invokeAndWait rethrows this wrapped
					// in an InvocationTargetException, so open() fails.
					throw new IllegalStateException(e);
				}
			}
		});
		model = (BuyingTariffSearchModel) controller.getModel();
	}

	@AfterEach
	void close() throws Exception {
		// Each test's search window is closed, so the next test loads a fresh one.
		command(controller, "COMMAND_CLOSE");
	}

	@Test
	void aSearchShowsTheSavedFreightRowsWithTheirRemarksAndTheLocalChargeSearchTheSavedCharges() throws Throwable {
		// a tariff header saved without rows and given a right, as the rights setup saves it: neither
		// search lists anything of it
		BuyingTariffManager manager = (BuyingTariffManager) MKernelBusFactory.getBus().getService("buyingTariffManager");
		BuyingTariffDto header = new BuyingTariffDto();
		header.setTariffno("BT-SEARCH-0");
		header.setVendorid("V-HEADER");
		BuyingTariffRightsDto rights = new BuyingTariffRightsDto();
		// The rights record takes the unid returned by saving the header, which ties it to that
		// header.
		rights.setUnid(manager.save(header).getUnid());
		rights.setTariffno("BT-SEARCH-0");
		rights.setVendorid("V-HEADER");
		VcrightPO right = new VcrightPO();
		right.setOwnerid("BR1");
		rights.setVcRights(new VcrightPO[] { right });
		((BuyingTariffRightsManager) MKernelBusFactory.getBus().getService("buyingTariffRightsManager")).save(rights);
		// Origin, destination and a valid from date are the least the search accepts (see the
		// criteria test), so the empty results here come from the data, not from a rejected
		// search.
		setPlaces("CN", "SHA", "US", "LAX");
		model.setValiddatefrom(new Date());
		assertEquals(0, search("BT-SEARCH-0").size());
		assertTrue(!searchLocalCharges().contains("V-HEADER"));

		// a tariff saved as the maintenance screen saves it, through the RateManager: a freight row,
		// a row removed on the screen (sent marked "D") and a local charge
		BuyingTariffDto tariff = new BuyingTariffDto();
		tariff.setTariffno("BT-SEARCH-1");
		BuyingTariffOFTDto oft = new BuyingTariffOFTDto();
		oft.setPolcity("SHA");
		oft.setIntrmk("weekly sailing");
		BuyingTariffOFTDto removed = new BuyingTariffOFTDto();
		// A row with status "D" stands for one removed on the screen; only the other row is
		// expected back.
		removed.set_status("D");
		tariff.setBuyingTariffOFTs(new BuyingTariffOFTDto[] { oft, removed });
		BuyingTariffLocalChrgDto charge = new BuyingTariffLocalChrgDto();
		charge.setVendorid("V-SEARCH");
		charge.setFromcity("SHA");
		charge.setTocity("LAX");
		tariff.setBuyingTariffLocalChrgs(new BuyingTariffLocalChrgDto[] { charge });
		manager.save(tariff);

		List<BuyingTariffSearchResultModel> found = search("BT-SEARCH-1");
		// The query time text is expected to end in "s", checked after a search has run.
		assertTrue(model.getQuerytime().endsWith("s"), model.getQuerytime());
		assertEquals(1, found.size());
		assertEquals("SHA", found.get(0).getPolcity());
		// Selecting the result makes table.getSelectedRow() point at it for the cell lookup below.
		model.setCurrSearchResultModel(found.get(0));
		// a double click on the row's internal remark cell shows the remark at once; closing the
		// remark window by its frame leaves the search open
		final STable table = (STable) controller.getView().getRegisterComponent("tblBuyingTariffSearchList");
		// getColumnIndex maps the "intrmk" column identifier to its current view index, so the
		// click hits the right cell even if columns were reordered.
		final Rectangle cell = table.getCellRect(table.getSelectedRow(), table.getColumnModel().getColumnIndex("intrmk"), false);
		// Posted with invokeLater, so the test thread is free to poll for the remark window; if
		// that window is modal, invokeAndWait would not return until it closed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// A MOUSE_CLICKED event with click count 2 and no modifiers at the cell's centre
				// stands for the double click.
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
						(int) cell.getCenterX(), (int) cell.getCenterY(), 2, false));
			}
		});
		final Window remark = showingWindow("Internal Remark");
		String shown = ((JTextArea) findType(remark, JTextArea.class)).getText();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// WINDOW_CLOSING is what the frame's close button sends; invokeAndWait makes sure
				// it is handled before the visibility checks.
				remark.dispatchEvent(new WindowEvent(remark, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertEquals("weekly sailing", shown);
		assertTrue(!remark.isShowing());
		assertTrue(controller.getView().isShowing());

		// The saved charge runs from SHA to LAX, matching the criteria that searchLocalCharges
		// sets.
		List<String> vendors = searchLocalCharges();
		assertTrue(vendors.contains("V-SEARCH"), vendors.toString());
	}

	@Test
	void theCriteriaAreCheckedBeforeAnythingIsAsked() throws Exception {
		// Each step sets just enough to pass the checks before it, so each message shows the next
		// check in order: places, via, transshipment, valid from, then the date order.
		assertEquals("Enter the origin and the destination (country and city).", commandWithMessage("CONTROL_ID_SEARCH"));

		setPlaces("CN", "SHA", "US", "LAX");
		model.setViacity("HKG");
		assertEquals("Enter both the country and the city of the via place, or neither.", commandWithMessage("CONTROL_ID_SEARCH"));
		// Cleared again, so the via check passes and the transshipment check is reached.
		model.setViacity(null);

		model.setTspcountry("SG");
		assertEquals("Enter both the country and the city of the transshipment place, or neither.", commandWithMessage("CONTROL_ID_SEARCH"));
		model.setTspcountry(null);

		assertEquals("Enter the valid from date.", commandWithMessage("CONTROL_ID_SEARCH"));

		// Valid from is one day (86,400,000 ms) after valid to.
		model.setValiddatefrom(new Date(System.currentTimeMillis() + 86400000L));
		model.setValiddateto(new Date());
		assertEquals("The valid from date may not be later than the valid to date.", commandWithMessage("CONTROL_ID_SEARCH"));
	}

	@Test
	void addMarginLeadsToTheBasketAndTheLocalServiceAndInternalTariffSearchesSayWhatTheyFound() throws Exception {
		command(controller, "CONTROLLER_ID_SHOW_ADD_MARGIN");
		// The add margin window is the latest child plug-in the search opened.
		PlugInController addMargin = lastChild(controller);
		assertTrue(addMargin instanceof BuyingTariffAddMarginController);
		command(addMargin, "CONTROLLER_ID_MARK_UP");
		PlugInController basket = lastChild(addMargin);
		assertTrue(basket instanceof BuyingTariffBasketController);
		assertTrue(basket.getView().isShowing());
		// Continuing the search hides the basket but keeps its controller.
		command(basket, "CONTROL_ID_CONTINUE_SEARCH");
		assertTrue(!basket.getView().isShowing());

		command(controller, "CONTROLLER_ID_LOCAL_CHARGE_SEARCH");
		PlugInController localCharge = lastChild(controller);
		assertTrue(localCharge instanceof LocalChargeSearchController);
		assertNotNull(localCharge.getDialog());
		command(localCharge, "COMMAND_CLOSE");

		command(controller, "CONTROLLER_ID_LOCAL_SERVICE_SEARCH");
		PlugInController localService = lastChild(controller);
		assertTrue(localService instanceof LocalServiceSearchController);
		assertNotNull(localService.getDialog());
		// the area typed on the transport tab is a criterion of its search
		final javax.swing.JTextField area = (javax.swing.JTextField) localService.getView().getRegisterComponent("cbxtptfromareacode");
		// The text is set on the event thread; the assertion then reads the bound model property
		// fromarea.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				area.setText("PUDONG");
			}
		});
		assertEquals("PUDONG", ((LocalServiceSearchModel) localService.getModel()).getLocsrvtpt().getFromarea());
		// Each tab's row label reads "No records.", and the helper joins them with a space.
		assertEquals("No records. No records.", searchLocalServices(localService));
		command(localService, "COMMAND_CLOSE");

		// A one-element array lets the anonymous Runnable hand the loaded controller back to the
		// test thread.
		final PlugInController[] internal = new PlugInController[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					// Loaded by its own code, not as a child of the buying tariff search.
					internal[0] = ShortCutLoad.getInstance().loadPlugInByCode("RM-INTERNALTARIFFSEARCH", null, null);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertTrue(internal[0] instanceof InternalTariffSearchController);
		assertTrue(internal[0].getView().isShowing());
		assertEquals("No records. No records.", searchLocalServices(internal[0]));
		command(internal[0], "COMMAND_CLOSE");
	}

	@Test
	void placesPutIntoTheLocalServiceSearchAreItsCriteria() throws Exception {
		command(controller, "CONTROLLER_ID_LOCAL_SERVICE_SEARCH");
		final PlugInController localService = lastChild(controller);
		// Keys are model property paths: locsrvtpt and locsrvoth each hold a map of their own
		// properties.
		final Map<String, Object> values = new HashMap<String, Object>();
		Map<String, Object> tpt = new HashMap<String, Object>();
		tpt.put("fromcountry", "CN");
		tpt.put("fromcity", "SHA");
		tpt.put("tocountry", "CN");
		tpt.put("tocity", "NGB");
		values.put("locsrvtpt", tpt);
		Map<String, Object> oth = new HashMap<String, Object>();
		oth.put("ctry", "CN");
		oth.put("city", "SHA");
		values.put("locsrvoth", oth);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((ModulePlugInController) localService).importRetrieveDataToModel(values);
			}
		});
		// The model reference is kept and read after the window is closed.
		LocalServiceSearchModel criteria = (LocalServiceSearchModel) localService.getModel();
		command(localService, "COMMAND_CLOSE");
		assertEquals("CN SHA CN NGB", criteria.getLocsrvtpt().getFromcountry() + " " + criteria.getLocsrvtpt().getFromcity()
				+ " " + criteria.getLocsrvtpt().getTocountry() + " " + criteria.getLocsrvtpt().getTocity());
		assertEquals("CN SHA", criteria.getLocsrvoth().getCtry() + " " + criteria.getLocsrvoth().getCity());
	}

	/** Searches with the criteria set; returns the rows found of the tariff. */
	private List<BuyingTariffSearchResultModel> search(String tariffno) throws Exception {
		command(controller, "CONTROL_ID_SEARCH");
		List<BuyingTariffSearchResultModel> found = new ArrayList<BuyingTariffSearchResultModel>();
		// Only rows of the given tariff number are kept, so rows of other saved tariffs do not
		// affect the counts.
		for (Object row : model.getListSearchResultModel()) {
			if (tariffno.equals(((BuyingTariffSearchResultModel) row).getTariffno())) {
				found.add((BuyingTariffSearchResultModel) row);
			}
		}
		return found;
	}

	/**
	 * Opens the local charge search from the buying tariff search, searches from CN/SHA to US/LAX
	 * and closes it; returns the vendors of the rows found.
	 */
	private List<String> searchLocalCharges() throws Exception {
		command(controller, "CONTROLLER_ID_LOCAL_CHARGE_SEARCH");
		PlugInController localCharge = lastChild(controller);
		LocalChargeSearchModel criteria = (LocalChargeSearchModel) localCharge.getModel();
		criteria.setFromcountry("CN");
		criteria.setFromcity("SHA");
		criteria.setTocountry("US");
		criteria.setTocity("LAX");
		// A valid from date is set along with the places, as the buying tariff search requires for
		// its own search.
		criteria.setValiddatefrom(new Date());
		command(localCharge, "CONTROLLER_ID_SEARCH_LOCAL_CHARGES");
		List<String> vendors = new ArrayList<String>();
		for (Object row : criteria.getListSummary()) {
			vendors.add(((LocalChargeSearchSummaryModel) row).getVendorid());
		}
		command(localCharge, "COMMAND_CLOSE");
		return vendors;
	}

	private void setPlaces(String fromcountry, String fromcity, String tocountry, String tocity) {
		model.setFromcountry(fromcountry);
		model.setFromcity(fromcity);
		model.setTocountry(tocountry);
		model.setTocity(tocity);
	}

	/**
	 * Searches the transport tab and then the other services tab of a local service search with
	 * criteria; returns what the tabs' row labels say.
	 */
	private static String searchLocalServices(PlugInController search) throws Exception {
		LocalServiceSearchModel criteria = (LocalServiceSearchModel) search.getModel();
		criteria.getLocsrvtpt().setFromcountry("CN");
		criteria.getLocsrvtpt().setFromcity("SHA");
		criteria.getLocsrvtpt().setTocountry("CN");
		criteria.getLocsrvtpt().setTocity("NGB");
		criteria.getLocsrvtpt().setValiddatefrom(new Date());
		command(search, "CONTROLLER_ID_SEARCH_LOCAL_SERVICE_TPT");
		// The second tab (index 1) is selected before its criteria are set and searched, as a user
		// would do it.
		final JTabbedPane tabs = (JTabbedPane) search.getView().getRegisterComponent("tabPaneSearchCriteria");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tabs.setSelectedIndex(1);
			}
		});
		criteria.getLocsrvoth().setCtry("CN");
		criteria.getLocsrvoth().setCity("SHA");
		criteria.getLocsrvoth().setSvrtype("WH");
		criteria.getLocsrvoth().setValiddatefrom(new Date());
		command(search, "CONTROLLER_ID_SEARCH_LOCAL_SERVICE_OTH");
		return ((JLabel) search.getView().getRegisterComponent("lblTptRows")).getText() + " "
				+ ((JLabel) search.getView().getRegisterComponent("lblOthRows")).getText();
	}

	private static PlugInController lastChild(PlugInController parent) throws Exception {
		// Reads PlugInController's private children field by reflection and takes its last
		// element, which is the plug-in opened most recently by this parent; an empty list throws
		// IndexOutOfBoundsException.
		java.lang.reflect.Field f = PlugInController.class.getDeclaredField("children");
		f.setAccessible(true);
		java.util.List children = (java.util.List) f.get(parent);
		return (PlugInController) children.get(children.size() - 1);
	}

	private static void command(final PlugInController c, final String cmd) throws Exception {
		// invokeAndWait returns only after the command and all the event-thread work it does
		// directly have finished.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				c.issueCommand(cmd, null);
			}
		});
	}

	/** Runs the command, closes the message it shows and returns the message's text. */
	private String commandWithMessage(final String cmd) throws Exception {
		// Posted with invokeLater because the command shows a message; if that dialog is modal,
		// invokeAndWait would not return until it was closed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				controller.issueCommand(cmd, null);
			}
		});
		// The dialog is polled every 50 ms for up to 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				final Window w = windows[i];
				// The first showing JDialog that contains a JOptionPane is taken as the message.
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = (JOptionPane) findType(w, JOptionPane.class);
					if (pane != null) {
						// String.valueOf also copes with a message that is not a String or is
						// null.
						String msg = String.valueOf(pane.getMessage());
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								w.dispose();
							}
						});
						// This empty task runs only after the events queued by the dispose have
						// been handled, so the command has finished its work before the text is
						// returned.
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
							}
						});
						return msg;
					}
				}
			}
			Thread.sleep(50);
		}
		// fail throws, so the return below only satisfies the compiler.
		fail("no message was shown");
		return null;
	}

	private static Window showingWindow(String title) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				// Only showing JDialogs with exactly this title match; other window types are
				// ignored.
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
					return w;
				}
			}
			Thread.sleep(50);
		}
		fail("no window " + title);
		return null;
	}

	/**
	 * Searches depth first in component order and returns the first match, or null if nothing in
	 * the tree matches.
	 */
	private static Component findType(Container c, Class type) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			// The type is checked before recursing, so a matching container is returned itself
			// rather than one of its children.
			if (type.isInstance(child)) {
				return child;
			}
			if (child instanceof Container) {
				Component found = findType((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
