/*
 * Desktop model for one ocean freight lane of a buying tariff. It holds three child tables (rates,
 * via records and tsp records), each with a current row used by its add and delete methods.
 * Replacing a table fires a change under the curroft prefix. Changing any of the four route
 * countries clears its city, and cloneCharges builds a revised or copied lane with identifiers
 * reset.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.mkernel.persistence.KeyBean;

import java.util.List;

public class BuyingTariffOFTModel extends AbstractBuyingTariffOFTModel {
	private BuyingTariffOFTRateModel curroftrate;
	/**
	 * Only the rate table uses the RateSDormerexTableModel subclass; vias and tsps use the plain
	 * SDormerexTableModel.
	 */
	private SDormerexTableModel vcOFTRates = new AbstractRMChargeModel.RateSDormerexTableModel(
			BuyingTariffOFTRateModel.class);

	private BuyingTariffOFTViaModel curroftvia;
	private SDormerexTableModel vcOFTVias = new SDormerexTableModel(
			BuyingTariffOFTViaModel.class);

	private BuyingTariffOFTTspModel currofttsp;
	private SDormerexTableModel vcOFTTsps = new SDormerexTableModel(
			BuyingTariffOFTTspModel.class);

	/**
	 * Boolean view of the Integer isarballow; it is overwritten on each read and holds no state of
	 * its own.
	 */
	private Boolean boolisarballow;

	private Boolean select;

	@Override
	public void initNew() {
		super.initNew();
	}

	/**
	 * Only the Integer 1 counts as true: isarballow of 1 gives TRUE, while 0, 2 or null all give
	 * FALSE.
	 */
	public Boolean getBoolisarballow() {
		if (new Integer(1).equals(getIsarballow())) {
			boolisarballow = Boolean.TRUE;
		} else {
			boolisarballow = Boolean.FALSE;
		}
		return boolisarballow;
	}

	public void setBoolisarballow(Boolean boolisarballow) {
		// TRUE stores 1, and FALSE or null both store 0, so reading back after setting null yields
		// FALSE.
		if (Boolean.TRUE.equals(boolisarballow)) {
			setIsarballow(new Integer(1));
		} else {
			setIsarballow(new Integer(0));
		}
	}

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	/**
	 * Maps each of the three nested list names to its row class; any other name yields null.
	 */
	public Class getListPropertyItemClass(String nestedModelReference) {
		if ("vcOFTRates".equals(nestedModelReference)) {
			return BuyingTariffOFTRateModel.class;
		} else if ("vcOFTVias".equals(nestedModelReference)) {
			return BuyingTariffOFTViaModel.class;
		} else if ("vcOFTTsps".equals(nestedModelReference)) {
			return BuyingTariffOFTTspModel.class;
		}

		return null;
	}

	/*
	 * 增加海运的费率
	 */
	public void addOFTRate() {
		// The rate, via and tsp add methods share one pattern: the new row is tied to this lane
		// with setChargeModel and appended. The result of appendRow becomes the current row, and
		// the change is then announced under its curroft selector.
		BuyingTariffOFTRateModel ratemodel = new BuyingTariffOFTRateModel();
		ratemodel.setChargeModel(this);
		curroftrate = (BuyingTariffOFTRateModel) vcOFTRates
				.appendRow(ratemodel);

		fireModelChange(0, "curroft.curroftrate");
	}

	/*
	 * 删除海运的费率
	 */
	public void delOFTRate() {
		// Each delete method removes the row held in the matching current field, so a row must be
		// made current first.
		vcOFTRates.removeRow(curroftrate);
	}

	/**
	 * 增加海运的Via记录
	 */
	public void addOFTVia() {
		BuyingTariffOFTViaModel viamodel = new BuyingTariffOFTViaModel();
		viamodel.setChargeModel(this);
		curroftvia = (BuyingTariffOFTViaModel) vcOFTVias.appendRow(viamodel);

		fireModelChange(0, "curroft.curroftvia");
	}

	/**
	 * 删除海运的Via记录
	 */
	public void delOFTVia() {
		vcOFTVias.removeRow(curroftvia);
	}

	/**
	 * 增加海运的Tsp记录
	 */
	public void addOFTTsp() {
		BuyingTariffOFTTspModel tpsmodel = new BuyingTariffOFTTspModel();
		tpsmodel.setChargeModel(this);
		currofttsp = (BuyingTariffOFTTspModel) vcOFTTsps.appendRow(tpsmodel);

		fireModelChange(0, "curroft.currofttsp");
	}

	/**
	 * 删除海运的Tsp记录
	 */
	public void delOFTTsp() {
		vcOFTTsps.removeRow(currofttsp);
	}

	public BuyingTariffOFTRateModel getCurroftrate() {
		return curroftrate;
	}

	public void setCurroftrate(BuyingTariffOFTRateModel curroftrate) {
		this.curroftrate = curroftrate;
	}

	public SDormerexTableModel getRateList() {
		return this.vcOFTRates;
	}

	public SDormerexTableModel getVcOFTRates() {
		return vcOFTRates;
	}

	/**
	 * Table setters fire a change event, while the current-row setters do not.
	 */
	public void setVcOFTRates(SDormerexTableModel vcOFTRates) {
		this.vcOFTRates = vcOFTRates;

		fireModelChange(0, "curroft.vcOFTRates");
	}

	public BuyingTariffOFTViaModel getCurroftvia() {
		return curroftvia;
	}

	public void setCurroftvia(BuyingTariffOFTViaModel curroftvia) {
		this.curroftvia = curroftvia;
	}

	public SDormerexTableModel getVcOFTVias() {
		return vcOFTVias;
	}

	public void setVcOFTVias(SDormerexTableModel vcOFTVias) {
		this.vcOFTVias = vcOFTVias;

		fireModelChange(0, "curroft.vcOFTVias");
	}

	public BuyingTariffOFTTspModel getCurrofttsp() {
		return currofttsp;
	}

	public void setCurrofttsp(BuyingTariffOFTTspModel currofttsp) {
		this.currofttsp = currofttsp;
	}

	public SDormerexTableModel getVcOFTTsps() {
		return vcOFTTsps;
	}

	public void setVcOFTTsps(SDormerexTableModel vcOFTTsps) {
		this.vcOFTTsps = vcOFTTsps;

		fireModelChange(0, "curroft.vcOFTTsps");
	}

	/**
	 * 设置交货国家
	 */
	@Override
	public void setDevryctry(String devryctry) {
		/** 国家改变时清空城市 **/
		boolean changed = fireChanged
				&& !beSame(devryctry, getDevryctry());
		// Each country setter compares the new value with the old one before the superclass setter
		// overwrites it. The paired city is cleared only when fireChanged is on and the value
		// really changed.
		super.setDevryctry(devryctry);

		if (changed) {
			setDevrycity(null);
		}
	}

	/**
	 * 设置卸货国家
	 */
	@Override
	public void setPodctry(String podctry) {
		/** 国家改变时清空城市 **/
		boolean changed = fireChanged
				&& !beSame(podctry, getPodctry());
		super.setPodctry(podctry);

		if (changed) {
			setPodcity(null);
		}
	}

	/**
	 * 设置装货国家
	 */
	@Override
	public void setPolctry(String polctry) {
		/** 国家改变时清空城市 **/
		boolean changed = fireChanged
				&& !beSame(polctry, getPolctry());
		super.setPolctry(polctry);

		if (changed) {
			setPolcity(null);
		}
	}

	/**
	 * 设置收货国家
	 */
	@Override
	public void setPorctry(String porctry) {
		/** 国家改变时清空城市 **/
		boolean changed = fireChanged
				&& !beSame(porctry, getPorctry());
		super.setPorctry(porctry);

		if (changed) {
			setPorcity(null);
		}
	}

	/**
	 * 运价的拷贝
	 * 
	 */
	public BuyingTariffChargeMode cloneCharges(String revise) {
		// For "revise" the clone is marked revised, linked to this lane's uniquerefno and loses
		// validfrom. For "copy" it loses both validity dates, and for any other value neither
		// happens. cleanCharges always runs last.
		BuyingTariffOFTModel buyingTariffOFTModel = (BuyingTariffOFTModel) this
				.cloneModel();

		if ("revise".equals(revise)) {
			buyingTariffOFTModel.setIsrevised(true);
			reviseCharges(buyingTariffOFTModel);
		} else if ("copy".equals(revise)) {
			buyingTariffOFTModel.setValidfrom(null);
			buyingTariffOFTModel.setValidto(null);
		}

		BuyingTariffChargeMode mapBasedModel = cleanCharges(
				buyingTariffOFTModel);

		return mapBasedModel;
	}

	private BuyingTariffChargeMode cleanCharges(
			BuyingTariffOFTModel buyingTariffOFTModel) {

		buyingTariffOFTModel.setSno(null);
		buyingTariffOFTModel.setFrommovetype(null);
		buyingTariffOFTModel.setTomovetype(null);
		buyingTariffOFTModel.setStatus("C");
		buyingTariffOFTModel.setSelect(false);
		buyingTariffOFTModel.setUniquerefno(null);
		buyingTariffOFTModel.setAmendno(null);
		buyingTariffOFTModel.setRevisionno(null);

		// Only rate rows lose their uniquerefno here; via and tsp rows keep theirs.
		List oftLst = buyingTariffOFTModel.getVcOFTRates();

		for (int i = 0; i < oftLst.size(); i++) {
			BuyingTariffOFTRateModel buyingTariffOFTRateModel = (BuyingTariffOFTRateModel) oftLst
					.get(i);
			buyingTariffOFTRateModel.setUniquerefno(null);
		}

		return buyingTariffOFTModel;
	}

	private BuyingTariffChargeMode reviseCharges(
			BuyingTariffOFTModel buyingTariffOFTModel) {
		// Reads uniquerefno from this source lane rather than the clone, whose own reference
		// cleanCharges later sets to null.
		buyingTariffOFTModel.setOriginaluniquerefno(getUniquerefno());
		buyingTariffOFTModel.setValidfrom(null);

		return buyingTariffOFTModel;
	}

	@Override
	public SDormerexTableModel getChargeRateTableModel() {
		return this.vcOFTRates;
	}

	@Override
	protected String getRateTableModelSelector() {
		return "curroft.vcOFTRates";
	}

	@Override
	public KeyBean<String, Object> getUniqueKeyBean() {
		// Adds fifteen fields to the inherited key: three each for receipt and delivery, four each
		// for loading and discharge, plus srvstring.
		KeyBean<String, Object> keyBean = super.getUniqueKeyBean();
		keyBean.put("porctry", getPorctry());
		keyBean.put("porcity", getPorcity());
		keyBean.put("byporzone", getByporzone());

		keyBean.put("polctry", getPolctry());
		keyBean.put("polcity", getPolcity());
		keyBean.put("bypolzone", getBypolzone());
		keyBean.put("polportarea", getPolportarea());

		keyBean.put("podctry", getPodctry());
		keyBean.put("podcity", getPodcity());
		keyBean.put("bypodzone", getBypodzone());
		keyBean.put("podportarea", getPodportarea());

		keyBean.put("devryctry", getDevryctry());
		keyBean.put("devrycity", getDevrycity());
		keyBean.put("bydevryzone", getBydevryzone());

		keyBean.put("srvstring", getSrvstring());

		return keyBean;
	}

	@Override
	public void setCurrent() {
		// Makes this lane the tariff model's current ocean freight entry, skipped when no tariff
		// model is attached.
		if (gotTariffModel() != null)
			gotTariffModel().setCurroft(this);
	}

	@Override
	public SDormerexTableModel getTspTableModel() {
		return getVcOFTTsps();
	}

	@Override
	public SDormerexTableModel getViaTableModel() {
		return getVcOFTVias();
	}
}
