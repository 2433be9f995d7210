/*
 * Main buying-rate plug-in screen. It embeds a sub-detail view under "viewBuyingMain" and reloads
 * revision data whenever the revision tab is opened. switchView writes the rate and agreement
 * types into the search fields, switches the sub-detail view to match and picks the vendor combo's
 * party roles. switchSubtype swaps the agreement-type dropdown source, setModifyStatusAfterLoad
 * locks header fields after a load, and initView sets the titles from the menu parameter.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.components.comboxs.PartyCombox;
import com.dormerex.components.scope.SMultiColumnComboBox;
import com.dormerex.components.scope.TabChangeListener;
import com.talsalia.mkernel.utilities.StringUtilities;

import javax.swing.JTabbedPane;

import org.scopemvc.core.Control;
import org.scopemvc.view.swing.SFormattedTextField;

public class BuyingTariffView extends PlugInView {

  private ALSLogger logger = ALSLogger.getLogger(BuyingTariffView.class);

  /**
   * Created as a field, so it already exists when the constructor calls init.
   */
  private BuyingTariffSubDtlView buyingSubDtlView = new BuyingTariffSubDtlView();

  /**
   * 构造函数.
   */
  public BuyingTariffView() {
    init();
    // The listener is added after init and issues "loadRevisions" on every switch to
    // "tabRevision", not just the first one.
    addTabChangeListener(new TabChangeListener() {
      public void onTabChanged(JTabbedPane tabPane, String currSelName) {
        if ("tabRevision".equals(currSelName)) {
          //切换到修订Tab页时加载修订Tab页数据
          issueControl(new Control("loadRevisions"));
        }
      }
    });
  }

  public String getName() {
    return "ratemgmt.buyingrate";
  }

  protected String getModuleName() {
    return "ratemgmt.buyingrate";
  }

  protected String getLayoutConfigFile() {
    return "/config/ratemgmt/buyingrate/buyingtariff.xml";
  }


  protected void initComponent() {
    registerCmp();
  }

  private void registerCmp() {
      addComponent("viewBuyingMain", buyingSubDtlView);
  }

  public BuyingTariffSubDtlView getBuyingSubDtlView() {
    return buyingSubDtlView;
  }


  /**
   * Vendor roles: BUY with VLSRV, or TARIFF, gives "buyrate_otherchg_vendorid", and BUY with any
   * other agreement gives "buyrate_carrier_vendorid". For example, ("BUY", "VA") selects carrier
   * roles. Any other rate type, or a vendor combo that is not a PartyCombox, leaves the roles
   * unchanged.
   */
  public void switchView(String ratetype, String agreementtype) {
    try {
      SFormattedTextField  rateTypeTextField =
                      (SFormattedTextField)getRegisterComponent("search.ratetype");
      SFormattedTextField  agreementTypeTextField =
                      (SFormattedTextField)getRegisterComponent("search.agreementtype");
      SMultiColumnComboBox vendorIDcombobox =(SMultiColumnComboBox)getRegisterComponent("search.vendorid");
      rateTypeTextField.setText(ratetype);
      agreementTypeTextField.setText(agreementtype);
      buyingSubDtlView.switchViewBySubtype(ratetype,agreementtype);
      if(vendorIDcombobox instanceof PartyCombox){
        if ("BUY".equals(ratetype)) {
          if("VLSRV".equals(agreementtype)){
            ((PartyCombox)vendorIDcombobox).setRoles("buyrate_otherchg_vendorid");
          }else{
            ((PartyCombox)vendorIDcombobox).setRoles("buyrate_carrier_vendorid");
          }

        } else if ("TARIFF".equals(ratetype)) {
          ((PartyCombox)vendorIDcombobox).setRoles("buyrate_otherchg_vendorid");
        }
      }

    } catch (AppException ae) {
      // If a component lookup fails, the error is logged and the rest of the switch is skipped.
      logger.logError(ae);
    }
  }


 /**
  *  切换Tariff界面中的Sub Detail视图
  *  该方法已经不使用，替换为switchView
  */
  @Deprecated
  public void switchView() {
    try {
      SMultiColumnComboBox rateTypecombobox =(SMultiColumnComboBox)getRegisterComponent("search.ratetype");
      SMultiColumnComboBox agreementTypecombobox =(SMultiColumnComboBox)getRegisterComponent("search.agreementtype");

      // Each value prefers the combo's selected text and falls back to its typed text when the
      // selected text is empty.
      buyingSubDtlView.switchViewBySubtype(
          StringUtilities.isEmpty(rateTypecombobox.getSelectedText())?
              rateTypecombobox.getText()
                  :rateTypecombobox.getSelectedText(),
          StringUtilities.isEmpty(agreementTypecombobox.getSelectedText())?
              agreementTypecombobox.getText()
                  :agreementTypecombobox.getSelectedText());
    } catch (AppException ae) {
      logger.logError(ae);
    }
  }

  /**
   * 根据类型(BUY或TARIFF)切换agreementtype下拉框的数据源.
   *
   * @param type
   */
  public void switchSubtype(String type) {
    try {
      SMultiColumnComboBox subtypecombox =(SMultiColumnComboBox)getRegisterComponent("search.agreementtype");
      // "BUY" loads the "vcratetype" source and "TARIFF" loads "tariff_agreementtype"; any other
      // type keeps the current source.
      if ("BUY".equals(type)) {
        subtypecombox.setDropTableSource("vcratetype",this);
      } else if ("TARIFF".equals(type)) {
        subtypecombox.setDropTableSource("tariff_agreementtype",this);
      }
    } catch (AppException ae) {
      logger.logError(ae);
    }
  }




  protected void loadDefaultToolBar() {
      super.loadDefaultToolBar();
  }

  public void setModifyStatusAfterLoad() {
    // After a record loads, this disables the tariff number, vendor, agreement number, business
    // scope and both signing-party fields.
    setComponentEnabled("search.tariffno", false);
    setComponentEnabled("search.tariffno", false);
    setComponentEnabled("search.tariffno", false);
    setComponentEnabled("search.vendorid", false);
    setComponentEnabled("search.agreementno", false);
    setComponentEnabled("search.bizscope", false);
    setComponentEnabled("search.vcsignparty1", false);
    setComponentEnabled("search.vcsignparty2", false);
  }


  /**
   * Description:根据菜单点击情况初始化整个页面
   * @param   menuParameters 标识是何种类型的BuyRate记录
   */
  public void initView(String menuParameters) {
      // The title key is "sys_plugin_title_" plus the menu parameter, so "VSUR" gives
      // "sys_plugin_title_VSUR". It is used for both the frame's base title and this plug-in's
      // title.
      BaseFrame.getInstance().setBaseTitle(getLocalStr("sys_plugin_title_"+menuParameters));
      setTitle(getLocalStr("sys_plugin_title_"+menuParameters));
  }
}
