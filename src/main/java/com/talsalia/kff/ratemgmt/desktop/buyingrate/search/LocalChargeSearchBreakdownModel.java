package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import java.math.BigDecimal;
import java.util.Date;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * 【説明】breakdown的子表情报(当前/未来)
 *
 */
@SuppressWarnings("serial")
public class LocalChargeSearchBreakdownModel extends MapBasedModel {

    /**
     * Breakdown rows hold only scalar properties, so no list property has an item class and null
     * is returned for every name.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Class getListPropertyItemClass(String propertyName) {
        return null;
    }

    // 收费CODE
    private String chrgcode;
    // 国家（始）
    private String fromctry;
    // 地点（始）
    private String fromcity;
    // 分区（始）
    private String fromzone;
    // 州（始）
    private String fromstate;
    // 国家（讫）
    private String toctry;
    // 地点（讫）
    private String tocity;
    // 分区（讫）
    private String tozone;
    // 州（讫）
    private String tostate;
    // 分段
    private String breakpoint;
    // 费率
    private BigDecimal rate;
    /**
     * Unit that the rate applies to; kept beside rate so a row shows both together.
     */
    private String rateut;
    // 有效期（始）
    private Date validfrom;
    // 有效期（止）
    private Date effectvalidto;
    // 合同号
    private String agreementno;
    /**
     * Copied, with the other properties, by name from LocalChargeSearchResultBreakdownDto through
     * importValuesFromMap, so a rename here must match the DTO property name.
     */
    private String tariffno;
    /**
     * Filled only by the map import like the other fields; this class never derives or checks it.
     */
    private String srvstring;
    // 备注
    private String intrmk;
    // 件货类型
    private String movetype;
    // 商品分类
    private String commgroup;
    /**
     * Carried as shown in the search result; no lookup or check happens in this model.
     */
    private String customer;
    // 方向
    private String impexp;

    /**
     * @return chrgcode を戻します
     */
    public String getChrgcode() {
        return chrgcode;
    }

    /**
     * @param chrgcode
     *            chrgcode を設定
     */
    public void setChrgcode(String chrgcode) {
        this.chrgcode = chrgcode;
    }

    /**
     * @return fromctry を戻します
     */
    public String getFromctry() {
        return fromctry;
    }

    /**
     * @param fromctry
     *            fromctry を設定
     */
    public void setFromctry(String fromctry) {
        this.fromctry = fromctry;
    }

    /**
     * @return fromcity を戻します
     */
    public String getFromcity() {
        return fromcity;
    }

    /**
     * @param fromcity
     *            fromcity を設定
     */
    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    /**
     * @return fromzone を戻します
     */
    public String getFromzone() {
        return fromzone;
    }

    /**
     * @param fromzone
     *            fromzone を設定
     */
    public void setFromzone(String fromzone) {
        this.fromzone = fromzone;
    }

    /**
     * @return fromstate を戻します
     */
    public String getFromstate() {
        return fromstate;
    }

    /**
     * @param fromstate
     *            fromstate を設定
     */
    public void setFromstate(String fromstate) {
        this.fromstate = fromstate;
    }

    /**
     * @return toctry を戻します
     */
    public String getToctry() {
        return toctry;
    }

    /**
     * @param toctry
     *            toctry を設定
     */
    public void setToctry(String toctry) {
        this.toctry = toctry;
    }

    /**
     * @return tocity を戻します
     */
    public String getTocity() {
        return tocity;
    }

    /**
     * @param tocity
     *            tocity を設定
     */
    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    /**
     * @return tozone を戻します
     */
    public String getTozone() {
        return tozone;
    }

    /**
     * @param tozone
     *            tozone を設定
     */
    public void setTozone(String tozone) {
        this.tozone = tozone;
    }

    /**
     * @return tostate を戻します
     */
    public String getTostate() {
        return tostate;
    }

    /**
     * @param tostate
     *            tostate を設定
     */
    public void setTostate(String tostate) {
        this.tostate = tostate;
    }

    /**
     * @return breakpoint を戻します
     */
    public String getBreakpoint() {
        return breakpoint;
    }

    /**
     * @param breakpoint
     *            breakpoint を設定
     */
    public void setBreakpoint(String breakpoint) {
        this.breakpoint = breakpoint;
    }

    /**
     * @return rate を戻します
     */
    public BigDecimal getRate() {
        return rate;
    }

    /**
     * @param rate
     *            rate を設定
     */
    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    /**
     * @return rateut を戻します
     */
    public String getRateut() {
        return rateut;
    }

    /**
     * @param rateut
     *            rateut を設定
     */
    public void setRateut(String rateut) {
        this.rateut = rateut;
    }

    /**
     * @return validfrom を戻します
     */
    public Date getValidfrom() {
        return validfrom;
    }

    /**
     * @param validfrom
     *            validfrom を設定
     */
    public void setValidfrom(Date validfrom) {
        this.validfrom = validfrom;
    }

    /**
     * @return effectvalidto を戻します
     */
    public Date getEffectvalidto() {
        return effectvalidto;
    }

    /**
     * @param effectvalidto
     *            effectvalidto を設定
     */
    public void setEffectvalidto(Date effectvalidto) {
        this.effectvalidto = effectvalidto;
    }

    /**
     * @return agreementno を戻します
     */
    public String getAgreementno() {
        return agreementno;
    }

    /**
     * @param agreementno
     *            agreementno を設定
     */
    public void setAgreementno(String agreementno) {
        this.agreementno = agreementno;
    }

    /**
     * @return tariffno を戻します
     */
    public String getTariffno() {
        return tariffno;
    }

    /**
     * @param tariffno
     *            tariffno を設定
     */
    public void setTariffno(String tariffno) {
        this.tariffno = tariffno;
    }

    /**
     * @return srvstring を戻します
     */
    public String getSrvstring() {
        return srvstring;
    }

    /**
     * @param srvstring
     *            srvstring を設定
     */
    public void setSrvstring(String srvstring) {
        this.srvstring = srvstring;
    }

    /**
     * @return intrmk を戻します
     */
    public String getIntrmk() {
        return intrmk;
    }

    /**
     * @param intrmk
     *            intrmk を設定
     */
    public void setIntrmk(String intrmk) {
        this.intrmk = intrmk;
    }

    /**
     * @return movetype を戻します
     */
    public String getMovetype() {
        return movetype;
    }

    /**
     * @param movetype
     *            movetype を設定
     */
    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    /**
     * @return commgroup を戻します
     */
    public String getCommgroup() {
        return commgroup;
    }

    /**
     * @param commgroup
     *            commgroup を設定
     */
    public void setCommgroup(String commgroup) {
        this.commgroup = commgroup;
    }

    /**
     * @return customer を戻します
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * @param customer
     *            customer を設定
     */
    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Plain accessor; also the target of the map import for the "impexp" key.
     */
    public String getImpexp() {
        return this.impexp;
    }

    public void setImpexp(String impexp) {
        this.impexp = impexp;
    }

}
