/*
 * Holds a buying tariff header and its list of owner rights for the setup screen. The rights rows
 * live in vcRights, a table model of BuyingTariffRightsModel items. currrights is the row property
 * named alongside vcRights in the view's table registration. The setters for ownerid, tariffno,
 * vcRights and currrights fire model-change events, while the remaining header fields are plain
 * properties. addTariffRights and removeTariffRights change the list through currrights and fire a
 * change.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.dormerex.components.scope.SDormerexTableModel;

import java.util.Date;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public class BuyingTariffRightsSetupModel extends MapBasedModel {
	Long unid;
	String ownerid;
	String tariffno;
	private String agreementno;
	private String vendorid;
	private Date validfrom;
	private Date validto;
	private String agreementtype;
	private String ratetype;
	private String vcsignparty1;
	private String vcsignparty2;
	private String vcsignsales;
	private String bizscope;
	private Long sydocunid;
	private String partyidcreateby;
	private String createby;
	private Date createdate;
	private String updateby;
	private Date updatedate;
	private String timezone;
	private String amendmentnocontrol;
	private String revisionnocontrol;
	private Date amendmenteffdate;
	private Date amendmentexpirydate;
	
	/**
	 * addTariffRights casts each inserted row to BuyingTariffRightsModel, so the item class given
	 * here must match that cast.
	 */
	SDormerexTableModel vcRights = new SDormerexTableModel(BuyingTariffRightsModel.class);
	/**
	 * Null until a row is added or set; removeTariffRights removes whatever row this holds.
	 */
	BuyingTariffRightsModel currrights;
	 
	 
	public Long getUnid() {
		return unid;
	}
	public void setUnid(Long unid) {
		this.unid = unid;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
		// The selector string must match the property name so bound widgets for "ownerid" see the
		// change.
		this.fireModelChange(0, Selector.fromString("ownerid"));
	}
	public SDormerexTableModel getVcRights() {
		return vcRights;
	}
	public void setVcRights(SDormerexTableModel vcRights) {
		// Replaces the whole list object and fires on "vcRights"; currrights is left pointing at
		// its previous row.
		this.vcRights = vcRights;
		this.fireModelChange(0, Selector.fromString("vcRights"));
	}
	public BuyingTariffRightsModel getCurrrights() {
		return currrights;
	}
	public void setCurrrights(BuyingTariffRightsModel currrights) {
		this.currrights = currrights;
		this.fireModelChange(0, Selector.fromString("currrights"));
	}
	
	public String getTariffno() {
		return tariffno;
	}
	public void setTariffno(String tariffno) {
		this.tariffno = tariffno;
		this.fireModelChange(0, Selector.fromString("tariffno"));
	}
	
	public void addTariffRights(){
		// The inserted row becomes currrights, and the "currrights" event is fired directly
		// instead of through setCurrrights.
		currrights = (BuyingTariffRightsModel)vcRights.insertRow();
		this.fireModelChange(0, Selector.fromString("currrights"));
	}
	
	public void removeTariffRights(){
		// currrights is not reassigned here, so it still holds the removed row afterwards; the
		// event fires on "vcRights".
		vcRights.removeRow(currrights);
		this.fireModelChange(0, Selector.fromString("vcRights"));
	}
	@Override
	public Class getListPropertyItemClass(String propertyName) {
		return BuyingTariffRightsModel.class;
	}
	/**
	 * From here on the header fields are plain get/set pairs, and none of these setters fires a
	 * model-change event.
	 */
	public String getAgreementno() {
		return agreementno;
	}
	public void setAgreementno(String agreementno) {
		this.agreementno = agreementno;
	}
	public String getVendorid() {
		return vendorid;
	}
	public void setVendorid(String vendorid) {
		this.vendorid = vendorid;
	}
	public Date getValidfrom() {
		return validfrom;
	}
	public void setValidfrom(Date validfrom) {
		this.validfrom = validfrom;
	}
	public Date getValidto() {
		return validto;
	}
	public void setValidto(Date validto) {
		this.validto = validto;
	}
	public String getAgreementtype() {
		return agreementtype;
	}
	public void setAgreementtype(String agreementtype) {
		this.agreementtype = agreementtype;
	}
	public String getRatetype() {
		return ratetype;
	}
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	public String getVcsignparty1() {
		return vcsignparty1;
	}
	public void setVcsignparty1(String vcsignparty1) {
		this.vcsignparty1 = vcsignparty1;
	}
	public String getVcsignparty2() {
		return vcsignparty2;
	}
	public void setVcsignparty2(String vcsignparty2) {
		this.vcsignparty2 = vcsignparty2;
	}
	public String getVcsignsales() {
		return vcsignsales;
	}
	public void setVcsignsales(String vcsignsales) {
		this.vcsignsales = vcsignsales;
	}
	public String getBizscope() {
		return bizscope;
	}
	public void setBizscope(String bizscope) {
		this.bizscope = bizscope;
	}
	public Long getSydocunid() {
		return sydocunid;
	}
	public void setSydocunid(Long sydocunid) {
		this.sydocunid = sydocunid;
	}
	public String getPartyidcreateby() {
		return partyidcreateby;
	}
	public void setPartyidcreateby(String partyidcreateby) {
		this.partyidcreateby = partyidcreateby;
	}
	public String getCreateby() {
		return createby;
	}
	public void setCreateby(String createby) {
		this.createby = createby;
	}
	public Date getCreatedate() {
		return createdate;
	}
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
	public String getUpdateby() {
		return updateby;
	}
	public void setUpdateby(String updateby) {
		this.updateby = updateby;
	}
	public Date getUpdatedate() {
		return updatedate;
	}
	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public String getAmendmentnocontrol() {
		return amendmentnocontrol;
	}
	public void setAmendmentnocontrol(String amendmentnocontrol) {
		this.amendmentnocontrol = amendmentnocontrol;
	}
	public String getRevisionnocontrol() {
		return revisionnocontrol;
	}
	public void setRevisionnocontrol(String revisionnocontrol) {
		this.revisionnocontrol = revisionnocontrol;
	}
	public Date getAmendmenteffdate() {
		return amendmenteffdate;
	}
	public void setAmendmenteffdate(Date amendmenteffdate) {
		this.amendmenteffdate = amendmenteffdate;
	}
	public Date getAmendmentexpirydate() {
		return amendmentexpirydate;
	}
	public void setAmendmentexpirydate(Date amendmentexpirydate) {
		this.amendmentexpirydate = amendmentexpirydate;
	} 
	
}
