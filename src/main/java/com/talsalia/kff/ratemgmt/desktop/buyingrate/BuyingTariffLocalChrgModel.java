/*
 * Holds one local charge of a buying tariff: from and to route fields (country, city, zone, state,
 * port area), a service string, amounts, remarks, a mandatory flag and a table of its own rate
 * rows. addLocalChrgRate creates a rate row linked back to this charge, makes it the current rate
 * and fires a change on a selector path. delLocalChrgRate removes whichever row is current.
 * cloneCharges copies the charge for revise or copy mode and then clears identity and binding
 * values. getUniqueKeyBean adds the route and service fields to the parent's key, and setCurrent
 * registers this charge as the tariff model's current local charge.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD1Model;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.mkernel.persistence.KeyBean;

import java.math.BigDecimal;
import java.util.List;

public class BuyingTariffLocalChrgModel extends AbstractRMChargeD1Model implements BuyingTariffChargeMode {
	private Long					vchdrunid;
	
	private Integer					sno;

	private String					vendorid;
	
	private String					currcode;
	
	private Integer					ismandatory;

	private String					fromcity;
	private String					fromctry;
	private String					fromzone;
	private String					fromstate;
	private String					fromportarea;
	
	private String					tocity;
	private String					toctry;
	private String					tozone;
	private String					tostate;
	private String					toportarea;
	
	private String					srvstring;

	private BigDecimal				minchg;
	private BigDecimal				rate;
	private BigDecimal				basechg;
	
	private String					pcind;
	
	private String					intrmk;
	
	private	String					extrmk;
	
	private Boolean                 select;
	private Boolean					boolismandatory;
	private String				    freetextofrate;
	
	private String 					impexp;
	
	/**
	 * Set by addLocalChrgRate and setCurrlocalchrgrate; delLocalChrgRate hands exactly this
	 * reference to removeRow, so the row removed is whichever one was last made current.
	 */
	private BuyingTariffLocalChrgRateModel						currlocalchrgrate;								//当前操作的Rate
	/**
	 * Typed to BuyingTariffLocalChrgRateModel rows; getVcLocalChgRates, getRateList and
	 * getChargeRateTableModel all return this same instance, and cleanCharges walks it as a List.
	 */
	private	SDormerexTableModel					vcLocalChgRates 	=new AbstractRMChargeModel.RateSDormerexTableModel(BuyingTariffLocalChrgRateModel.class);

	public void initNew(){
		super.initNew();
	}
	
	/**
	 * The row gets this charge as its charge model before it is appended. The reference returned
	 * by appendRow becomes current, and the fired path tells listeners that the current rate
	 * changed.
	 */
	public void addLocalChrgRate(){
		BuyingTariffLocalChrgRateModel ratemodel=new BuyingTariffLocalChrgRateModel();
		ratemodel.setChargeModel(this);
		currlocalchrgrate=(BuyingTariffLocalChrgRateModel)vcLocalChgRates.appendRow(ratemodel);
		fireModelChange(0,"currlocalchrg.currlocalchrgrate");
	}
	
	public void delLocalChrgRate(){
		vcLocalChgRates.removeRow(currlocalchrgrate);
	}

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	public String getVendorid() {
		return vendorid;
	}

	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}
	/**
	 * Recomputes the flag from ismandatory on every call and overwrites the cached field: only
	 * Integer 1 gives true, while null, 0 or any other number gives false. For example,
	 * ismandatory 2 returns false.
	 */
	public Boolean getBoolismandatory() {
		if(new Integer(1).equals(this.getIsmandatory()))
		{
			boolismandatory = true;
		}
		else
		{
			boolismandatory = false;
		}
		return boolismandatory;
	}

	/**
	 * Reverse mapping: only Boolean.TRUE stores 1, and both false and null store 0, so this setter
	 * never leaves ismandatory null.
	 */
	public void setBoolismandatory(Boolean boolismandatory) {
		if(Boolean.TRUE.equals(boolismandatory))
		{
			this.setIsmandatory(new Integer(1));
		}
		else
		{
			this.setIsmandatory(new Integer(0));	
		}
	}
	/**
	 * Sets the mandatory default after super.doInitNew, so it wins over anything the parent init
	 * assigns to ismandatory.
	 */
	public void doInitNew() {
		super.doInitNew();
		this.setIsmandatory(new Integer(1));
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

	public String getPcind() {
		return pcind;
	}

	public void setPcind(String pcind) {
		this.pcind = pcind;
	}

	public BuyingTariffLocalChrgRateModel getCurrlocalchrgrate() {
		return currlocalchrgrate;
	}

	/**
	 * A non-null row is also linked back to this charge, as addLocalChrgRate does. Passing null
	 * only clears the current row.
	 */
	public void setCurrlocalchrgrate(
			BuyingTariffLocalChrgRateModel currlocalchrgrate) {
		this.currlocalchrgrate = currlocalchrgrate;
		if(this.currlocalchrgrate!=null){
			this.currlocalchrgrate.setChargeModel(this);
		}
	}

	public SDormerexTableModel getVcLocalChgRates() {
		return vcLocalChgRates;
	}

	/**
	 * Replacing the whole table fires a change on the same path string that
	 * getRateTableModelSelector returns.
	 */
	public void setVcLocalChgRates(SDormerexTableModel vcLocalChgRates) {
		this.vcLocalChgRates = vcLocalChgRates;
		fireModelChange(0,"currlocalchrg.vcLocalChgRates");
	}
	
	/**
	 * Only vcLocalChgRates maps to an item class; any other property name gives null.
	 */
	public Class getListPropertyItemClass(String propertyName) {
		if ("vcLocalChgRates".equals(propertyName)) {
			return BuyingTariffLocalChrgRateModel.class;
		}
		return null;
	}
	
	public SDormerexTableModel getRateList() {
		return vcLocalChgRates;
	}
	
	public Integer getIsmandatory() {
		return ismandatory;
	}

	public void setIsmandatory(Integer ismandatory) {
		this.ismandatory = ismandatory;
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
	 * The changed check is computed before the assignment by comparing the new value with the old
	 * one. It is true only when fireChanged is set and the country really differs. In that case
	 * fromcity is cleared. For example, "A" to "B" clears the city, while setting "A" again keeps
	 * it.
	 */
	public void setFromctry(String fromctry) {
		boolean changed = fireChanged && ! beSame(fromctry, getFromctry());
		this.fromctry = fromctry;
		if(changed)
		{
			this.setFromcity(null);
		}
	}

	public String getFromzone() {
		return fromzone;
	}

	public void setFromzone(String fromzone) {
		this.fromzone = fromzone;
	}

	public String getFromstate() {
		return fromstate;
	}

	public void setFromstate(String fromstate) {
		this.fromstate = fromstate;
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
	 * Same rule as setFromctry: a real country change while fireChanged is set clears tocity.
	 */
	public void setToctry(String toctry) {
		boolean changed = fireChanged && ! beSame(toctry, getToctry());
		this.toctry = toctry;
		if(changed)
		{
			this.setTocity(null);	
		}
	}

	public String getTozone() {
		return tozone;
	}

	public void setTozone(String tozone) {
		this.tozone = tozone;
	}

	public String getTostate() {
		return tostate;
	}

	public void setTostate(String tostate) {
		this.tostate = tostate;
	}

	public String getToportarea() {
		return toportarea;
	}

	public void setToportarea(String toportarea) {
		this.toportarea = toportarea;
	}

	public BigDecimal getMinchg() {
		return minchg;
	}

	public void setMinchg(BigDecimal minchg) {
		this.minchg = minchg;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getBasechg() {
		return basechg;
	}

	public void setBasechg(BigDecimal basechg) {
		this.basechg = basechg;
	}

	public String getSrvstring() {
		return srvstring;
	}

	public void setSrvstring(String srvstring) {
		this.srvstring = srvstring;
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
	
	public void setFreetextofrate(String freetextofrate){
		this.freetextofrate = freetextofrate;
	}
	public String getFreetextofrate(){
		return freetextofrate;
	}
	
	public void setImpexp(String impexp){
		this.impexp = impexp;
	}
	public String getImpexp(){
		return impexp;
	}
	
	public SDormerexTableModel getChargeRateTableModel() {
		return this.vcLocalChgRates;
	}
	
	/**
	 * Works on the object from cloneModel. "revise" marks the clone revised, records this charge's
	 * uniquerefno as its original and clears validfrom. "copy" clears both validfrom and validto.
	 * Any other value, including null, leaves the dates alone. cleanCharges runs in every case.
	 */
	public BuyingTariffChargeMode cloneCharges(String revise){
		BuyingTariffLocalChrgModel buyingTariffLocalChrgModel=(BuyingTariffLocalChrgModel) this.cloneModel();
		if("revise".equals(revise)){
			buyingTariffLocalChrgModel.setIsrevised(true);
			this.reviseCharges(buyingTariffLocalChrgModel);
		} else if("copy".equals(revise)){
			buyingTariffLocalChrgModel.setValidfrom(null);
			buyingTariffLocalChrgModel.setValidto(null);
		}
		// mapBasedModel is the same object as the clone, only stripped by cleanCharges.
		BuyingTariffLocalChrgModel mapBasedModel=cleanCharges(buyingTariffLocalChrgModel);
		return mapBasedModel;
	}
	
	/**
	 * Mutates and returns the model passed in. It clears the move types, sno, uniquerefno, amendno
	 * and revisionno, sets status "C", deselects the charge, and nulls uniquerefno on every rate
	 * row of the given model.
	 */
	private BuyingTariffLocalChrgModel cleanCharges(BuyingTariffLocalChrgModel buyingTariffLocalChrgModel){
		//去掉rate绑定值
		buyingTariffLocalChrgModel.setFrommovetype(null);
		buyingTariffLocalChrgModel.setTomovetype(null);
		//去掉row绑定值
		buyingTariffLocalChrgModel.setSno(null);
		//去掉charges绑定值
		buyingTariffLocalChrgModel.setStatus("C");
		buyingTariffLocalChrgModel.setSelect(false);
		buyingTariffLocalChrgModel.setUniquerefno(null);
		buyingTariffLocalChrgModel.setAmendno(null);
		buyingTariffLocalChrgModel.setRevisionno(null);
		// The table model is assigned to List without a cast, so SDormerexTableModel is a List and
		// rows are read by index.
		List oftLst=buyingTariffLocalChrgModel.getVcLocalChgRates();
		for (int i=0;i<oftLst.size(); i++) {
			BuyingTariffLocalChrgRateModel buyingTariffLocalChrgRateModel=(BuyingTariffLocalChrgRateModel)oftLst.get(i);
			buyingTariffLocalChrgRateModel.setUniquerefno(null);
		}
		return buyingTariffLocalChrgModel;
	}

	/**
	 * Must be called on the source charge, because the original reference comes from
	 * this.getUniquerefno(), not from the clone. cloneCharges ignores the return value.
	 */
	private BuyingTariffChargeMode reviseCharges(BuyingTariffLocalChrgModel buyingTariffLocalChrgModel){
		buyingTariffLocalChrgModel.setOriginaluniquerefno(this.getUniquerefno());
		buyingTariffLocalChrgModel.setValidfrom(null);
		return buyingTariffLocalChrgModel;
	}

	@Override
	protected String getRateTableModelSelector() {
		return "currlocalchrg.vcLocalChgRates";
	}

	@Override
	public KeyBean<String, Object> getUniqueKeyBean() {
		KeyBean<String, Object>keyBean=super.getUniqueKeyBean();
		keyBean.put("fromctry", getFromctry());
		keyBean.put("fromcity", getFromcity());
		keyBean.put("fromzone", getFromzone());
		keyBean.put("fromstate", getFromstate());
		keyBean.put("fromportarea", getFromportarea());
		keyBean.put("toctry", getToctry());
		keyBean.put("tocity", getTocity());
		keyBean.put("tozone", getTozone());
		keyBean.put("tostate", getTostate());
		keyBean.put("toportarea", getToportarea());
		keyBean.put("srvstring", getSrvstring());
		return keyBean;
	}

	/**
	 * Does nothing when the charge is not attached to a tariff model.
	 */
	@Override
	public void setCurrent() {
		if(gotTariffModel()!= null)
		{
		gotTariffModel().setCurrlocalchrg(this);
		}
	}
}
