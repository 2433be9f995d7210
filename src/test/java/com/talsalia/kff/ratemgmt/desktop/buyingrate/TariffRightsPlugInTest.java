/*
 * Opens rate management plug-ins by their menu codes and drives them with commands on the Swing
 * event thread. Tariff headers are written straight into vchdr or cchdr under fixed negative
 * unids. The rights setups are checked by loading a header by its number, editing its rights rows,
 * saving and loading again. Two tests reach private controller fields by reflection to find the
 * finder and the loaded key. commandMessage returns the text of any message a command shows, or
 * null after about two seconds.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.gui.plugins.common.search.CommonSearchController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.util.SimpleList;
import com.dormerex.util.SimpleMap;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto;
import com.talsalia.kff.ratemgmt.desktop.sellingrate.SellingTariffRightsSetupController;
import com.talsalia.kff.ratemgmt.desktop.sellingrate.SellingTariffRightsSetupModel;
import com.talsalia.kff.ratemgmt.desktop.sellingrate.search.SellingTariffSearchModel;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

/**
 * The rights screens and the selling tariff search as the main window's menu opens them (under
 * Xvfb).
 */
class TariffRightsPlugInTest {

	@Test
	void theBuyingTariffRightsSetupLoadsATariffTypedInEditAndSavesItsRights() throws Throwable {
		BuyingTariffRightsSetupController c = (BuyingTariffRightsSetupController) open("RM-BUYINGTARIFFRIGHTSSETUP");
		header("vchdr", -7001L, "BTR-7001");
		// Set directly in the table so the load can be shown to carry the creator into the model.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("update vchdr set partyidcreateby = 'SHA' where unid = -7001",
				new SimpleList()));
		command(c, "COMMAND_MODIFY");
		((BuyingTariffRightsSetupModel) c.getModel()).setTariffno("BTR-7001");
		// With the number typed in modify status, this loads the header stored under it.
		command(c, BuyingTariffRightsSetupController.CONTROLID_LOAD_TARIFF);
		BuyingTariffRightsSetupModel model = (BuyingTariffRightsSetupModel) c.getModel();
		assertEquals(Long.valueOf(-7001), model.getUnid());
		assertEquals("BTR-7001", model.getTariffno());
		assertEquals("SHA", model.getPartyidcreateby());
		assertEquals(0, model.getVcRights().size());
		for (int i = 0; i < 3; i++) {
			command(c, BuyingTariffRightsSetupController.CONTROLID_ADD_RIGHTS);
		}
		command(c, BuyingTariffRightsSetupController.CONTROLID_DELETE_RIGHTS);
		// Three rows added and one deleted leaves two.
		assertEquals(2, model.getVcRights().size());
		((BuyingTariffRightsModel) model.getVcRights().get(0)).setOwnerid("SHA");
		((BuyingTariffRightsModel) model.getVcRights().get(0)).setCanread(Integer.valueOf(1));
		// The second row still has no owner, so the save is refused with a message naming the
		// field path vcRights.ownerid.
		assertEquals("Please fill in: vcRights.ownerid", commandMessage(c, "COMMAND_SAVE"));
		((BuyingTariffRightsModel) model.getVcRights().get(1)).setOwnerid("HKG");
		// Null means no message showed within the polling time.
		assertNull(commandMessage(c, "COMMAND_SAVE"));
		assertEquals("", c.getWorkStatus());

		command(c, "COMMAND_MODIFY");
		((BuyingTariffRightsSetupModel) c.getModel()).setTariffno("BTR-7001");
		command(c, BuyingTariffRightsSetupController.CONTROLID_LOAD_TARIFF);
		model = (BuyingTariffRightsSetupModel) c.getModel();
		// Loaded again after the save: the table shows both stored rows, and their values follow.
		assertEquals(2, ((STable) c.getView().getRegisterComponent("tblRight")).getRowCount());
		assertEquals("SHA", ((BuyingTariffRightsModel) model.getVcRights().get(0)).getOwnerid());
		assertEquals(Integer.valueOf(1), ((BuyingTariffRightsModel) model.getVcRights().get(0)).getCanread());
		assertEquals("HKG", ((BuyingTariffRightsModel) model.getVcRights().get(1)).getOwnerid());
		command(c, "COMMAND_CLOSE");
	}

	@Test
	void aTariffLoadedAsACopyIsSavedAsANewOne() {
		BuyingTariffRightsDto stored = new BuyingTariffRightsDto();
		stored.setUnid(Long.valueOf(-7001));
		stored.setTariffno("BTR-7001");
		BuyingTariffRightsSetupModel model = new BuyingTariffRightsSetupModel();
		// Loading with the flag true and status "I" drops the unid, so the DTO read back has no
		// unid and is marked "I".
		ModelDTOUtil.loadDtoToModel(stored, model, true, "I");
		BuyingTariffRightsDto copy = (BuyingTariffRightsDto) ModelDTOUtil.getDto(model, BuyingTariffRightsDto.class);
		assertNull(copy.getUnid());
		assertEquals("I", copy.get_status());
	}

	@Test
	void theSellingTariffRightsSetupLoadsATariffTypedInEditAndSavesItsRights() throws Throwable {
		// The selling setup keeps its rows in ccRights but uses the same BuyingTariffRightsModel
		// rows.
		SellingTariffRightsSetupController c = (SellingTariffRightsSetupController) open("RM-SELLINGTARIFFRIGHTSSETUP");
		header("cchdr", -7101L, "STR-7101");
		command(c, "COMMAND_MODIFY");
		((SellingTariffRightsSetupModel) c.getModel()).setTariffno("STR-7101");
		command(c, SellingTariffRightsSetupController.CONTROLID_LOAD_TARIFF);
		SellingTariffRightsSetupModel model = (SellingTariffRightsSetupModel) c.getModel();
		assertEquals("STR-7101", model.getTariffno());
		assertEquals(0, model.getCcRights().size());
		command(c, SellingTariffRightsSetupController.CONTROLID_ADD_RIGHTS);
		command(c, SellingTariffRightsSetupController.CONTROLID_ADD_RIGHTS);
		assertEquals(2, ((STable) c.getView().getRegisterComponent("tblRight")).getRowCount());
		((BuyingTariffRightsModel) model.getCcRights().get(0)).setOwnerid("SHA");
		// Only the first row has an owner, so the message names ccRights.ownerid.
		assertEquals("Please fill in: ccRights.ownerid", commandMessage(c, "COMMAND_SAVE"));
		((BuyingTariffRightsModel) model.getCcRights().get(1)).setOwnerid("HKG");
		((BuyingTariffRightsModel) model.getCcRights().get(1)).setCanread(Integer.valueOf(1));
		assertNull(commandMessage(c, "COMMAND_SAVE"));

		command(c, "COMMAND_MODIFY");
		((SellingTariffRightsSetupModel) c.getModel()).setTariffno("STR-7101");
		command(c, SellingTariffRightsSetupController.CONTROLID_LOAD_TARIFF);
		model = (SellingTariffRightsSetupModel) c.getModel();
		assertEquals(2, ((STable) c.getView().getRegisterComponent("tblRight")).getRowCount());
		assertEquals("SHA", ((BuyingTariffRightsModel) model.getCcRights().get(0)).getOwnerid());
		assertEquals("HKG", ((BuyingTariffRightsModel) model.getCcRights().get(1)).getOwnerid());
		assertEquals(Integer.valueOf(1), ((BuyingTariffRightsModel) model.getCcRights().get(1)).getCanread());
		command(c, "COMMAND_CLOSE");
	}

	@Test
	void theBuyingTariffRightsListTariffsInTheFinderAndLoadTheChosenOne() throws Throwable {
		PlugInController c = open("RM-BUYINGTARIFFRIGHTS");
		header("vchdr", -7201L, "BTR-7201");
		header("vchdr", -7202L, "BTR-7202");
		assertEquals(new ArrayList<String>(), RMPlugInDriver.command(c, "COMMAND_MODIFY", null));
		// Both commands are expected to give an empty list from RMPlugInDriver.command. FINDLIST
		// opens the finder as the newest child controller.
		assertEquals(new ArrayList<String>(), RMPlugInDriver.command(c, "COMMAND_FINDLIST", null));
		CommonSearchController finder = (CommonSearchController) lastChild(c);
		JTable list = finder.getTable();
		List<Object> listed = new ArrayList<Object>();
		// Column 0 holds the tariff numbers.
		for (int i = 0; i < list.getRowCount(); i++) {
			listed.add(list.getValueAt(i, 0));
		}
		assertTrue(listed.contains("BTR-7202"), listed.toString());
		int row = listed.indexOf("BTR-7201");
		list.setRowSelectionInterval(row, row);
		// The finder's first default dialog button is clicked on the event thread to load the
		// selected row.
		final SButton ok = finder.getView().getDefaultDialogButton()[0];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ok.doClick();
			}
		});
		// _pk is private to ModulePlugInController, so it is read by reflection; it holds the
		// chosen tariff's unid.
		Field pk = ModulePlugInController.class.getDeclaredField("_pk");
		pk.setAccessible(true);
		assertEquals(new SimpleMap("unid", Long.valueOf(-7201)), ((PrimaryKey) pk.get(c)).getKeyValues());
		command(c, "COMMAND_CLOSE");
	}

	@Test
	void theSellingTariffSearchShowsItsListInTheTariffTableOnly() throws Exception {
		final PlugInController c = open("RM-SELLINGTARIFFSEARCH");
		assertTrue(c.getView().isShowing());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A blank tariff is added and made current, then the view is refreshed so its
				// tables show the model.
				MapBasedModel tariff = new MapBasedModel();
				((SellingTariffSearchModel) c.getModel()).getListSellingTariff().add(tariff);
				((SellingTariffSearchModel) c.getModel()).setCurrSellingTariff(tariff);
				c.getView().refresh();
			}
		});
		assertEquals(1, ((STable) c.getView().getRegisterComponent("tblSellingTariffSearchList")).getRowCount());
		// the charges table shows the selected tariff's breakdown (none here), not the tariffs
		assertEquals(0, ((STable) c.getView().getRegisterComponent("tblChargecodeBreakdownList")).getRowCount());
		command(c, "COMMAND_CLOSE");
	}

	private static PlugInController open(final String code) throws Exception {
		assertEquals(0, BaseFrame.start());
		// The array lets the anonymous Runnable hand the controller back, as it can only write to
		// an element of a final local.
		final PlugInController[] opened = new PlugInController[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					opened[0] = ShortCutLoad.getInstance().loadPlugInByCode(code, null, null);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertNotNull(opened[0]);
		return opened[0];
	}

	/** A tariff header, as the tariff screens keep it. */
	private static void header(String table, long unid, String tariffno) throws Exception {
		// Deleting first lets the same fixed unid be inserted again on every run. The table name
		// is joined into the SQL, while unid and tariffno are bound as parameters.
		DAOFactory.getInstance().executeUpdate(new DAOMeta("delete from " + table + " where unid = ?", new SimpleList(unid)));
		DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into " + table + " (unid, tariffno) values (?, ?)",
				new SimpleList(unid, tariffno)));
	}

	private static PlugInController lastChild(PlugInController parent) throws Exception {
		// children is private to PlugInController; its last entry is the most recently opened
		// child.
		Field f = PlugInController.class.getDeclaredField("children");
		f.setAccessible(true);
		List children = (List) f.get(parent);
		return (PlugInController) children.get(children.size() - 1);
	}

	/** Runs the command and returns the text of the message it shows, or null when none shows. */
	private static String commandMessage(final PlugInController c, final String cmd) throws Exception {
		// invokeLater, since a modal message would block invokeAndWait.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				c.issueCommand(cmd, null);
			}
		});
		// 40 tries of 50 ms each, about 2 seconds in all.
		for (int tries = 0; tries < 40; tries++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				final Window w = windows[i];
				// Only a showing dialog whose first content component is a JOptionPane counts; its
				// message is read before the dialog is disposed.
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
						&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					String msg = String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							w.dispose();
						}
					});
					return msg;
				}
			}
		}
		// With no message found, this empty task waits for work already queued on the event thread
		// before null is returned.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		return null;
	}

	/**
	 * Blocks until the command has run on the event thread.
	 */
	private static void command(final PlugInController c, final String cmd) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				c.issueCommand(cmd, null);
			}
		});
	}
}
