/*
 * Holds one buying-tariff row for another local service as plain fields with getters and setters.
 * It builds on the two-level charge model base and the BuyingTariffChargeMode type. It shares
 * vchdrunid, sno, vendorid, currcode, impexp, pcind, the three amounts and both remark fields with
 * the transport model, but each class declares them separately. A change to one of these shared
 * fields must therefore be made in both classes.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate;

import com.talsalia.kff.ratemgmt.desktop.base.AbstractRMChargeD2Model;

import java.math.BigDecimal;

public abstract class AbstractBuyingTariffLocalSvrOthModel extends AbstractRMChargeD2Model
        implements BuyingTariffChargeMode {

    /**
     * The key and sequence are boxed Long and Integer, so an unset value stays null rather than
     * zero, and any caller that unboxes them must handle null.
     */
    private Long vchdrunid;
    private Integer sno;
    private String svrtype;
    private String vendorid;
    private String currcode;
    private String impexp;
    private String city;
    private String ctry;
    private String cfscode;
    private String cfsaddress;
    private String pcind;
    /**
     * The three amounts are stored exactly as passed in, with no scale, rounding or sign check
     * applied here or in their setters.
     */
    private BigDecimal minchg;
    private BigDecimal rate;
    private BigDecimal basechg;
    private String intrmk;
    private String extrmk;

    /**
     * Every accessor in this class reads or writes its own field directly, with no validation or
     * copying, and the setters fire no change event themselves.
     */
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

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getSvrtype() {
        return svrtype;
    }

    public void setSvrtype(String svrtype) {
        this.svrtype = svrtype;
    }

    public String getCurrcode() {
        return currcode;
    }

    public void setCurrcode(String currcode) {
        this.currcode = currcode;
    }

    public String getImpexp() {
        return impexp;
    }

    public void setImpexp(String impexp) {
        this.impexp = impexp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCtry() {
        return ctry;
    }

    public void setCtry(String ctry) {
        this.ctry = ctry;
    }

    public String getCfscode() {
        return cfscode;
    }

    public void setCfscode(String cfscode) {
        this.cfscode = cfscode;
    }

    public String getCfsaddress() {
        return cfsaddress;
    }

    public void setCfsaddress(String cfsaddress) {
        this.cfsaddress = cfsaddress;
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
}
