/*
 * Lays out the selling tariff search screen from sellingtariffsearch.xml: a results table, a
 * charge-code breakdown table and a create-booking button. The results table binds
 * listSellingTariff with currSellingTariff as its selection. The breakdown table binds paths
 * beneath that selected row, so its content follows the current tariff. Rows in both tables are
 * MapBasedModel, read by the keys in the column definitions.
 */
package com.talsalia.kff.ratemgmt.desktop.sellingrate.search;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

public class SellingTariffSearchView extends PlugInView
{
  /**
   * When non-null, getTitle returns this in place of the localised title.
   */
  String title;
  String prefix = "Search ";

  /**
   * Shows the found tariffs, one row per listSellingTariff entry.
   */
  private STable tblSellingTariffSearchList = new STable();
  private STable tblChargecodeBreakdownList = new STable();
  private SButton btnCreateBooking=new SButton();

  public SellingTariffSearchView()
  {
    init();
  }

  private void stupidMethod()
  {
  }
  /**
   * Name and module name are the same string, ratemgmt.sellingrate.
   */
  public String getName() {
    return "ratemgmt.sellingrate"; }

  protected String getModuleName() {
    return "ratemgmt.sellingrate"; }

  protected String getLayoutConfigFile() {
    return "/config/ratemgmt/sellingrate/sellingtariffsearch.xml"; }

  /**
   * A set title takes priority; otherwise the title comes from getLocalStr with the search-title
   * key.
   */
  public String getTitle() {
    if (this.title != null) {
      return this.title;
    }
    return getLocalStr("sys_plugin_title_tariff2_search_selling_tariff");
  }
  protected void initComponent() {
    initTables();
  }

  private void initTables()
  {
    // Except for the first column, select, each definition passes the same string as column name
    // and key; select's other strings are empty. The last argument is null throughout.
    ColumnDefinition[] sellingTariffListDef = {
    		new ColumnDefinition("select", "", "", 40, null), 
    						new ColumnDefinition("tariffno", "tariffno", "", 80, null), 
    						new ColumnDefinition("placeofreceipt", "placeofreceipt", "", 50, null),
    						new ColumnDefinition("portofloading", "portofloading", "", 50, null), 
    						new ColumnDefinition("portofdischarge", "portofdischarge", "", 50, null), 
    						new ColumnDefinition("placeofdelivery", "placeofdelivery", "", 65, null), 
    						new ColumnDefinition("via", "via", "", 40, null), 
    						new ColumnDefinition("tsp", "tsp", "", 50, null), 
    						new ColumnDefinition("commodity", "commodity", "", 85, null), 
    						new ColumnDefinition("servicetype", "servicetype", "", 90, null), 
    						new ColumnDefinition("carriername", "carriername", "", 65, null), 
    						new ColumnDefinition("carrierservicename", "carrierservicename", "", 80, null), 
    						new ColumnDefinition("partyidcust", "partyidcust", "", 90, null), 
    						new ColumnDefinition("agreementno", "agreementno", "", 80, null), 
    						new ColumnDefinition("effdate", "effdate", "", 80, null), 
    						new ColumnDefinition("expirydate", "expirydate", "", 68, null), 
    						new ColumnDefinition("c20", "c20", "", 60, null), 
    						new ColumnDefinition("c40", "c40", "", 60, null), 
    						new ColumnDefinition("c40h", "c40h", "", 60, null), 
    						new ColumnDefinition("c45", "c45", "", 60, null), 
    						new ColumnDefinition("transittime", "transittime", "", 90, null), 
    						new ColumnDefinition("sailingfreq", "sailingfreq", "", 120, null), 
    						new ColumnDefinition("cutoff", "cutoff", "", 60, null), 
    						new ColumnDefinition("internalremark", "internalremark", "", 120, null), 
    						new ColumnDefinition("externalremark", "externalremark", "", 120, null) };

    // The tariff table binds the list "listSellingTariff" and the current row "currSellingTariff";
    // the breakdown table below binds the breakdown of that current row.
    registerTable(new TableVO("tblSellingTariffSearchList", 
      this.tblSellingTariffSearchList, Selector.fromString("listSellingTariff"), 
      Selector.fromString("currSellingTariff"), sellingTariffListDef, 0, MapBasedModel.class));

    // Keys such as orgin, desc and rateAgrNo are used exactly as spelt and are the keys read from
    // each breakdown row.
    ColumnDefinition[] chargeCodeBreakdownDef = {
    		new ColumnDefinition("select", "", "", 40, null), 
    		new ColumnDefinition("orgin", "orgin", "", 80, null), 
    		new ColumnDefinition("dest", "dest", "", 80, null), 
    		new ColumnDefinition("chargecode", "chargecode", "", 50, null), 
    		new ColumnDefinition("desc", "desc", "", 90, null), 
    		new ColumnDefinition("rateAgrNo", "rateAgrNo", "", 120, null), 
    		new ColumnDefinition("c20", "c20", "", 60, null), 
    		new ColumnDefinition("c40", "c40", "", 60, null), 
    		new ColumnDefinition("c40h", "c40h", "", 60, null), 
    		new ColumnDefinition("c45", "c45", "", 60, null), 
    		new ColumnDefinition("currency", "currency", "", 70, null), 
    		new ColumnDefinition("allin", "allin", "", 50, null), 
    		new ColumnDefinition("notes", "notes", "", 110, null), 
    		new ColumnDefinition("uniquerefcode", "uniquerefcode", "", 80, null) };

    // Both selectors are resolved on the current tariff row, a MapBasedModel, so listBreakdown and
    // currBreakdown are entries of that row and not fields of SellingTariffSearchModel.
    registerTable(new TableVO("tblChargecodeBreakdownList", 
      this.tblChargecodeBreakdownList, Selector.fromString("currSellingTariff.listBreakdown"), 
      Selector.fromString("currSellingTariff.currBreakdown"), chargeCodeBreakdownDef, 0, MapBasedModel.class));
    addComponent("btnCreateBooking", btnCreateBooking);
	
  }

  /**
   * Replaces the base default status: the screen is made ready, then setStatus is applied to the
   * view itself.
   */
  protected void setDefaultStatus() {
    setReadyStatus();

    setStatus(this, null, true);
  }
}
