/*
 * Wires a plugin controller to a BuyingTariffRightsView and the BuyingTariffRightsModel class,
 * keyed on "vcright". Search and finder calls go through the framework defaults with the
 * "vendortariff_search" key and empty criteria and result lists. Most other hooks are empty or
 * return fixed values: validate and doSave return true, canNotBlank returns an empty list, and
 * getLoadDataEvent returns an empty string.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.ModulePlugInController;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.ALSLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyingTariffRightsController extends ModulePlugInController {
	
  private static ALSLogger logger = ALSLogger
  .getLogger(BuyingTariffRightsController.class);
	
  /**
   * Created as a field initializer, so the view already exists when the constructor passes it to
   * init.
   */
  BuyingTariffRightsView buyingRightsView = new BuyingTariffRightsView();
  
  protected String getLoadDataEvent() {
	return "";
  }

  protected boolean validate() {
	return true;
  }

  protected void doDelete() {

  }

  protected void doSearch() {
	  defaultSearch(getSearchKey(),getSearchCfg(),getSearchResultCfg());
  }
  
  protected String getSearchKey() {
	  return "vendortariff_search";
	}
  
	protected List getSearchCfg() {
		return new ArrayList();
	}
	
	protected List getSearchResultCfg() {
		return new ArrayList();
	}

  protected void callFinder() {
	  defaultCallFinder(getSearchKey(),getSearchCfg(),getSearchResultCfg());
  }

  protected void doSpecCommand(String cmdID, Map mapArgs) {

  }

  public void loadData(PrimaryKey pk, boolean blnLockflag) {

  }

  protected void doRetrieve(Map mapArgs) {

  }

  protected boolean doSave() {
	return true;
  }

  protected void doPrint() {

  }

  protected List canNotBlank() {
	return new ArrayList();
  }

  protected String canNotBlankShowMsg(Map mapInput, List canNotBlank) {
	String show="";
	return show;
  }

  protected void setFirstFocus(String status) {
	if("ADD_STATUS".equals(getWorkStatus())){
	}
  }

  public void setFocusAfterLoadData() {

  }

  /**
   * Binds the view, the model class and a primary key on "vcright" in one init call.
   */
  public BuyingTariffRightsController(){
	  init(buyingRightsView, BuyingTariffRightsModel.class, new PrimaryKey("vcright"));
  }
  
  
  protected void loadModelData(){
		String status=getWorkStatus();
		// Runs a search only in modify or view status and only while loadDataOver() returns false;
		// add status loads nothing here.
		if(("MODIFY_STATUS".equals(status)||"VIEW_STATUS".equals(status))&&!loadDataOver()){
			doSearch();
		}
	}
}
