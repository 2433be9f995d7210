package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRightsManager;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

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
	void theOtherRightsScreensAndTheSellingTariffSearchOpen() throws Exception {
		String[] codes = { "RM-BUYINGTARIFFRIGHTS", "RM-SELLINGTARIFFRIGHTSSETUP", "RM-SELLINGTARIFFSEARCH" };
		for (int i = 0; i < codes.length; i++) {
			PlugInController c = open(codes[i]);
			assertTrue(c.getView().isShowing(), codes[i]);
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
