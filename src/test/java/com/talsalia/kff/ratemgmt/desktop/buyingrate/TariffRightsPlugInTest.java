package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRightsManager;
import com.talsalia.kff.ratemgmt.desktop.sellingrate.SellingTariffRightsSetupController;
import com.talsalia.kff.ratemgmt.desktop.sellingrate.SellingTariffRightsSetupModel;
import com.talsalia.kff.ratemgmt.desktop.sellingrate.search.SellingTariffSearchModel;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto;
import com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto;
import com.talsalia.kff.ratemgmt.sellingrate.SellingTariffRightsManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.STable;

/**
 * The rights screens and the selling tariff search as the main window's menu opens them (under
 * Xvfb).
 */
class TariffRightsPlugInTest {

	@Test
	void theBuyingTariffRightsSetupSavesTheRightsOfATariffThroughTheRateManager() throws Throwable {
		BuyingTariffRightsSetupController c = (BuyingTariffRightsSetupController) open("RM-BUYINGTARIFFRIGHTSSETUP");
		command(c, "COMMAND_MODIFY");
		BuyingTariffRightsSetupModel model = (BuyingTariffRightsSetupModel) c.getModel();
		model.setUnid(Long.valueOf(7001));
		model.setTariffno("BT-RIGHTS-1");
		model.setOwnerid("HQ");
		command(c, BuyingTariffRightsSetupController.CONTROLID_ADD_RIGHTS);
		command(c, BuyingTariffRightsSetupController.CONTROLID_ADD_RIGHTS);
		assertEquals(2, model.getVcRights().size());
		command(c, BuyingTariffRightsSetupController.CONTROLID_DELETE_RIGHTS);
		assertEquals(1, model.getVcRights().size());
		BuyingTariffRightsModel row = (BuyingTariffRightsModel) model.getVcRights().get(0);
		row.setOwnerid("SHA");
		row.setCanread(Integer.valueOf(1));

		assertNull(commandMessage(c, "COMMAND_SAVE"));

		BuyingTariffRightsManager manager = (BuyingTariffRightsManager) MKernelBusFactory.getBus()
				.getService("buyingTariffRightsManager");
		BuyingTariffRightsDto key = new BuyingTariffRightsDto();
		key.setTariffno("BT-RIGHTS-1");
		BuyingTariffRightsDto saved = manager.find(key);
		assertEquals("BT-RIGHTS-1", saved.getTariffno());
		assertEquals("", c.getWorkStatus());
		command(c, "COMMAND_CLOSE");
	}

	@Test
	void theSellingTariffRightsSetupSavesRightsWithAnOwnerThroughTheRateManager() throws Throwable {
		SellingTariffRightsSetupController c = (SellingTariffRightsSetupController) open("RM-SELLINGTARIFFRIGHTSSETUP");
		command(c, "COMMAND_MODIFY");
		SellingTariffRightsSetupModel model = (SellingTariffRightsSetupModel) c.getModel();
		model.setUnid(Long.valueOf(7101));
		model.setTariffno("ST-RIGHTS-1");
		model.setOwnerid("HQ");
		command(c, SellingTariffRightsSetupController.CONTROLID_ADD_RIGHTS);
		assertEquals(1, ((STable) c.getView().getRegisterComponent("tblRight")).getRowCount());

		SellingTariffRightsManager manager = (SellingTariffRightsManager) MKernelBusFactory.getBus()
				.getService("sellingTariffRightsManager");
		SellingTariffRightsDto key = new SellingTariffRightsDto();
		key.setTariffno("ST-RIGHTS-1");
		assertNotNull(commandMessage(c, "COMMAND_SAVE"), "a right without owner is refused");
		assertNull(manager.find(key).getCcRights());

		BuyingTariffRightsModel row = (BuyingTariffRightsModel) model.getCcRights().get(0);
		row.setOwnerid("SHA");
		row.setCanread(Integer.valueOf(1));
		assertNull(commandMessage(c, "COMMAND_SAVE"));
		SellingTariffRightsDto saved = manager.find(key);
		assertEquals("SHA", saved.getCcRights()[0].getOwnerid());
		assertEquals(Integer.valueOf(1), saved.getCcRights()[0].getCanread());
		command(c, "COMMAND_CLOSE");
	}

	@Test
	void theOtherRightsScreensAndTheSellingTariffSearchOpen() throws Exception {
		String[] codes = { "RM-BUYINGTARIFFRIGHTS", "RM-SELLINGTARIFFRIGHTSSETUP", "RM-SELLINGTARIFFSEARCH" };
		for (int i = 0; i < codes.length; i++) {
			final PlugInController c = open(codes[i]);
			assertTrue(c.getView().isShowing(), codes[i]);
			if (c.getModel() instanceof SellingTariffSearchModel) {
				// both tables of the search show the model's list of selling tariffs
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						((SellingTariffSearchModel) c.getModel()).getListSellingTariff().add(new MapBasedModel());
						c.getView().refresh();
					}
				});
				assertEquals(1, ((STable) c.getView().getRegisterComponent("tblSellingTariffSearchList")).getRowCount());
				assertEquals(1, ((STable) c.getView().getRegisterComponent("tblChargecodeBreakdownList")).getRowCount());
			}
			command(c, "COMMAND_CLOSE");
		}
	}

	private static PlugInController open(final String code) throws Exception {
		assertEquals(0, BaseFrame.start());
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

	/** Runs the command and returns the text of the message it shows, or null when none shows. */
	private static String commandMessage(final PlugInController c, final String cmd) throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				c.issueCommand(cmd, null);
			}
		});
		for (int tries = 0; tries < 40; tries++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				final Window w = windows[i];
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
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		return null;
	}

	private static void command(final PlugInController c, final String cmd) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				c.issueCommand(cmd, null);
			}
		});
	}
}
