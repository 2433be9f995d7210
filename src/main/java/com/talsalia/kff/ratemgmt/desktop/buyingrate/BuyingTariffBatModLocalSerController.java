/*
 * Specialises the batch-edit dialog for charges whose rates form a grid: columns are named by xbp1
 * to xbp50 with cells rate1 to rate50, and rows by each rate row's breakpoint. initTableData
 * builds one adjustment list per axis, each led by a "*" row. doCommand applies the batch only
 * when at least one axis is chosen and every chosen list validates. doModify then runs the column
 * pass, the row pass or both, each looking up a matching adjustment row and falling back to "*"
 * when none is complete, with calValue doing the arithmetic as in the parent. Status "A" charges
 * are again revised through an appended clone.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.ListUtil;
import com.dormerex.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffBatModLocalSerController extends
		BuyingTariffBatModController {
	private static ALSLogger logger = ALSLogger.getLogger(BuyingTariffBatModController.class);	
	public static final String CONTROLLER_ID_BATCHMODIFY_OK = "doBatchModify";
	public static final String CONTROLLER_ID_BATCHMODIFY_CANCEL = "cancelBatchModify";
	/**
	 * Commands that switch the two adjustment tables against each other; doCommand handles them
	 * without touching any charge.
	 */
	public static final String CONTROLLER_ID_DISABLE_XTABLE = "disableXtable";
	public static final String CONTROLLER_ID_DISABLE_YTABLE = "disableYtable";
	private final static BigDecimal ONE_HANDRED = new BigDecimal(100);
	/**
	 * These fields shadow the parent's fields of the same names; the methods of this class read
	 * these, while the parent's copies keep what the parent constructor built.
	 */
	private BuyingTariffBatModLocalSerView	 batModView=null;
	protected BuyingTariffBatModModel batModModel=null;
	private SDormerexTableModel listCharge =null;
	
	public BuyingTariffBatModLocalSerController(BuyingTariffController parent,
			SDormerexTableModel listCharge) {
		// The parent constructor already calls initTableData, which dispatches to this override
		// while this class's listCharge is still null, so that call adds no rows; the real build
		// is the call at the end of this constructor.
		super( parent,listCharge);
		this.caller=parent;
		this.listCharge=listCharge;
		this.batModModel=new BuyingTariffBatModModel();
		this.batModView=new BuyingTariffBatModLocalSerView();			
		// Replaces the parent's model and view with the two-table view, so from here on getModel()
		// and batModModel refer to the same model.
		this.setModelAndView(batModModel, batModView);
		this.initTableData();
	}
	
	@Override
	protected void initTableData() {
		HashSet xset = new HashSet();
		HashSet yset=new HashSet();
		if(listCharge != null && listCharge.size() >= 1){
			Object object=listCharge.get(0);
			if (!(object instanceof BuyingTariffChargeMode)){
				return ;
			}
			for(int i=0;i<listCharge.size();i++){
				BuyingTariffChargeMode currChargeMode=(BuyingTariffChargeMode)listCharge.get(i);
				if (Boolean.TRUE.equals(currChargeMode.getSelect())) {
					// Column breakpoints come from the fixed properties xbp1 to xbp50; blank ones
					// are skipped.
					for(int num=1;num<51;num++){
						String xbp=(String)currChargeMode.getPropertyBySelector("xbp"+num);
						if(StringUtil.isNotEmpty(xbp)){
							xset.add(xbp);
						}
					}
					SDormerexTableModel rateList=currChargeMode.getRateList();
					for(int j=0;j<rateList.getSize();j++){
						yset.add(((MapBasedModel)rateList.get(j)).getPropertyBySelector("breakpoint"));
					}
				}
			}			
			BuyingTariffBatModModel batModel=(BuyingTariffBatModModel)this.getModel();
			List xlist= new ArrayList(xset);
			List ylist=new ArrayList(yset);
			Collections.sort(xlist);
			Collections.sort(ylist);
			// Each list is filled only when its axis has values, so one table can stay empty while
			// the other is populated.
			if(ListUtil.isNotEmpty(xlist)){
				SDormerexTableModel lstcontertypebatchmod=batModel.getListcontertypebatchmod();
				// Change events are switched off while the column rows are inserted and back on
				// afterwards; the row list below is filled without this.
				lstcontertypebatchmod.setFireChanged(false);
				xlist.add(0, "*");
				for(int i=0;i<xlist.size();i++){
					BuyingTariffBatModItemModel batmodItem=(BuyingTariffBatModItemModel)lstcontertypebatchmod.insertRow();
					batmodItem.setContainertype((String) xlist.get(i));
				}
				lstcontertypebatchmod.setFireChanged(true);
				batModel.setCurrcontertypebatchmod((BuyingTariffBatModItemModel)batModel.getListcontertypebatchmod().get(0));
			}
			if(ListUtil.isNotEmpty(ylist)){
				ylist.add(0, "*");
				for(int i=0;i<ylist.size();i++){
					BuyingTariffBatModItemModel batmodItem=(BuyingTariffBatModItemModel)batModel.getListbatchmod().insertRow();
					batmodItem.setContainertype((String) ylist.get(i));
				}
				batModel.setCurrbatchmod((BuyingTariffBatModItemModel)batModel.getListbatchmod().get(0));
			}
		}
	}
	
	/**
	 * Same split as in the superclass: status "A" charges get a revised clone that is modified and
	 * appended, others change in place. Here a cloning failure throws instead of being caught.
	 */
	private void doBatchModify(){
		List<BuyingTariffChargeMode> chargLst=new ArrayList<BuyingTariffChargeMode>();
		if(listCharge != null && listCharge.size() >= 1){
			for(int i=0;i<listCharge.size();i++){
				BuyingTariffChargeMode currChargeMode =(BuyingTariffChargeMode)listCharge.get(i);
				SDormerexTableModel rateList = currChargeMode.getRateList();
				if (Boolean.TRUE.equals(currChargeMode.getSelect())){
					boolean flag;
					if(StringUtil.isNotEmpty(currChargeMode.getStatus())&&currChargeMode.getStatus().equals("A")){
						 flag=true;
					}else{
						 flag=false;
					}
					if(flag){
					// The clone gets the rate changes and the new valid dates in doModify, while
					// the original keeps its values and is only unselected.
					BuyingTariffChargeMode reviseModel=  currChargeMode.cloneCharges("revise");
					 SDormerexTableModel reviserateList=reviseModel.getRateList();
					 this.doModify(reviseModel, reviserateList);
					 chargLst.add(reviseModel);
					}else{
						this.doModify(currChargeMode, rateList);
					}
				// Only selected charges are unselected here, unlike the parent pass, which clears
				// the flag on every charge.
				currChargeMode.setSelect(false);
				}
			}
			// Clones are appended after the loop so that the size-checked loop does not walk over
			// them.
			listCharge.addAll(chargLst);
		}
	}
	
	/**
	 * When both axes are chosen the column pass runs first, so a cell can be adjusted twice: 100
	 * with column "+", 10, "P" and row "+", 5, "L" goes to 110 and then 115. Valid dates go on
	 * whichever charge is passed in, clone or original.
	 */
	private void doModify(BuyingTariffChargeMode currChargeMode,SDormerexTableModel rateList){	
		if(batModModel.getXaxis()){
				for(int r=1;r<51;r++){
					// An unused column gives a null xbp that matches no adjustment row, so its
					// cells still get the "*" adjustment; cells holding null stay null in
					// calValue.
					String xbp=(String)currChargeMode.getPropertyBySelector("xbp"+r);
					for(int l=0;l<rateList.getSize();l++){
						this.doXaxisModify((MapBasedModel)rateList.get(l),xbp,r);
					}
				}
			}
			if(batModModel.getYaxis()){
				for(int j=0;j<rateList.getSize();j++){
					this.doYaxisModify((MapBasedModel)rateList.get(j));
				}
			}		
		this.doModifyValidDate(currChargeMode);
	}
	
	private void doModifyValidDate(BuyingTariffChargeMode currChargeMode){
		BuyingTariffBatModModel buyingTariffBatModModel=(BuyingTariffBatModModel)this.getModel();
		if(buyingTariffBatModModel.getValidfrom()!=null){
			currChargeMode.setValidfrom(buyingTariffBatModModel.getValidfrom());
		}
		if(buyingTariffBatModModel.getValidto()!=null){
			currChargeMode.setValidto(buyingTariffBatModModel.getValidto());
		}
	}
	
	/**
	 * Applies the "*" column row to the single cell "rate"+r.
	 */
	private void beforedoXModify(MapBasedModel mapBasedModel,SDormerexTableModel listbatchmod,int r){
		String operator=(String)((MapBasedModel)listbatchmod.get(0)).getPropertyBySelector("operator");					
		BigDecimal factor=(BigDecimal)((MapBasedModel)listbatchmod.get(0)).getPropertyBySelector("value");
		String type=(String)((MapBasedModel)listbatchmod.get(0)).getPropertyBySelector("type");
		BigDecimal oldValue=(BigDecimal)mapBasedModel.getPropertyBySelector("rate"+r);
		BigDecimal newValue=this.calValue(oldValue, operator, factor, type);	
		mapBasedModel.setPropertyBySelector("rate"+r, newValue);
	}
	
	/**
	 * Adjusts cell "rate"+r of one rate row by the column adjustment row whose containertype
	 * equals that column's breakpoint. When the column list is empty nothing changes, since there
	 * is no "*" row to fall back on.
	 */
	private void doXaxisModify(MapBasedModel mapBasedModel,String breakpoint,int r){
		boolean iscal=true;
		if(mapBasedModel==null){
			return;
		}
		SDormerexTableModel listbatchmod=((BuyingTariffBatModModel)this.getModel()).getListcontertypebatchmod();
		if(ListUtil.isNotEmpty(listbatchmod)){
			for(int i=0;i<listbatchmod.size();i++){
				if(((BuyingTariffBatModItemModel)listbatchmod.get(i)).getContainertype().equals(breakpoint)){
					String operator=(String)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("operator");					
					BigDecimal factor=(BigDecimal)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("value");
					String type=(String)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("type");
					// A matching row that is not fully set leaves the cell as it is and lets the
					// "*" row apply afterwards.
					if(StringUtil.isNotEmpty(operator)&&StringUtil.isNotEmpty(factor)&&StringUtil.isNotEmpty(type)){
						iscal=false;
					}
					BigDecimal oldValue=(BigDecimal)mapBasedModel.getPropertyBySelector("rate"+r);
					BigDecimal newValue=this.calValue(oldValue, operator, factor,type);
					mapBasedModel.setPropertyBySelector("rate"+r, newValue);
				}
			}
			if(iscal){
				this.beforedoXModify(mapBasedModel,listbatchmod,r);
			}
		}
	}
	
	/**
	 * Same rule as the parent's check, but on the list passed in, so each axis's table can be
	 * checked on its own.
	 */
	private boolean validateBatchModify(SDormerexTableModel listbatchmod){		
		int  count=0;
		for(int i=0;i<listbatchmod.size();i++){
			String operator=(String)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("operator");
			BigDecimal factor=(BigDecimal)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("value");
			String type=(String)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("type");
			if(StringUtil.isEmpty(operator)&&factor==null&&type==null){
				count++;
			}else if(StringUtil.isNotEmpty(operator)&& factor!=null && type!=null){
				count++;
			}
		}		
		if(count==listbatchmod.size()){
			return true;			
		}else{
			return false;
		}		
		
	}
	
	/**
	 * Applies the "*" row adjustment to every cell from rate1 to rate50 of the row.
	 */
	private void beforedoYModify(MapBasedModel mapBasedModel,SDormerexTableModel listbatchmod){
		String operator=(String)((MapBasedModel)listbatchmod.get(0)).getPropertyBySelector("operator");					
		BigDecimal factor=(BigDecimal)((MapBasedModel)listbatchmod.get(0)).getPropertyBySelector("value");
		String type=(String)((MapBasedModel)listbatchmod.get(0)).getPropertyBySelector("type");		
		for(int j=1;j<51;j++){
			BigDecimal oldValue=(BigDecimal)mapBasedModel.getPropertyBySelector("rate"+j);
			BigDecimal newValue=this.calValue(oldValue, operator, factor, type);
			mapBasedModel.setPropertyBySelector("rate"+j, newValue);
		}
	}
	
	/**
	 * Row pass: the adjustment row matching this rate row's breakpoint changes all fifty cells;
	 * when there is no complete match, the "*" row does instead.
	 */
	private void doYaxisModify(MapBasedModel mapBasedModel){
		boolean iscal=true;
		if(mapBasedModel==null){
			return;
		}
		SDormerexTableModel listbatchmod=((BuyingTariffBatModModel)this.getModel()).getListbatchmod();
		if(ListUtil.isNotEmpty(listbatchmod)){
		for(int i=0;i<listbatchmod.size();i++){
			if(((BuyingTariffBatModItemModel)listbatchmod.get(i)).getContainertype().equals(mapBasedModel.getPropertyBySelector("breakpoint"))){
				String operator=(String)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("operator");					
				BigDecimal factor=(BigDecimal)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("value");
				String type=(String)((MapBasedModel)listbatchmod.get(i)).getPropertyBySelector("type");
				if(StringUtil.isNotEmpty(operator)&&StringUtil.isNotEmpty(factor)&&StringUtil.isNotEmpty(type)){
					iscal=false;										
				}				
				// Every cell of the row gets the same operator, value and type, so a percentage
				// scales each cell by its own value.
				for(int j=1;j<51;j++){
					BigDecimal oldValue=(BigDecimal)mapBasedModel.getPropertyBySelector("rate"+j);
					BigDecimal newValue=this.calValue(oldValue, operator, factor, type);
					mapBasedModel.setPropertyBySelector("rate"+j, newValue);
				}
			}
		
		}
		if(iscal){
			this.beforedoYModify(mapBasedModel,listbatchmod);
		}
	}
	}
	
	/**
	 * Same arithmetic as the parent's private calValue, which this class cannot call: 80 with "+",
	 * 25, "P" gives 80 + 20 = 100.
	 */
	private BigDecimal calValue(BigDecimal oldValue,String operator,BigDecimal factor,String type ){
		if(oldValue==null){
			return null;
		}
		if(operator==null||factor==null||factor.compareTo(BigDecimal.ZERO)==0||type==null){
			return oldValue;
		}
		BigDecimal numerator=null;
		if("P".equals(type)){
		    numerator=oldValue.multiply(factor).divide(ONE_HANDRED);			
		}else if("L".equals(type)){
			numerator=factor;
		}else{
			numerator=BigDecimal.ZERO;
		}
		if("+".equals(operator)){
			return oldValue.add(numerator);
		}else if("-".equals(operator)){
			return oldValue.subtract(numerator);
		}else{
			return oldValue;
		}
	}
	
	@Override
	protected void doCommand(String action, Map mapArgs){
		 // Every selected axis list is checked first; the batch is then applied once.
		 if(BuyingTariffBatModLocalSerController.CONTROLLER_ID_BATCHMODIFY_OK.equals(action)){
			 BuyingTariffBatModModel model=(BuyingTariffBatModModel)this.getModel();
			 // With neither axis chosen, confirming does nothing and the dialog stays open without
			 // a message.
			 if(model.getXaxis()||model.getYaxis()){
				 // An axis that is not chosen skips its check, so a partly filled table on that
				 // side does not block the batch.
				 if((!model.getXaxis()||this.validateBatchModify(model.getListcontertypebatchmod()))
						 &&(!model.getYaxis()||this.validateBatchModify(model.getListbatchmod()))){
					 this.doBatchModify();
					 shutdown();
				 }else{
					 MessageHelper.showMessage("MSG_BATCHMODFY_NOTNULL");
				 }
			 }
		 	
		 }else if(BuyingTariffBatModLocalSerController.CONTROLLER_ID_BATCHMODIFY_CANCEL.equals(action)){
			 shutdown();
		 }else if(BuyingTariffBatModLocalSerController.CONTROLLER_ID_DISABLE_XTABLE.equals(action)){
			 // Each toggle command passes opposite flags to the two tables' disable methods.
			 batModView.disableXTable(false);
			 batModView.disableYTable(true);
		 }else if(BuyingTariffBatModLocalSerController.CONTROLLER_ID_DISABLE_YTABLE.equals(action)){
			 batModView.disableYTable(false);
			 batModView.disableXTable(true);
		 }
	}
}
