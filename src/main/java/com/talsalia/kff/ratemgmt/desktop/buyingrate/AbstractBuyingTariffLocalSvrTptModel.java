/*
 * Holds one buying-tariff row for local transport between two places as plain fields with getters
 * and setters. It builds on the two-level charge model base and the BuyingTariffChargeMode type.
 * Beside the fields it shares with the other-local-service model, it keeps a parallel from and to
 * set of zone, city, country, area and port-area, plus devrytype and mot. No method relates the
 * fields to each other, so any rule linking origin, destination and amounts has to be enforced by
 * the code that fills the model.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD2Model;

import java.math.BigDecimal;

public abstract class AbstractBuyingTariffLocalSvrTptModel extends AbstractRMChargeD2Model
        implements BuyingTariffChargeMode {

    private Long vchdrunid; //封面主键
    /**
     * Boxed Integer, so an unset sequence is null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer sno;
    private String currcode;
    /**
     * The origin and destination fields are set independently of each other, so nothing here keeps
     * the from and to sides consistent or stops them from being equal.
     */
    private String fromzone;
    private String tozone;
    private String fromcity;
    private String fromctry;
    private String fromarea;
    private String fromportarea;
    private String vendorid;
    private String tocity;
    private String toctry;
    private String toarea;
    private String toportarea;
    private String devrytype;
    private String impexp;
    private String pcind;
    /**
     * The minimum charge, rate and base charge are kept as given, with no scale, rounding or
     * non-negative check.
     */
    private BigDecimal minchg;
    private BigDecimal rate;
    private BigDecimal basechg;
    private String intrmk;
    private String extrmk;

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
     * The vendor accessors sit between the getter and setter for fromctry. Their position has no
     * effect on behaviour.
     */
    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public void setFromctry(String fromctry) {
        this.fromctry = fromctry;
    }

    public String getFromarea() {
        return fromarea;
    }

    public void setFromarea(String fromarea) {
        this.fromarea = fromarea;
    }

    public String getFromportarea() {
        return fromportarea;
    }

    public void setFromportarea(String fromportarea) {
        this.fromportarea = fromportarea;
    }

    public String getFromzone() {
        return fromzone;
    }

    public void setFromzone(String fromzone) {
        this.fromzone = fromzone;
    }

    public String getTozone() {
        return tozone;
    }

    public void setTozone(String tozone) {
        this.tozone = tozone;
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

    public void setToctry(String toctry) {
        this.toctry = toctry;
    }

    public String getToarea() {
        return toarea;
    }

    public void setToarea(String toarea) {
        this.toarea = toarea;
    }

    public String getToportarea() {
        return toportarea;
    }

    public void setToportarea(String toportarea) {
        this.toportarea = toportarea;
    }

    public String getDevrytype() {
        return devrytype;
    }

    public void setDevrytype(String devrytype) {
        this.devrytype = devrytype;
    }

    public String getImpexp() {
        return impexp;
    }

    public void setImpexp(String impexp) {
        this.impexp = impexp;
    }

    public String getPcind() {
        return pcind;
    }

    public void setPcind(String pcind) {
        this.pcind = pcind;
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

    /**
     * The mot accessors come before the field declaration they use. Java allows a method to use a
     * field declared later in the class, so moving the field changes nothing.
     */
    public void setMot(String mot) {
        this.mot = mot;
    }

    public String getMot() {
        return mot;
    }

    /**
     * Unlike the other fields, mot has no counterpart in the other-local-service model.
     */
    private String mot;
}
