/*
 * Holds one local service/other charge of a buying tariff, with a two-dimensional table of rate
 * rows. addLocalSvrOthRates links each new row back to this charge and makes it current, and
 * delLocalSvrOthRates removes the current row. cloneCharges makes a revise or copy clone and then
 * clears identity fields, as the local charge model does. The axis label and value tables for the
 * rate grid come from the owning tariff model. The unique key adds impexp, ctry, city and
 * cfsaddress to the parent's key.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.locale.LocaleFactory;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.mkernel.persistence.KeyBean;

import java.util.List;

public class BuyingTariffLocalSvrOthModel extends AbstractBuyingTariffLocalSvrOthModel {

	private Boolean                 select;

	private String			        bkpxlabel;
	private String 		   	 	    bkpx;
	
	/**
	 * Set by addLocalSvrOthRates or setCurrlocalsvrothrate. Unlike the local charge model, this
	 * setter does not link the row back to this charge.
	 */
	private BuyingTariffLocalSvrOthRateModel currlocalsvrothrate;									    //二维，当前操作的二维Rate
	private	SDormerexTableModel	   vcLocalSvrOthRates =new AbstractRMChargeModel.RateSDormerexTableModel(BuyingTariffLocalSvrOthRateModel.class);

	/**
	 * Both display strings are read from locale resources when the model is built. setBkpx can
	 * replace bkpx later, but nothing in this class writes bkpxlabel afterwards.
	 */
	public BuyingTariffLocalSvrOthModel() {
		bkpx = LocaleFactory.getLocaleResource("ratemgmt.buyingrate.bkpx");
		bkpxlabel = LocaleFactory.getLocaleResource("ratemgmt.buyingrate.bkpxlabel");
	}
	public void initNew(){
		super.initNew();
	}
	
	/**
	 * The new row is bound to this charge before it is appended, and the appended reference
	 * becomes the current two-dimensional rate.
	 */
	public void addLocalSvrOthRates(){
		BuyingTariffLocalSvrOthRateModel ratemodel=new BuyingTariffLocalSvrOthRateModel();
		ratemodel.setChargeModel(this);
		currlocalsvrothrate=(BuyingTariffLocalSvrOthRateModel)vcLocalSvrOthRates.appendRow(ratemodel);
		fireModelChange(0, "currlocalsvroth.currlocalsvrothrate");
	}

	public String getBkpxlabel() {
		return bkpxlabel;
	}

	public void setBkpxlabel(String bkpxlabel) {
		
	}
	
	public String getBkpx() {
		return bkpx;
	}

	public void setBkpx(String bkpx) {
	    this.bkpx = bkpx;
	}


	/**
	 * changed is evaluated before super.setCtry stores the new value. A real country change while
	 * fireChanged is set clears city.
	 */
	public void setCtry(String ctry) {
		boolean changed=fireChanged&&!this.beSame(ctry,this.getCtry());
		super.setCtry(ctry);
		if(changed){
			this.setCity(null);
		}
	}

	public void delLocalSvrOthRates(){
		vcLocalSvrOthRates.removeRow(currlocalsvrothrate);
	}
	
	public Class getListPropertyItemClass(String propertyName) {
		if("vcLocalSvrOthRates".equals(propertyName)){
			return BuyingTariffLocalSvrOthRateModel.class;
		}
		return null;
	}

	public BuyingTariffLocalSvrOthRateModel getCurrlocalsvrothrate() {
		return currlocalsvrothrate;
	}

	public void setCurrlocalsvrothrate(
			BuyingTariffLocalSvrOthRateModel currlocalsvrothrate) {
		this.currlocalsvrothrate = currlocalsvrothrate;
	}

	public SDormerexTableModel getVcLocalSvrOthRates() {
		return vcLocalSvrOthRates;
	}

	public void setVcLocalSvrOthRates(SDormerexTableModel vcLocalSvrOthRates) {
		this.vcLocalSvrOthRates = vcLocalSvrOthRates;
		fireModelChange(0, "currlocalsvroth.vcLocalSvrOthRates");
	}
	public SDormerexTableModel getRateList(){
		return vcLocalSvrOthRates;
	}


	public void setSelect(Boolean select) {
		this.select = select;
	}

	public Boolean getSelect() {
		return select;
	}
	/**
	 * "revise" sets isrevised and, through reviseCharges, the original reference and a null
	 * validfrom. "copy" clears both validity dates. Other values change neither, and cleanCharges
	 * always runs.
	 */
	public BuyingTariffChargeMode cloneCharges(String revise){
		BuyingTariffLocalSvrOthModel buyingTariffLocalSvrOthModel=(BuyingTariffLocalSvrOthModel) this.cloneModel();
		if("revise".equals(revise)){
			buyingTariffLocalSvrOthModel.setIsrevised(true);
			this.reviseCharges(buyingTariffLocalSvrOthModel);
		} else if("copy".equals(revise)){
			buyingTariffLocalSvrOthModel.setValidfrom(null);
			buyingTariffLocalSvrOthModel.setValidto(null);
		}
		BuyingTariffLocalSvrOthModel mapBasedModel=cleanCharges(buyingTariffLocalSvrOthModel);
		return mapBasedModel;
	}
	
	/**
	 * Mutates and returns its argument. It clears sno, the move types, uniquerefno, amendno and
	 * revisionno, sets status "C", deselects the charge, and nulls uniquerefno on every rate row.
	 */
	private BuyingTariffLocalSvrOthModel cleanCharges(BuyingTariffLocalSvrOthModel buyingTariffLocalSvrOthModel){
		//去掉row绑定值
		buyingTariffLocalSvrOthModel.setSno(null);
		//去掉rate绑定值
		buyingTariffLocalSvrOthModel.setFrommovetype(null);
		buyingTariffLocalSvrOthModel.setTomovetype(null);
		//去掉charges绑定值
		buyingTariffLocalSvrOthModel.setStatus("C");
		buyingTariffLocalSvrOthModel.setSelect(false);
		buyingTariffLocalSvrOthModel.setUniquerefno(null);
		buyingTariffLocalSvrOthModel.setAmendno(null);
		buyingTariffLocalSvrOthModel.setRevisionno(null);
		List oftLst=buyingTariffLocalSvrOthModel.getVcLocalSvrOthRates();
		for (int i=0;i<oftLst.size(); i++) {
			BuyingTariffLocalSvrOthRateModel buyingTariffLocalSvrOthRateModel=(BuyingTariffLocalSvrOthRateModel)oftLst.get(i);
			buyingTariffLocalSvrOthRateModel.setUniquerefno(null);
		}
		return buyingTariffLocalSvrOthModel;
	}

	/**
	 * Reads uniquerefno from this source charge, not from the clone. The result is ignored by
	 * cloneCharges.
	 */
	private BuyingTariffChargeMode reviseCharges(BuyingTariffLocalSvrOthModel buyingTariffLocalSvrOthModel){
		buyingTariffLocalSvrOthModel.setOriginaluniquerefno(this.getUniquerefno());
		buyingTariffLocalSvrOthModel.setValidfrom(null);
		return buyingTariffLocalSvrOthModel;
	}

	@Override
	public SDormerexTableModel getChargeRateTableModel() {
		return this.vcLocalSvrOthRates;
	}
	/**
	 * The x-axis label and value tables are taken from the owning tariff model, not kept on this
	 * charge.
	 */
	@Override
	protected SDormerexTableModel getChargeXAxisBPLabelTableModel() {
		return this.gotTariffModel().getBuyingTariffLocalSvrOthForBKPLabels();
	}
	@Override
	protected SDormerexTableModel getChargeXAxisBPTableModel() {
		return this.gotTariffModel().getBuyingTariffLocalSvrOthForBKPs();
	}

	@Override
	protected String getRateTableModelSelector() {
		return "currlocalsvroth.vcLocalSvrOthRates";
	}

	/**
	 * Two charges that differ only in impexp, ctry, city or cfsaddress produce different keys.
	 */
	@Override
	public KeyBean<String, Object> getUniqueKeyBean() {
		KeyBean<String, Object>keyBean=super.getUniqueKeyBean();
		keyBean.put("impexp", getImpexp());
		keyBean.put("ctry", getCtry());
		keyBean.put("city", getCity());
		keyBean.put("cfsaddress", getCfsaddress());
		return keyBean;
	}
	/**
	 * Does nothing when no tariff model is attached.
	 */
	@Override
	public void setCurrent() {
		if(gotTariffModel()!= null)
		{
		gotTariffModel().setCurrlocalsvroth(this);
		}
	}
	
}
