/*
 * Holds one breakdown row of a local charge search result. The row has origin and destination
 * country, city, zone and state, a breakpoint, a rate and rate unit, validity dates, agreement and
 * tariff numbers, and several classification strings. Besides the plain accessors, fillDataFromMap
 * copies all 22 fields from a Map keyed by the exact lower-case field names. This turns a row held
 * as a Map into this object in a single call. Instances are collected in the breakdown lists of
 * LocalChargeSearchResultSummaryDto.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class LocalChargeSearchResultBreakdownDto implements Serializable {

    private String chrgcode;
    private String fromctry;
    private String fromcity;
    private String fromzone;
    private String fromstate;
    private String toctry;
    private String tocity;
    private String tozone;
    private String tostate;
    /**
     * breakpoint is stored as a String, not a number, so any numeric comparison needs the caller
     * to parse it.
     */
    private String breakpoint;
    /**
     * rate is a BigDecimal, so decimal amounts are kept exactly. Compare rates with compareTo, not
     * equals: new BigDecimal("2.50").equals(new BigDecimal("2.5")) is false, while compareTo
     * returns 0.
     */
    private BigDecimal rate;
    private String rateut;
    /**
     * Both dates are mutable java.util.Date objects stored by reference. Changing the Date passed
     * to a setter also changes the field here.
     */
    private Date validfrom;
    private Date effectvalidto;
    private String agreementno;
    private String tariffno;
    private String srvstring;
    private String intrmk;
    private String movetype;
    private String commgroup;
    private String customer;
    private String impexp;


    public String getChrgcode() {
        return chrgcode;
    }

    public void setChrgcode(String chrgcode) {
        this.chrgcode = chrgcode;
    }

    public String getFromctry() {
        return fromctry;
    }

    public void setFromctry(String fromctry) {
        this.fromctry = fromctry;
    }

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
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

    public String getToctry() {
        return toctry;
    }

    public void setToctry(String toctry) {
        this.toctry = toctry;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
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

    public String getBreakpoint() {
        return breakpoint;
    }

    public void setBreakpoint(String breakpoint) {
        this.breakpoint = breakpoint;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public String getRateut() {
        return rateut;
    }

    public void setRateut(String rateut) {
        this.rateut = rateut;
    }

    public Date getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(Date validfrom) {
        this.validfrom = validfrom;
    }

    public Date getEffectvalidto() {
        return effectvalidto;
    }

    public void setEffectvalidto(Date effectvalidto) {
        this.effectvalidto = effectvalidto;
    }

    public String getAgreementno() {
        return agreementno;
    }

    public void setAgreementno(String agreementno) {
        this.agreementno = agreementno;
    }

    public String getTariffno() {
        return tariffno;
    }

    public void setTariffno(String tariffno) {
        this.tariffno = tariffno;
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

    public String getMovetype() {
        return movetype;
    }

    public void setMovetype(String movetype) {
        this.movetype = movetype;
    }

    public String getCommgroup() {
        return commgroup;
    }

    public void setCommgroup(String commgroup) {
        this.commgroup = commgroup;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getImpexp() {
        return impexp;
    }

    public void setImpexp(String impexp) {
        this.impexp = impexp;
    }

    /**
     * Reads each field by its lower-case key and casts the value to the field's type. A missing
     * key or a null value sets that field to null. A value of the wrong type throws
     * ClassCastException at that step, and the fields copied before it stay set. The map is a raw
     * type, so nothing is checked at compile time. Keys are case-sensitive: "CHRGCODE" would not
     * match. A null map throws NullPointerException on the first get, before any field is set.
     */
    public void fillDataFromMap(Map m) {
        this.setChrgcode((String)m.get("chrgcode"));
        this.setFromctry((String)m.get("fromctry"));
        this.setFromcity((String)m.get("fromcity"));
        this.setFromzone((String)m.get("fromzone"));
        this.setFromstate((String)m.get("fromstate"));
        this.setToctry((String)m.get("toctry"));
        this.setTocity((String)m.get("tocity"));
        this.setTozone((String)m.get("tozone"));
        this.setTostate((String)m.get("tostate"));
        this.setBreakpoint((String)m.get("breakpoint"));
        // The value under "rate" must already be a BigDecimal. An Integer 5 or a Double 5.0 there
        // throws ClassCastException rather than being converted.
        this.setRate((BigDecimal)(m.get("rate")));
        this.setRateut((String)m.get("rateut"));
        // The casts accept any subclass of java.util.Date, such as java.sql.Timestamp, which is
        // stored as it is.
        this.setValidfrom((Date)(m.get("validfrom")));
        this.setEffectvalidto((Date)(m.get("effectvalidto")));
        this.setAgreementno((String)m.get("agreementno"));
        this.setTariffno((String)m.get("tariffno"));
        this.setSrvstring((String)m.get("srvstring"));
        this.setIntrmk((String)m.get("intrmk"));
        this.setMovetype((String)m.get("movetype"));
        this.setCommgroup((String)m.get("commgroup"));
        this.setCustomer((String)m.get("customer"));
        this.setImpexp((String)m.get("impexp"));
    }

}
