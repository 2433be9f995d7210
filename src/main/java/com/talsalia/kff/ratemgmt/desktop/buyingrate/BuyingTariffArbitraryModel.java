/*
 * Models one arbitrary charge of a buying tariff: a from/to route with service, currency and
 * remarks, plus a child table of BuyingTariffArbitraryRateModel rows with one row tracked as
 * current. addArbitraryRate links each new row back to this charge and appends it to
 * vcArbitraryRates, which getVcArbitraryRates, getRateList and getChargeRateTableModel all return.
 * Country setters clear the matching city on a real change, cloneCharges builds revised or copied
 * charges from a clone, and setCurrent registers this charge on the owning tariff model.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD1Model;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.mkernel.persistence.KeyBean;

import java.util.List;

public class BuyingTariffArbitraryModel extends AbstractRMChargeD1Model implements BuyingTariffChargeMode{
	private Long vchdrunid;

	private Integer sno;

	private String  currcode;

	private String fromcity;

	private String fromctry;

	private String byfromzone;

	private String vendorid;

	private String fromportarea;

	private String tocity;

	private String toctry;

	private String bytozone;

	private String toportarea;

	private String srvstring;

	private String pcind;

	private String intrmk;

	private String extrmk;

	/**
	 * cleanCharges resets this to false on every clone, so a cloned charge never starts selected.
	 */
	private Boolean select;

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	private String freetextofrate;
	
	private BuyingTariffArbitraryRateModel currarbitraryrate;

	/**
	 * Created with the object, so the rate table exists from construction; it is replaced only
	 * through setVcArbitraryRates.
	 */
	private SDormerexTableModel vcArbitraryRates = new AbstractRMChargeModel.RateSDormerexTableModel(BuyingTariffArbitraryRateModel.class);

	@Override
	public void initNew() {
		super.initNew();
	}

	/**
	 * Links the new row to this charge before appending, then keeps the row appendRow hands back
	 * as current and notifies listeners on currarbitrary.currarbitraryrate.
	 */
	public void addArbitraryRate() {
		BuyingTariffArbitraryRateModel ratemodel = new BuyingTariffArbitraryRateModel();
		ratemodel.setChargeModel(this);
		this.currarbitraryrate = (BuyingTariffArbitraryRateModel) vcArbitraryRates.appendRow(ratemodel);
		this.fireModelChange(0, "currarbitrary.currarbitraryrate");
	}

	/**
	 * Removes the current row from the table; currarbitraryrate itself is left as it was and no
	 * change is fired here.
	 */
	public void delArbitraryRate() {
		vcArbitraryRates.removeRow(currarbitraryrate);
	}

	public BuyingTariffArbitraryRateModel getCurrarbitraryrate() {
		return currarbitraryrate;
	}

	public void setCurrarbitraryrate(BuyingTariffArbitraryRateModel currarbitraryrate) {
		this.currarbitraryrate = currarbitraryrate;
	}

	public SDormerexTableModel getVcArbitraryRates() {
		return vcArbitraryRates;
	}

	/**
	 * Fires on currarbitrary.vcArbitraryRates, the same selector getRateTableModelSelector
	 * returns.
	 */
	public void setVcArbitraryRates(SDormerexTableModel vcArbitraryRates) {
		this.vcArbitraryRates = vcArbitraryRates;
		this.fireModelChange(0, "currarbitrary.vcArbitraryRates");
	}

	/**
	 * Only vcArbitraryRates maps to a row class; any other name, null included, gives null because
	 * the constant is the receiver of equals.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		if ("vcArbitraryRates".equals(propertyName))
			return BuyingTariffArbitraryRateModel.class;
		return null;
	}
	public SDormerexTableModel getRateList() {
		return vcArbitraryRates;
	}
	
	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}


	public Long getVchdrunid() {
		return vchdrunid;
	}

	public void setVchdrunid(Long vchdrunid) {
		this.vchdrunid = vchdrunid;
	}

	

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public String getCurrcode() {
		return currcode;
	}

	public void setCurrcode(String currcode) {
		this.currcode = currcode;
	}

	public String getByfromzone() {
		return byfromzone;
	}

	public void setByfromzone(String byfromzone) {
		this.byfromzone = byfromzone;
	}

	public String getBytozone() {
		return bytozone;
	}

	public void setBytozone(String bytozone) {
		this.bytozone = bytozone;
	}

	public String getFromcity() {
		return fromcity;
	}

	public void setFromcity(String fromcity) {
		this.fromcity = fromcity;
	}

	public String getFromctry() {
		return fromctry;
	}

	/**
	 * changed is taken before the assignment so getFromctry still returns the old value, and is
	 * true only when fireChanged is set and beSame finds a difference: with fireChanged true,
	 * going from A to B nulls fromcity, while setting A again keeps the city.
	 */
	public void setFromctry(String fromctry) {
		boolean changed = fireChanged && !beSame(fromctry, getFromctry());
		this.fromctry = fromctry;
		if (changed) {
			setFromcity(null);
		}
	}

	public String getFromportarea() {
		return fromportarea;
	}

	public void setFromportarea(String fromportarea) {
		this.fromportarea = fromportarea;
	}

	public String getTocity() {
		return tocity;
	}

	public void setTocity(String tocity) {
		this.tocity = tocity;
	}

	public String getToctry() {
		return toctry;
	}

	/**
	 * Same rule for the destination: a real change of toctry while fireChanged is true clears
	 * tocity.
	 */
	public void setToctry(String toctry) {
		boolean changed = fireChanged && !beSame(toctry, getToctry());
		this.toctry = toctry;
		if (changed) {
			setTocity(null);
		}
	}

	public String getToportarea() {
		return toportarea;
	}

	public void setToportarea(String toportarea) {
		this.toportarea = toportarea;
	}

	public String getSrvstring() {
		return srvstring;
	}

	public void setSrvstring(String srvstring) {
		this.srvstring = srvstring;
	}

	public String getPcind() {
		return pcind;
	}

	public void setPcind(String pcind) {
		this.pcind = pcind;
	}

	public String getIntrmk() {
		return intrmk;
	}

	public void setIntrmk(String intrmk) {
		this.intrmk = intrmk;
	}

	public String getExtrmk() {
		return extrmk;
	}

	public void setExtrmk(String extrmk) {
		this.extrmk = extrmk;
	}

	public void setFreetextofrate(String freetextofrate) {
		this.freetextofrate = freetextofrate;
	}

	public String getFreetextofrate() {
		return freetextofrate;
	}

	/**
	 * cloneModel gives the copy; "revise" marks it revised and links it back with validfrom
	 * cleared, "copy" clears both validity dates, and any other value, null included, changes
	 * neither before cleanCharges runs on every path.
	 */
	public BuyingTariffChargeMode cloneCharges(String revise) {
		BuyingTariffArbitraryModel buyingTariffArbitraryModel = (BuyingTariffArbitraryModel) this.cloneModel();
		if("revise".equals(revise)) {
			buyingTariffArbitraryModel.setIsrevised(true);
			reviseCharges(buyingTariffArbitraryModel);
			
		}else if("copy".equals(revise)){
			
			buyingTariffArbitraryModel.setValidfrom(null);
			buyingTariffArbitraryModel.setValidto(null);
		}
		BuyingTariffArbitraryModel mapBasedModel = cleanCharges(buyingTariffArbitraryModel);
		return mapBasedModel;
	}
	/**
	 * Strips the clone's identity: sequence, move types, reference, amendment and revision numbers
	 * are nulled, status becomes C, selection false, and each rate row in the clone's table loses
	 * its uniquerefno.
	 */
	private BuyingTariffArbitraryModel cleanCharges(BuyingTariffArbitraryModel buyingTariffArbitraryModel) {
		buyingTariffArbitraryModel.setSno(null);
		buyingTariffArbitraryModel.setFrommovetype(null);
		buyingTariffArbitraryModel.setTomovetype(null);
		buyingTariffArbitraryModel.setStatus("C");
		buyingTariffArbitraryModel.setSelect(false);
		buyingTariffArbitraryModel.setUniquerefno(null);
		buyingTariffArbitraryModel.setAmendno(null);
		buyingTariffArbitraryModel.setRevisionno(null);
		List oftLst = buyingTariffArbitraryModel.getVcArbitraryRates();
		for(int i=0;i<oftLst.size();i++) {
			BuyingTariffArbitraryRateModel buyingTariffArbitraryRateModel=(BuyingTariffArbitraryRateModel) oftLst.get(i);
			buyingTariffArbitraryRateModel.setUniquerefno(null);
		}
		return buyingTariffArbitraryModel;
	}
	/**
	 * Reads uniquerefno from this source charge, not the clone, so the revised copy keeps a link
	 * to its origin even after cleanCharges nulls its own reference.
	 */
	private BuyingTariffChargeMode reviseCharges(BuyingTariffArbitraryModel buyingTariffArbitraryModel) {
		buyingTariffArbitraryModel.setOriginaluniquerefno(this.getUniquerefno());
		buyingTariffArbitraryModel.setValidfrom(null);
		return buyingTariffArbitraryModel;
	}
	@Override
	public SDormerexTableModel getChargeRateTableModel() {
		return vcArbitraryRates;
	}

	@Override
	protected String getRateTableModelSelector() {
		return "currarbitrary.vcArbitraryRates";
	}
	/**
	 * The resulting key holds the inherited entries plus from and to country, city and port area,
	 * and srvstring.
	 */
	@Override
	public KeyBean<String, Object> getUniqueKeyBean() {
		KeyBean<String, Object> keyBean = super.getUniqueKeyBean();
		keyBean.put("fromctry",this.getFromctry());
		keyBean.put("fromcity",this.getFromcity());
		keyBean.put("fromportarea",this.getFromportarea());
		keyBean.put("toctry",this.getToctry());
		keyBean.put("tocity",this.getTocity());
		keyBean.put("toportarea",this.getToportarea());
		keyBean.put("srvstring",this.getSrvstring());
		return keyBean;
	}
	/**
	 * Does nothing when no tariff model is reachable; otherwise makes this charge the tariff's
	 * current arbitrary charge.
	 */
	@Override
	public void setCurrent() {
		if(gotTariffModel()!=null){
			gotTariffModel().setCurrarbitrary(this);
		}
	}

}
