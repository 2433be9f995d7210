/*
 * Desktop model for one local transport lane of a buying tariff. It holds the lane's rates in a
 * table of BuyingTariffLocalSvrTptRateModel rows, plus the row being edited. Table changes are
 * announced under selectors starting with currlocalsvrtpt, the same prefix
 * getRateTableModelSelector returns. Changing a country clears its city, and cloneCharges builds a
 * revised or copied lane with identifiers reset.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.locale.LocaleFactory;
import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeModel;
import com.talsalia.mkernel.persistence.KeyBean;

import java.util.List;

public class BuyingTariffLocalSvrTptModel extends AbstractBuyingTariffLocalSvrTptModel {
	private Boolean select;
	private String bkpxlabel;
	private String bkpx;

	private BuyingTariffLocalSvrTptRateModel currlocalsvrtptrate;
	/**
	 * getVcLocalSvrTptRates, getRateList and getChargeRateTableModel all return this one table, so
	 * replacing it through setVcLocalSvrTptRates changes what all three return.
	 */
	private SDormerexTableModel vcLocalSvrTptRates = new AbstractRMChargeModel.RateSDormerexTableModel(
			BuyingTariffLocalSvrTptRateModel.class);

	public BuyingTariffLocalSvrTptModel() {
		bkpx = LocaleFactory.getLocaleResource("ratemgmt.buyingrate.bkpx");
		bkpxlabel = LocaleFactory.getLocaleResource(
				"ratemgmt.buyingrate.bkpxlabel");
	}

	@Override
	public void initNew() {
		super.initNew();
	}

	public Class getListPropertyItemClass(String nestedModelReference) {
		if ("vcLocalSvrTptRates".equals(nestedModelReference)) {
			return BuyingTariffLocalSvrTptRateModel.class;
		}

		return null;
	}

	public String getBkpxlabel() {
		return bkpxlabel;
	}

	public void setBkpxlabel(String bkpxlabel) {
		this.bkpxlabel = bkpxlabel;
	}

	public String getBkpx() {
		return bkpx;
	}

	public void setBkpx(String bkpx) {
	}

	/*
	 * 增加本地运输的费率
	 */
	public void addLocalSvrRate() {
		BuyingTariffLocalSvrTptRateModel ratemodel = new BuyingTariffLocalSvrTptRateModel();
		ratemodel.setChargeModel(this);
		currlocalsvrtptrate = (BuyingTariffLocalSvrTptRateModel) vcLocalSvrTptRates
				.appendRow(ratemodel);
		fireModelChange(0, "currlocalsvrtpt.currlocalsvrtptrate");
	}

	/*
	 * 删除本地运输的费率
	 */
	public void delLocalSvrTptRate() {
		// Removes whichever row currlocalsvrtptrate holds, so a row must be made current first.
		vcLocalSvrTptRates.removeRow(currlocalsvrtptrate);
	}

	public BuyingTariffLocalSvrTptRateModel getCurrlocalsvrtptrate() {
		return currlocalsvrtptrate;
	}

	public void setCurrlocalsvrtptrate(
			BuyingTariffLocalSvrTptRateModel currlocalsvrtptrate) {
		this.currlocalsvrtptrate = currlocalsvrtptrate;
	}

	public SDormerexTableModel getVcLocalSvrTptRates() {
		return vcLocalSvrTptRates;
	}

	public void setVcLocalSvrTptRates(SDormerexTableModel vcLocalSvrTptRates) {
		this.vcLocalSvrTptRates = vcLocalSvrTptRates;

		fireModelChange(0, "currlocalsvrtpt.vcLocalSvrTptRates");
	}

	public SDormerexTableModel getRateList() {
		return this.vcLocalSvrTptRates;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	public Boolean getSelect() {
		return select;
	}

	/**
	 * 设置始发国家
	 */
	@Override
	public void setFromctry(String fromctry) {
		/** 国家改变时清空城市 **/
		boolean changed = fireChanged
				&& !beSame(fromctry, getFromctry());
		// The changed test reads getFromctry before this call overwrites it, so the order matters;
		// fromcity is cleared only when fireChanged is on and beSame finds the old and new
		// countries different, and setting the same country again keeps the city.
		super.setFromctry(fromctry);

		if (changed) {
			setFromcity(null);
		}
	}

	@Override
	public void setToctry(String toctry) {
		/** 国家改变时清空城市 **/
		boolean changed = fireChanged
				&& !beSame(toctry, getToctry());
		// Same rule for the destination: the old country is compared before the superclass setter
		// runs, and tocity is cleared only on a real change.
		super.setToctry(toctry);

		if (changed) {
			setTocity(null);
		}
	}

	/**
	 * 运价的拷贝
	 * 
	 */
	public BuyingTariffChargeMode cloneCharges(String revise) {
		// Works on a clone from cloneModel: "revise" marks it revised, links it to this lane and
		// clears validfrom, "copy" clears both validity dates, and any other value changes
		// neither; cleanCharges runs in every case.
		BuyingTariffLocalSvrTptModel buyingTariffLocalSvrTptModel = (BuyingTariffLocalSvrTptModel) this
				.cloneModel();

		if ("revise".equals(revise)) {
			buyingTariffLocalSvrTptModel.setIsrevised(true);
			reviseCharges(buyingTariffLocalSvrTptModel);
		} else if ("copy".equals(revise)) {
			buyingTariffLocalSvrTptModel.setValidfrom(null);
			buyingTariffLocalSvrTptModel.setValidto(null);
		}

		BuyingTariffLocalSvrTptModel mapBasedModel = cleanCharges(buyingTariffLocalSvrTptModel);

		return mapBasedModel;
	}

	private BuyingTariffLocalSvrTptModel cleanCharges(
			BuyingTariffLocalSvrTptModel buyingTariffLocalSvrTptModel) {

		// Resets the clone as a new entry: sequence, move types, reference, amend and revision
		// numbers become null, status C and selection false.
		buyingTariffLocalSvrTptModel.setFrommovetype(null);
		buyingTariffLocalSvrTptModel.setTomovetype(null);
		buyingTariffLocalSvrTptModel.setSno(null);
		buyingTariffLocalSvrTptModel.setStatus("C");
		buyingTariffLocalSvrTptModel.setSelect(false);
		buyingTariffLocalSvrTptModel.setUniquerefno(null);
		buyingTariffLocalSvrTptModel.setAmendno(null);
		buyingTariffLocalSvrTptModel.setRevisionno(null);

		// Every rate row of the clone also loses its uniquerefno.
		List oftLst = buyingTariffLocalSvrTptModel.getVcLocalSvrTptRates();

		for (int i = 0; i < oftLst.size(); i++) {
			BuyingTariffLocalSvrTptRateModel buyingTariffLocalSvrTptRateModel = (BuyingTariffLocalSvrTptRateModel) oftLst
					.get(i);
			buyingTariffLocalSvrTptRateModel.setUniquerefno(null);
		}

		return buyingTariffLocalSvrTptModel;
	}

	private BuyingTariffChargeMode reviseCharges(
			BuyingTariffLocalSvrTptModel buyingTariffLocalSvrTptModel) {
		// Reads uniquerefno from this source lane rather than the clone, whose own reference
		// cleanCharges later sets to null.
		buyingTariffLocalSvrTptModel
				.setOriginaluniquerefno(getUniquerefno());
		buyingTariffLocalSvrTptModel.setValidfrom(null);

		return buyingTariffLocalSvrTptModel;
	}

	@Override
	public SDormerexTableModel getChargeRateTableModel() {
		return this.vcLocalSvrTptRates;
	}

	@Override
	protected SDormerexTableModel getChargeXAxisBPLabelTableModel() {
		// Both x-axis tables come from the owning tariff model, so gotTariffModel must be non-null
		// here, or the call throws NullPointerException.
		return gotTariffModel().getBuyingTariffLocalSvrTptForBKPLabels();
	}

	@Override
	protected SDormerexTableModel getChargeXAxisBPTableModel() {
		return gotTariffModel().getBuyingTariffLocalSvrTptForBKPs();
	}

	@Override
	protected String getRateTableModelSelector() {
		return "currlocalsvrtpt.vcLocalSvrTptRates";
	}

	@Override
	public KeyBean<String, Object> getUniqueKeyBean() {
		// Adds all ten origin and destination location fields to the inherited key, so lanes
		// differing only in, say, tozone get different keys.
		KeyBean<String, Object> keyBean = super.getUniqueKeyBean();
		keyBean.put("fromctry", getFromctry());
		keyBean.put("fromcity", getFromcity());
		keyBean.put("fromzone", getFromzone());
		keyBean.put("fromarea", getFromarea());
		keyBean.put("fromportarea", getFromportarea());

		keyBean.put("toctry", getToctry());
		keyBean.put("tocity", getTocity());
		keyBean.put("tozone", getTozone());
		keyBean.put("toarea", getToarea());
		keyBean.put("toportarea", getToportarea());

		return keyBean;
	}

	@Override
	public void setCurrent() {
		if (gotTariffModel() != null)
			gotTariffModel().setCurrlocalsvrtpt(this);
	}
}
