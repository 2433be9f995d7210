/*
 * Swing plug-in screen that edits who may read or update a buying tariff. initComponent binds the
 * owner and tariff-number text fields to the model's "ownerid" and "tariffno" properties, then
 * builds the rights table. The table's rows are BuyingTariffRightsModel items bound to the
 * "listtariffrights" list, with "currtariffright" as the selected row. Once a record is loaded,
 * the tariff number field is locked.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.comboxs.OwnerIDCombox;

import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.STable;

public class BuyingTariffRightsView  extends PlugInView {
  private SFormattedTextField txtTariffNo = new SFormattedTextField(2, 20);
  private SFormattedTextField txtOwnerID = new SFormattedTextField(2, 10);
  /**
   * Owner combo used as the cell editor for the ownerid column of the rights table.
   */
  private OwnerIDCombox cboOwnerID = new OwnerIDCombox(this, "CUSTOMERTARIFF");
  private STable tblRight = new STable();
  private static final String SUFFIX_STR = "_rights";

  public BuyingTariffRightsView() {
    init();
  }

  @Override
  protected void initComponent() {
    registerComponent("txtOwnerID", this.txtOwnerID, "ownerid");
    registerComponent("txtTariffNo", this.txtTariffNo, "tariffno");
    this.txtTariffNo.setControlID("");
    addTableRight();
  }

  private void addTableRight() {
    // Four columns: ownerid is edited through the owner combo, the two permission columns use
    // switch editors, and grantby uses the "10U" format.
    ColumnDefinition[] colDef =
      {new ColumnDefinition("ownerid", "ownerid", null, 150,
          this.cboOwnerID),
       new ColumnDefinition("canread", "canread", "dormerex_switch", 100),
       new ColumnDefinition("canupdate", "canupdate", "dormerex_switch", 100),
       new ColumnDefinition("grantby", "grantby", "10U", 260)
      };
    TableVO tblVO =
      new TableVO("tblRight", this.tblRight, Selector.fromString("listtariffrights"),Selector.fromString("currtariffright"), colDef, 4,
                  BuyingTariffRightsModel.class);
    // The table is registered with the control names "addRight" and "delRight".
    registerTable(tblVO, "addRight", "delRight", 0);
  }

  protected String getLayoutConfigFile() {
    return "/config/ratemgmt/buyingrate/buyingtariffrights.xml";
  }

  protected String getModuleName() {
    return "common.tariff2.buyingtariff";
  }

  public void setStatusAfterLoad() {
    setComponentEnabled("txtTariffNo", false);
  }

  public String getTitle() {
    // The key is built by concatenation, giving "sys_plugin_title_rights", and then localized.
    return getLocalStr("sys_plugin_title" + SUFFIX_STR);
  }

}
