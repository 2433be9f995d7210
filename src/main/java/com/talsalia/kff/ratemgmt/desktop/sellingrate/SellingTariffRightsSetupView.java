/*
 * Builds the rights screen from tariffrights.xml: a tariff-number field, an owner-ID field and a
 * rights table, each bound to a model key. The controller drives it through setStatusAfterLoad,
 * the inherited enable and read-only setters, and refresh. refresh also redraws the table after
 * rows are added or removed.
 */
package com.talsalia.kff.ratemgmt.desktop.sellingrate;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.scope.TableCellEditableFilter;
import com.talsalia.kff.ratemgmt.desktop.buyingrate.BuyingTariffRightsModel;
import com.talsalia.kff.ratemgmt.desktop.widgets.RMOwneridCombox;

import javax.swing.JTable;

import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.STable;

public class SellingTariffRightsSetupView extends PlugInView
{
  private SFormattedTextField txtTariffNo = new SFormattedTextField(2, 20);
  private SFormattedTextField txtOwnerID = new SFormattedTextField(2, 10);
  /**
   * Editor for the rights table's ownerid column.
   */
  private RMOwneridCombox cboOwnerID = new RMOwneridCombox(this, "BUYINGTARIFF");
  private STable tblRight = new STable();

  public SellingTariffRightsSetupView()
  {
    init();
  }

  protected void initComponent()
  {
    registerComponent("txtOwnerID", this.txtOwnerID, "ownerid");
    registerComponent("txtTariffNo", this.txtTariffNo, "tariffno");

    // Must equal CONTROLID_LOAD_TARIFF, so input in this field reaches doSpecCommand as the
    // tariff-load command.
    this.txtTariffNo.setControlID("loadtariff");

    addTableRight();
  }

  /**
   * The owner column is edited with the owner combo, the canread and canupdate columns use the
   * dormerex_switch format, and grantby uses 10U.
   */
  private void addTableRight()
  {
    // The table binds to ccRights, with currrights as the selection; its add and delete buttons
    // issue the controller's rights commands.
    ColumnDefinition[] colDef = { new ColumnDefinition("ownerid", "ownerid", null, 150, this.cboOwnerID), new ColumnDefinition("canread", "canread", "dormerex_switch", 100), new ColumnDefinition("canupdate", "canupdate", "dormerex_switch", 100), new ColumnDefinition("grantby", "grantby", "10U", 260) };
    registerTable(new TableVO("tblRight", this.tblRight, "ccRights", "currrights", colDef, 4, BuyingTariffRightsModel.class),
      SellingTariffRightsSetupController.CONTROLID_ADD_RIGHTS, SellingTariffRightsSetupController.CONTROLID_DELETE_RIGHTS, 0);

    // The filter's isCellEditable returns true for every cell.
    this.tblRight.addCellEditableFilter(new RightsTableCellEditableFilter());
  }

  /**
   * Buttons appear in the order modify, view, search, previous, next, save, cancel, close, with
   * separators after view, search and next.
   */
  protected void loadDefaultToolBar()
  {
    addButton(this._btnModify, this.iconModify, "COMMAND_MODIFY", true);

    addButton(this._btnView, this.iconView, "COMMAND_VIEW", true);

    this._jtoolbar.addSeparator();

    addButton(this._btnSearch, this.iconSearch, "COMMAND_FINDLIST", false);

    this._jtoolbar.addSeparator();
    addButton(this._btnPrev, this.iconPrev, "COMMAND_GOPREV", true);

    addButton(this._btnNext, this.iconNext, "COMMAND_GONEXT", true);

    this._jtoolbar.addSeparator();
    addButton(this._btnSave, this.iconSave, "COMMAND_SAVE", false);

    addButton(this._btnCancel, this.iconUndo, "COMMAND_CANCEL", true);

    addButton(this._btnExit, this.iconExit, "COMMAND_CLOSE", true);
  }

  /**
   * Disables the tariff-number field so the key of a record loaded for modify cannot be edited.
   */
  public void setStatusAfterLoad()
  {
    setComponentEnabled("txtTariffNo", false);
  }

  protected String getLayoutConfigFile() {
    return "/config/ratemgmt/sellingrate/tariffrights.xml";
  }

  protected String getModuleName() {
    return "ratemgmt.sellingrate";
  }

  /**
   * Refreshes the base view first, then the rights table.
   */
  public void refresh()
  {
    super.refresh();
    this.tblRight.refresh();
  }

  class RightsTableCellEditableFilter
    implements TableCellEditableFilter
  {
    public boolean isCellEditable(JTable table, Object data, int row, int col)
    {
      boolean editable = true;

      String columnName = table.getColumnName(col);

      return editable;
    }
  }
}
