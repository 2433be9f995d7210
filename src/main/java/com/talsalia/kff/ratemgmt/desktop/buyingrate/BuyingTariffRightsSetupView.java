/*
 * Lays out the rights setup screen: tariff number and owner fields, plus a rights table bound to
 * the model's vcRights list with currrights as the row property. The tariff field carries the
 * "loadtariff" control ID, and the table's add and delete buttons carry the controller's add and
 * delete rights IDs. A cell-editable filter blocks the grantby column, allows canupdate only where
 * the row's canread is 1, and allows ownerid only where the row's vchdrunid is null. The toolbar
 * offers modify, view, search, navigation, save, cancel and close.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;
import com.dormerex.components.scope.TableCellEditableFilter;
import com.talsalia.kff.ratemgmt.desktop.widgets.RMOwneridCombox;

import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;
import org.scopemvc.view.swing.SFormattedTextField;
import org.scopemvc.view.swing.STable;

public class BuyingTariffRightsSetupView extends PlugInView {
	 private SFormattedTextField txtTariffNo = new SFormattedTextField(
	   2, 20);
	 private SFormattedTextField txtOwnerID = new SFormattedTextField(
	   2, 10);
	 /**
	  * Serves as the cell editor of the table's ownerid column.
	  */
	 private RMOwneridCombox cboOwnerID = new RMOwneridCombox(this,"BUYINGTARIFF");	 
	 private STable tblRight = new STable();
	 
   public BuyingTariffRightsSetupView() {
	   init();
   }

   protected void initComponent() {
	   registerComponent("txtOwnerID", txtOwnerID, "ownerid");
	   registerComponent("txtTariffNo", txtTariffNo, "tariffno");
	   // Gives the field the control ID that the controller's doSpecCommand handles by running a
	   // search.
	   txtTariffNo.setControlID(BuyingTariffRightsSetupController.CONTROLID_LOAD_TARIFF);
	   this.addTableRight();
   }
   
   private void addTableRight(){
	   ColumnDefinition[] colDef = new ColumnDefinition[4];
	    // Only the ownerid column gets a custom editor; canread and canupdate share the same
	    // format key.
	    colDef[0] = new ColumnDefinition("ownerid", "ownerid", null, 150,this.cboOwnerID);
	    colDef[1] = new ColumnDefinition("canread", "canread", "dormerex_switch",100);
	    colDef[2] = new ColumnDefinition("canupdate", "canupdate", "dormerex_switch",100);
	    colDef[3] = new ColumnDefinition("grantby", "grantby", "10U",260);
	    // Binds the table to the list property "vcRights" and the row property "currrights", and
	    // ties the controller's add and delete IDs to it.
	    registerTable(new TableVO("tblRight", tblRight, "vcRights","currrights", colDef,
	      4, BuyingTariffRightsModel.class), BuyingTariffRightsSetupController.CONTROLID_ADD_RIGHTS,
	      BuyingTariffRightsSetupController.CONTROLID_DELETE_RIGHTS, 0);
	   
	   tblRight.addCellEditableFilter(new RightsTableCellEditableFilter());
   }
   
   class RightsTableCellEditableFilter implements TableCellEditableFilter{

	@Override
	public boolean isCellEditable(JTable table, Object data, int row, int col) {
		boolean editable = true;
		String columnName = table.getColumnName(col);
		if("grantby".equals(columnName)){
			editable = false;
		}else if("canupdate".equals(columnName)){
			BuyingTariffRightsSetupModel setupModel = (BuyingTariffRightsSetupModel)getBoundModel();
			// With no bound model or an empty list, editable stays true.
			if(setupModel != null && CollectionUtils.isNotEmpty(setupModel.getVcRights())){
				BuyingTariffRightsModel rights = (BuyingTariffRightsModel)setupModel.getVcRights().get(row);
				editable = Integer.valueOf(1).equals(rights.getCanread());
			}
		}else if("ownerid".equals(columnName)){
			BuyingTariffRightsSetupModel setupModel = (BuyingTariffRightsSetupModel)getBoundModel();
			if(setupModel != null && CollectionUtils.isNotEmpty(setupModel.getVcRights())){
				BuyingTariffRightsModel rights = (BuyingTariffRightsModel)setupModel.getVcRights().get(row);
				// Owner can be edited only on rows whose vchdrunid is null.
				editable = rights.getVchdrunid() == null;
			}
		}
		return editable;
	}
	   
   }
   

	protected void loadDefaultToolBar() {
       this.addButton(_btnModify, iconModify, "COMMAND_MODIFY", true);
       this.addButton(_btnView, iconView, "COMMAND_VIEW", true);
       this._jtoolbar.addSeparator();
       this.addButton(_btnSearch, iconSearch, "COMMAND_FINDLIST", false);
       this._jtoolbar.addSeparator();
       this.addButton(_btnPrev, iconPrev, "COMMAND_GOPREV", true);
       this.addButton(_btnNext, iconNext, "COMMAND_GONEXT", true);
       this._jtoolbar.addSeparator();
       this.addButton(_btnSave, iconSave, "COMMAND_SAVE", false);
       this.addButton(_btnCancel, iconUndo, "COMMAND_CANCEL", true);
       this.addButton(_btnExit, iconExit, "COMMAND_CLOSE", true);
	}

	public void setStatusAfterLoad(){
		   // Called after a modify load so the loaded tariff number cannot be edited.
		   this.setComponentEnabled("txtTariffNo", false);
	}
	@Override
	protected String getLayoutConfigFile() {
		return "/config/ratemgmt/buyingrate/tariffrights.xml";
	}

	@Override
	protected String getModuleName() {
		return "ratemgmt.buyingrate";
	}
	
	@Override
	public void refresh() {
		super.refresh();
		// The table is refreshed separately after the base refresh.
		tblRight.refresh();
	}
	 
	
}
