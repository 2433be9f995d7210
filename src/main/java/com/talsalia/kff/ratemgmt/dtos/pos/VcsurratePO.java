/*
 * Holds one breakpoint rate row of the vcsurrate table, keyed by vchdrunid, vcsursno and sno. The
 * first two key fields carry the key of a VcsurPO surcharge row, and sno numbers the rates under
 * it. Its InsertAdviser annotation names the buyingTariffPersistenceAdviserManager service and its
 * insertSurchargeRate method for inserts; none of the other row types here carry one. The
 * accessors only store and return values, and equals and hashCode are not overridden in this
 * class.
 */
package com.talsalia.kff.ratemgmt.dtos.pos;

import com.talsalia.mkernel.persistence.GenericPersistenceObject;
import com.talsalia.mkernel.persistence.annotation.InsertAdviser;
import com.talsalia.mkernel.persistence.annotation.PersistenceMeta;
import com.talsalia.mkernel.persistence.annotation.Return;
import com.talsalia.mkernel.persistence.annotation.ReturnPolicy;
import com.talsalia.mkernel.persistence.annotation.Sno;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Kosten Zuschlagsätze
 */
@PersistenceMeta(tableName="vcsurrate", pk="vchdrunid,vcsursno,sno")
@InsertAdviser(serviceName = "buyingTariffPersistenceAdviserManager", methodName = "insertSurchargeRate")
public class VcsurratePO extends GenericPersistenceObject implements Serializable {
    private static final long serialVersionUID = -5834617016776304313L;
    private Long vchdrunid;
    /**
     * vcsursno pairs with vchdrunid to match VcsurPO's key. It has no Sno annotation, so only sno
     * below carries that marker.
     */
    private Integer vcsursno;
    @Sno
    private Integer sno;

    /**
     * Applies to uniquerefno, with the same INSERT policy as the field of that name on VcsurPO.
     */
    @Return(ReturnPolicy.INSERT)
    // unique refno
    private String uniquerefno;
    // breakpoint: breakpoint value
    private String breakpoint;
    // rate: Rate applied for the breakpoint
    private BigDecimal rate;
    // rateut: Rate unit
    private String rateut;
    // Break point label
    private String bplabel;

    public Long getVchdrunid() {
        return vchdrunid;
    }

    public void setVchdrunid(Long vchdrunid) {
        this.vchdrunid = vchdrunid;
    }

    public Integer getVcsursno() {
        return vcsursno;
    }

    public void setVcsursno(Integer vcsursno) {
        this.vcsursno = vcsursno;
    }

    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    public String getUniquerefno() {
        return uniquerefno;
    }

    public void setUniquerefno(String uniquerefno) {
        this.uniquerefno = uniquerefno;
    }

    /**
     * breakpoint is text, not a number. Any ordering done on it as a String is lexical: "10" sorts
     * before "9".
     */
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

    public String getBplabel() {
        return bplabel;
    }

    public void setBplabel(String bplabel) {
        this.bplabel = bplabel;
    }
}
