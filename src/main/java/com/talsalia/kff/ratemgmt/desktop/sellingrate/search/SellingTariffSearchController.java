/*
 * Wires the selling tariff search screen to its model and view. The command CONTROL_ID_SEARCH goes
 * to doSearchTariff, and every other command is ignored because doCommand does not call the base
 * version. doSave always returns false, so a save never reports success.
 */
package com.talsalia.kff.ratemgmt.desktop.sellingrate.search;

import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffSearchEvent;

import java.util.Map;

public class SellingTariffSearchController extends PlugInController
  implements BuyingTariffSearchEvent
{
  private static ALSLogger logger = ALSLogger.getLogger(SellingTariffSearchController.class);

  private SellingTariffSearchView sellingTariffSearchView = null;
  private SellingTariffSearchModel sellingTariffSearchModel = null;

  public SellingTariffSearchController(){
    this.sellingTariffSearchModel = new SellingTariffSearchModel();
    this.sellingTariffSearchView = new SellingTariffSearchView();

    setModel(this.sellingTariffSearchModel);
    setView(this.sellingTariffSearchView);
  }
  protected boolean doSave() {
    return false;
  }
  protected void loadData(PrimaryKey pk, boolean blnLockflag) {
  }

  private void doSearchTariff() {
  }
  protected void doCommand(String action, Map mapArgs) {
    if ("CONTROL_ID_SEARCH".equals(action)) {
      doSearchTariff();
    }
  }
}
